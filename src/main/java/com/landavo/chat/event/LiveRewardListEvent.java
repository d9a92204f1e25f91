/*
 * Wraps one LiveRewardBean to post as an event, with Lombok accessors and an all-args constructor.
 */
package com.landavo.chat.event;

import com.landavo.chat.beans.LiveRewardBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 直播间观看奖励进度.
 */
@Data
@AllArgsConstructor
public class LiveRewardListEvent {
    private LiveRewardBean liveRewardBean;
}
