package com.jaldedex.exchange.event;

/**
 * 在线客服有新消息
 */
public class NewMessageEvent {
}
