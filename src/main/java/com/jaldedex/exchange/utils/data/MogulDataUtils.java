/*
 * Keeps one per-user flag in SharedPreferences saying whether the follow-order reminder may pop
 * up. It reads true until setOrderFollowNotRemind stores false under "order_follow_remind" plus
 * the user id.
 */
package com.jaldedex.exchange.utils.data;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

public class MogulDataUtils {
    public static MogulDataUtils utils;

    //实例对象
    public static MogulDataUtils getInstance() {
        if (utils == null) {
            // Locks on LoginUtils.class rather than on this class.
            synchronized (LoginUtils.class) {
                if (utils == null) {
                    utils = new MogulDataUtils();
                }
            }
        }
        return utils;
    }

    //校验跟单提醒是否允许弹出
    public boolean isOrderFollowRemindAble() {
        return SPUtils.getInstance().getBoolean(
                "order_follow_remind" + AccountManager.getInstance().getUserId(), true);
    }

    //跟单提醒不再提醒的时候存储
    public void setOrderFollowNotRemind() {
        SPUtils.getInstance().put("order_follow_remind" + AccountManager.getInstance().getUserId(), false);
    }
}
