package com.jaldedex.exchange.event.im;

/**
 * 群信息已更新
 */
public class GroupChatInfoUpdateEvent {
}
