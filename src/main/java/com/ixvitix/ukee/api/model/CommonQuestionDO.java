package com.ixvitix.ukee.api.model;

/**
 * A frequently asked question of the help screen. answer is the address of the page that
 * answers it, opened in the web view under the question as title.
 */
public class CommonQuestionDO {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
