/*
 * Pairs an action type string with a chat message and, optionally, some text content. The values
 * are set only through the two constructors and read back through getters, since the class has no
 * setters.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

public class ChatMenuActionEvent {

    private String actionType;
    private ChatIMMsgInfo chatMsgInfo;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private CharSequence content;

    public ChatMenuActionEvent(String actionType, ChatIMMsgInfo chatMsgInfo) {
        this.actionType = actionType;
        this.chatMsgInfo = chatMsgInfo;
    }
    public ChatMenuActionEvent(String actionType, ChatIMMsgInfo chatMsgInfo,CharSequence content) {
        this.actionType = actionType;
        this.content = content;
        this.chatMsgInfo = chatMsgInfo;
    }

    public String getActionType() {
        return actionType;
    }

    public ChatIMMsgInfo getChatMsgInfo() {
        return chatMsgInfo;
    }

    public CharSequence getContent() {
        return content;
    }
}
