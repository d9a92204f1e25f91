/*
 * Names a deleted message by string id and its chat by a primitive long id, which defaults to
 * zero.
 */
package com.jaldedex.exchange.event.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息已删除
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IMMessageDeleteEvent {
    private String id;
    private long chatId;
}
