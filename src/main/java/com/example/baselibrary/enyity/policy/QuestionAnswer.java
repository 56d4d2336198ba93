package com.example.baselibrary.enyity.policy;

/**
 * One answer of a health questionnaire: the question's code and the letters answered ("a", "b",
 * or "a,c" for the checked items of a list).
 */
public class QuestionAnswer {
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
