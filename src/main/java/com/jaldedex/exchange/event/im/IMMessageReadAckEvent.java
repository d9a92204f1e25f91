/*
 * Wraps the ChatIMMsgInfo that a read receipt refers to, with Lombok-generated accessors, equality
 * and both constructors.
 */
package com.jaldedex.exchange.event.im;

import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息已读回执
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IMMessageReadAckEvent {
    private ChatIMMsgInfo info;
}
