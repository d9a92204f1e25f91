/*
 * Describes one conversation that received a batch message. toChatBean turns it into the
 * ChatListBean the chat screens use.
 */
package com.jaldedex.exchange.bean.my.message.im;

import com.jaldedex.exchange.bean.my.message.ChatListBean;

import lombok.Data;

/**
 * 群发记录的接收会话
 */
@Data
public class ChatBatchChat {
    private Long chatId;
    private String chatType;
    private long groupId;
    private String imUserIdTo;
    private String userIdTo;
    private String name;
    private String profilePhoto;

    /**
     * Copies each field into a new ChatListBean. This class has no sendTime, so that field stays 0
     * on the result.
     */
    public ChatListBean toChatBean() {
        ChatListBean bean = new ChatListBean();
        bean.setChatId(chatId);
        bean.setChatType(chatType);
        bean.setGroupId(groupId);
        bean.setImUserIdTo(imUserIdTo);
        bean.setUserIdTo(userIdTo);
        bean.setName(name);
        bean.setProfilePhoto(profilePhoto);
        return bean;
    }
}
