/*
 * Holds one message type, its description and its push switch state.
 */
package com.jaldedex.exchange.bean.my.message;

import lombok.Data;

/**
 * 消息类型及推送开关（switchStatus ENABLE/DISABLE）
 */
@Data
public class MessageTypeBean {
    private String typeCode;
    private String typeDesc;
    private String switchStatus;
}
