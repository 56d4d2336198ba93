/*
 * Holds one answer keyed by its question code; being Serializable, it can go through Java object
 * serialization with both string fields.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

/**
 * The answer to one health question.
 */
public class QuestionAnswer implements Serializable {
    private String questionCode;
    private String answer;

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
