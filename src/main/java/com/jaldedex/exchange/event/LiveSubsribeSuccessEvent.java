/*
 * Carries one LiveStreamBean, and Lombok's @Data adds its getter, setter, equals, hashCode and
 * toString.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.home.LiveStreamBean;

import lombok.Data;

@Data
public class LiveSubsribeSuccessEvent {

    LiveStreamBean itemBean;

    public LiveSubsribeSuccessEvent(LiveStreamBean itemBean) {
        this.itemBean = itemBean;
    }
}
