/*
 * Pairs an answer option's letter with its text; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.jaldedex.exchange.bean.home.live;

import lombok.Data;

/**
 * 答案字母选项
 */
@Data
public class AnswerOptionBean {
    private String option;
    private String content;

    public AnswerOptionBean(String option,String content){
        this.option = option;
        this.content = content;
    }

    public AnswerOptionBean(){}
}
