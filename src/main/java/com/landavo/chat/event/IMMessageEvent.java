package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * IM socket push: type 0 = new message, 2 = read receipt; msgJson is the message (ChatIMMsgInfo JSON).
 */
@Data
@AllArgsConstructor
public class IMMessageEvent {
    private int type;
    private String msgJson;
}
