/*
 * Describes one conversation: its type, target ids, name, photo and last send time. Implements
 * Serializable so it can be passed whole, with serialVersionUID pinned at 1.
 */
package com.jaldedex.exchange.bean.my.message;

import java.io.Serializable;

import lombok.Data;

/**
 * 会话；chatType is "GROUP" or "PRIVATE".
 */
@Data
public class ChatListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so it may be null when the server sends no id.
     */
    private Long chatId;
    private String chatType;
    /**
     * 0 for a private chat.
     */
    private long groupId;
    private String imUserIdTo;
    private String userIdTo;
    private String name;
    private String profilePhoto;
    private long sendTime;

    /**
     * Putting the constant first makes a null chatType return false instead of throwing; any value
     * other than exactly GROUP counts as not a group.
     */
    public boolean isGroupChat() {
        return "GROUP".equals(chatType);
    }
}
