package com.landavo.chat.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 直播间奖励: the quiz reward, the minutes watched in this room and the rewards by watch time.
 */
@Data
public class LiveRewardBean implements Serializable {
    /**
     * 答题全对奖励
     */
    private BigDecimal questionReward;
    /**
     * 已观看时长 (minutes)
     */
    private int watchTime;
    private List<RewardItem> rewardList;

    /**
     * The first reward whose watch time is reached and that is not received yet, or null.
     */
    public RewardItem receivableReward() {
        if (rewardList != null) {
            for (RewardItem item : rewardList) {
                if (!item.isReceived() && watchTime >= item.getTime()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The first reward whose watch time is not reached yet, or null once every one is reached.
     */
    public RewardItem nextReward() {
        if (rewardList != null) {
            for (RewardItem item : rewardList) {
                if (watchTime < item.getTime()) {
                    return item;
                }
            }
        }
        return null;
    }

    @Data
    public static class RewardItem implements Serializable {
        /**
         * 观看时长要求 (minutes), also the id sent when receiving it
         */
        private int time;
        private BigDecimal reward;
        private boolean received;
    }
}
