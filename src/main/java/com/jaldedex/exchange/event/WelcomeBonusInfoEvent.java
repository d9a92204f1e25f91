/*
 * Wraps one WelcomeBonusBean, and when built without arguments info stays null until the generated
 * setInfo is called.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;

import lombok.Data;

@Data
public class WelcomeBonusInfoEvent {
    private WelcomeBonusBean info;

    public WelcomeBonusInfoEvent(WelcomeBonusBean info) {
        this.info = info;
    }

    public WelcomeBonusInfoEvent() {
    }
}
