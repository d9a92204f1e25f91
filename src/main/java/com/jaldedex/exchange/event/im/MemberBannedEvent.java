/*
 * Wraps the ChatBean of the member whose mute setting changed, with Lombok accessors and
 * constructors.
 */
package com.jaldedex.exchange.event.im;

import com.jaldedex.exchange.bean.my.message.im.ChatBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 成员禁言设置
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MemberBannedEvent {
    private ChatBean chatBean;
}
