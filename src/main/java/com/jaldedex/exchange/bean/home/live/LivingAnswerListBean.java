/*
 * Holds one question of a live quiz: its name, lettered options, answer, analyze text, the user's
 * answer, sort order and string timestamps.
 */
package com.jaldedex.exchange.bean.home.live;

import com.jaldedex.exchange.bean.MainBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LivingAnswerListBean extends MainBean {
    private String userAnswer;
    private String answer;
    private String analyze;
    private String createTime;
    private int id;
    private int liveRecordId;
    private String locale;
    private List<AnswerOptionBean> options;
    private String questionName;
    private int sort;
    private String updateTime;

    /**
     * Builds a question from just its name and options; every other field stays null or 0.
     */
    public LivingAnswerListBean(String questionName,List<AnswerOptionBean> options){
        this.questionName = questionName;
        this.options = options;
    }
}
