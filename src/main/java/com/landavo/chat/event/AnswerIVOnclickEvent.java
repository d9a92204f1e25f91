package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 直播间答题入口点击; type 1 = view the questions, 2 = answer them, 3 = review after the live.
 */
@Data
@AllArgsConstructor
public class AnswerIVOnclickEvent {
    private int type;
}
