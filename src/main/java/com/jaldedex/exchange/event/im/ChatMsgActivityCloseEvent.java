package com.jaldedex.exchange.event.im;

/**
 * 关闭聊天页
 */
public class ChatMsgActivityCloseEvent {
}
