package com.jaldedex.exchange.event.im;

/**
 * 群管理员列表需刷新
 */
public class GroupChatAdminListRefreshEvent {
}
