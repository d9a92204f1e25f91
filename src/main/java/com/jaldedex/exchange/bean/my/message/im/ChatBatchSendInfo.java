/*
 * Ties a batch send record id to the message sent and a single string of receiver names.
 */
package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;

/**
 * 群发记录
 */
@Data
public class ChatBatchSendInfo {
    private long batchSendRecordId;
    private ChatIMMsgInfo chatMessage;
    private String receiveNames;
}
