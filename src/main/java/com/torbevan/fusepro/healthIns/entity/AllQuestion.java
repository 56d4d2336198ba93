/*
 * Serializable holder for one tab of health questions: two question lists, the tab label, and a
 * flag for whether all of them have been answered.
 */
package com.torbevan.fusepro.healthIns.entity;

import com.example.baselibrary.enyity.policy.QuestionItem;

import java.io.Serializable;
import java.util.List;

public class AllQuestion implements Serializable {
    /**
     * HealthQuestionPagerAdapter passes head and other as separate arguments to
     * FragmentHealthQuestion.newInstance.
     */
    private List<QuestionItem> head;
    private List<QuestionItem> other;
    private String showTabName;
    /**
     * False until set.
     */
    private boolean hasAnsweredAllQuestion;

    public boolean isHasAnsweredAllQuestion() {
        return hasAnsweredAllQuestion;
    }

    public void setHasAnsweredAllQuestion(boolean hasAnsweredAllQuestion) {
        this.hasAnsweredAllQuestion = hasAnsweredAllQuestion;
    }

    public String getShowTabName() {
        return showTabName;
    }

    public void setShowTabName(String showTabName) {
        this.showTabName = showTabName;
    }

    public List<QuestionItem> getHead() {
        return head;
    }

    public void setHead(List<QuestionItem> head) {
        this.head = head;
    }

    public List<QuestionItem> getOther() {
        return other;
    }

    public void setOther(List<QuestionItem> other) {
        this.other = other;
    }
}
