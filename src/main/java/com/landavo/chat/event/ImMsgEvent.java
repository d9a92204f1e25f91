package com.landavo.chat.event;

import lombok.Data;

/**
 * 直播间聊天消息事件. contentType: 0 = send (chat → app, content is the text), 1 = the room's
 * latest messages (JSON array), 2 = a sent message's result (the text sent), 3 = a message pushed
 * by the room's socket (JSON object).
 */
@Data
public class ImMsgEvent {
    private int contentType;
    private int msgType;
    private String content;

    public ImMsgEvent(int contentType, String content) {
        this(contentType, 0, content);
    }

    public ImMsgEvent(int contentType, int msgType, String content) {
        this.contentType = contentType;
        this.msgType = msgType;
        this.content = content;
    }
}
