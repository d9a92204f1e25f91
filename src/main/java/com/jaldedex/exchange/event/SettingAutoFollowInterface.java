/*
 * Both methods default to doing nothing, so an implementer overrides only the ones it needs.
 */
package com.jaldedex.exchange.event;

public interface SettingAutoFollowInterface {

    default void setAutoFollow(boolean isAuto) {

    }

    default void setSwitch(boolean isOpen, int code) {
    }

}
