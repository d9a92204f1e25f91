package com.jaldedex.exchange.event.im;

/**
 * 会话信息已变化
 */
public class ChatInfoChangeEvent {
}
