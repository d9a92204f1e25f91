package com.jaldedex.exchange.bean.home.live;

import lombok.Data;

/**
 * 直播间聊天消息; handed on as JSON to the room's chat view, so the fields follow the server's.
 */
@Data
public class ChatMessageBean {
    private String id;
    private String userId;
    private String nickname;
    private String profilePhoto;
    private String content;
    private String type;
    private long sendTime;
}
