/*
 * Holds the chat's id as a boxed Long, so it may be null.
 */
package com.jaldedex.exchange.event.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 会话未读已清除
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChatUnreadClearEvent {
    private Long chatId;
}
