/*
 * Wraps one live stream bean, held in a package-private field with Lombok @Data accessors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.home.LiveStreamBean;

import lombok.Data;

@Data
public class LiveSubsribeEvent {

    LiveStreamBean itemBean;

    public LiveSubsribeEvent(LiveStreamBean itemBean) {
        this.itemBean = itemBean;
    }
}
