/*
 * Read-only accessors over the server text config held by AccountManager. Each call asks
 * AccountManager for the config again rather than keeping a copy here. Null strings become "".
 * List rules are addressed from 1, and an out-of-range index gives "". getBonusRules joins the
 * tail of the bonus list with newlines.
 */
package com.jaldedex.exchange.utils.login;

import com.jaldedex.exchange.bean.config.ConfigTextBean;

import java.util.List;

/**
 * 服务端规则文案（AccountManager.getConfig 缓存的 front/common/text）的读取入口；缺失时为 ""
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private ConfigTextBean config() {
        return AccountManager.getInstance().getConfig();
    }

    private static String text(String str) {
        return str == null ? "" : str;
    }

    private static String item(List<String> list, int index) {
        // Converts the 1-based index: for a three-item list, index 1 reads element 0 and index 3
        // reads element 2, while 0 or 4 give "".
        return list == null || index < 1 || index > list.size() ? "" : text(list.get(index - 1));
    }

    public String getAdvertChargeRule() {
        return text(config().getAdvertChargeRule());
    }

    public String getAdvertCustomizeChargeRule() {
        return text(config().getAdvertCustomizeChargeRule());
    }

    /**
     * 第 index 条奖励金规则（从 1 开始）
     */
    public String getBonusRule(int index) {
        return item(config().getBonusRule(), index);
    }

    /**
     * 从第 index 条起的其余奖励金规则，逐行拼接
     */
    public String getBonusRules(int index) {
        // Example: with rules [a, b, c] and index 2 the result is "b\nc". An index past the end or
        // a null list gives "". An index below 1 gives the whole list, because the empty items
        // read first add no separator.
        List<String> list = config().getBonusRule();
        StringBuilder sb = new StringBuilder();
        for (int i = index; list != null && i <= list.size(); i++) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(item(list, i));
        }
        return sb.toString();
    }

    public String getFrienRule(int index) {
        return item(config().getFriendRule(), index);
    }

    public String getCouponsDetails(String type) {
        // Looks up the coupon text by type in the config map; a missing map or key gives "".
        return config().getCouponsDetails() == null ? "" : text(config().getCouponsDetails().get(type));
    }

    public String getFollowOrderPartRule() {
        return text(config().getFollowOrderPartRule());
    }

    public String getInviteSuccessRewardRule() {
        return text(config().getInviteSuccessRewardRule());
    }

    public String getInviteSuccessText() {
        return text(config().getInviteSuccessText());
    }

    public String getInviterRewardRule() {
        return text(config().getInviterRewardRule());
    }

    public String getLeverageText() {
        return text(config().getLeverageText());
    }

    public String getPiggyBankRule() {
        return text(config().getPiggyBankRule());
    }

    public boolean getLiveDisplaySwitch() {
        // The flag is returned as it is, with no fallback like the text getters use.
        return config().isLiveDisplaySwitch();
    }
}
