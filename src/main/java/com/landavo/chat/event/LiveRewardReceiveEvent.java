package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 领取观看奖励; rewardTime is the reward's watch time in minutes.
 */
@Data
@AllArgsConstructor
public class LiveRewardReceiveEvent {
    private int rewardTime;
}
