/*
 * Carries one answer submission: a question id and the chosen option.
 */
package com.jaldedex.exchange.bean.home.live;

import lombok.Data;

@Data
public class AnswerSubmitBean {
    private int questionId;
    private String chooseAnswer;

    public AnswerSubmitBean(int questionId, String chooseAnswer) {
        this.questionId = questionId;
        this.chooseAnswer = chooseAnswer;
    }

    /**
     * Leaves questionId at 0 and chooseAnswer null.
     */
    public AnswerSubmitBean() {
    }
}
