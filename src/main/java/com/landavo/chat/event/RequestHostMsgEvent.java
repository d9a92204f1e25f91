package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 请求房主消息; msgId is the oldest host message shown, 0 for the latest page.
 */
@Data
@AllArgsConstructor
public class RequestHostMsgEvent {
    private long msgId;
}
