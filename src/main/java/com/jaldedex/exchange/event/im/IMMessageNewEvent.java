package com.jaldedex.exchange.event.im;

import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新消息；isHandle marks a message a screen has already shown.
 */
@Data
@NoArgsConstructor
public class IMMessageNewEvent {
    private ChatIMMsgInfo info;
    public boolean isHandle;

    public IMMessageNewEvent(ChatIMMsgInfo info) {
        this.info = info;
    }
}
