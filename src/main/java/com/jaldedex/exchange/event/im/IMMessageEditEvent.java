/*
 * Carries an edited message's id, new content and chat id; the all-args constructor takes them in
 * that order.
 */
package com.jaldedex.exchange.event.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息已编辑
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IMMessageEditEvent {
    private String id;
    private String content;
    private long chatId;
}
