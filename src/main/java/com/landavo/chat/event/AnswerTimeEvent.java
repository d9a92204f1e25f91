/*
 * Carries a single long, set through the constructor, with Lombok getters, setters, equals and
 * hashCode.
 */
package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 直播间答题开始时间 (ms).
 */
@Data
@AllArgsConstructor
public class AnswerTimeEvent {
    private long answerTime;
}
