package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 房主消息列表 (JSON array of the room's chat messages).
 */
@Data
@AllArgsConstructor
public class HostMsgEvent {
    private String json;
}
