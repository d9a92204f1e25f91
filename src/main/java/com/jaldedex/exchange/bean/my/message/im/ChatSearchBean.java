/*
 * Carries one IM search hit, which may be a user, a group or a message. The ids are strings here,
 * unlike ChatListBean's Long chatId. count and sendTime sit beside content for message hits.
 */
package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;

/**
 * IM 搜索结果（用户、群或消息）
 */
@Data
public class ChatSearchBean {
    private String type;
    private String chatId;
    private String userId;
    private String imUserId;
    private String name;
    private String nickname;
    private String remarkName;
    private String mobile;
    private String profilePhoto;
    private String groupId;
    private String groupName;
    private String groupProfilePhoto;
    private String content;
    private int count;
    private long sendTime;
}
