/*
 * Translates response values into Simplified Chinese when the request's general locale parameter
 * is zh_CN (case ignored), and otherwise returns them unchanged. A string that equals a key is
 * swapped whole. Any other string has each key replaced only where it appears in double quotes, so
 * texts inside a JSON string change and free prose does not. Lists and maps are copied and
 * translated item by item, keeping map keys. menu rewrites each item's name in place.
 */
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the display texts it sends (front/common/text, config texts, menu names) in
 * Simplified Chinese, for requests whose GeneralParam locale is zh_CN. Keyed by the English text;
 * a text missing here is sent in English.
 */
final class Chinese {

    static final Map<String, String> TEXTS = new LinkedHashMap<>();

    static {
        String[][] t = {
                // config
                {"Withdrawals from 50 to 50000 USD a day.", "每日出金额度为 50 至 50000 USD。"},
                {"Followers earn 10% of the master's profit share.", "跟单者可获得交易员分润的 10%。"},
                // front/common/text
                {"Higher leverage raises both risk and reward.", "杠杆越高，风险和收益都越大。"},
                {"Deposit within 7 days of opening to receive the bonus.", "开户后 7 天内入金即可获得赠金。"},
                {"Any amount above 100 USD qualifies.", "任意 100 USD 以上的金额均可参加。"},
                {"Bonus points are earned by trading.", "交易即可赚取赠金积分。"},
                {"Points convert to cash at 100:1.", "积分按 100:1 兑换为现金。"},
                {"Invite a friend with your code.", "用您的邀请码邀请好友。"},
                {"You earn when they trade.", "好友交易时您即可获得收益。"},
                {"Copying orders", "跟单"},
                {"Copied orders follow the master's open and close.", "跟单订单随交易员开仓和平仓。"},
                {"Your friend joined.", "您的好友已加入。"},
                {"Rewards are paid after the friend's first deposit.", "好友首次入金后发放奖励。"},
                {"Up to 100 USD per invited friend.", "每邀请一位好友最高可得 100 USD。"},
                {"Savings are released after 30 days.", "存款将在 30 天后释放。"},
                {"Bonus centre", "赠金中心"},
                {"Earn 2 bonus points for each lot you close on your live account.", "真实账户每平仓 1 手可获得 2 个赠金积分。"},
                {"How bonus turns into cash", "赠金如何兑换为现金"},
                {"Each point is worth 1 USD. Up to 10% of your live equity can be exchanged at a time, 3 times a month.",
                        "每个积分价值 1 USD。每次最多可兑换真实账户净值的 10%，每月 3 次。"},
                {"Points expire 30 days after they are earned.", "积分在获得 30 天后过期。"},
                {"Friends you invite earn you 1 point per lot they close.", "您邀请的好友每平仓 1 手，您可获得 1 个积分。"},
                {"Share your invitation code.", "分享您的邀请码。"},
                {"Your friend links it when signing up.", "好友注册时绑定该邀请码。"},
                {"Each lot your friend closes earns you 1 bonus point.", "好友每平仓 1 手，您可获得 1 个赠金积分。"},
                {"Tasks fill your piggy bank. Each deposit to your live account releases the same amount from it into your account.",
                        "完成任务可存入存钱罐。每次向真实账户入金，会从中释放相同金额到您的账户。"},
                // menu names
                {"Deposit", "入金"},
                {"Invite", "邀请"},
                {"Masters", "交易员"},
                {"Live", "直播"},
                {"Withdraw", "出金"},
                {"Coupons", "优惠券"},
                {"Settings", "设置"},
                {"Service", "客服"},
                {"Feedback", "意见反馈"},
                {"Cards", "银行卡"},
                {"Groups", "社群"},
                {"Manager", "客户经理"},
                {"Invite friends", "邀请好友"},
                {"Friends' help", "好友助力"},
                {"Quiz", "答题"},
                {"Lessons", "课程"},
                {"How to deposit", "如何入金"},
                {"Help centre", "帮助中心"},
        };
        for (String[] e : t) {
            TEXTS.put(e[0], e[1]);
        }
    }

    private Chinese() {
    }

    /** Whether the request asks for Simplified Chinese. */
    static boolean wanted(Req q) {
        return "zh_CN".equalsIgnoreCase(q.generalStr("locale", ""));
    }

    /**
     * The value as the request's language shows it: a text by the table (texts inside a JSON text
     * by their quoted form), lists and maps item by item; anything else as it is.
     */
    static Object of(Req q, Object value) {
        if (!wanted(q)) {
            return value;
        }
        if (value instanceof String) {
            String s = (String) value;
            if (TEXTS.containsKey(s)) {
                return TEXTS.get(s);
            }
            for (Map.Entry<String, String> e : TEXTS.entrySet()) {
                s = s.replace("\"" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            }
            return s;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(of(q, o));
            }
            return out;
        }
        if (value instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(e.getKey(), of(q, e.getValue()));
            }
            return out;
        }
        return value;
    }

    /** Menu items with their names in the request's language. */
    static List<Map<String, Object>> menu(Req q, List<Map<String, Object>> items) {
        for (Map<String, Object> item : items) {
            item.put("name", of(q, item.get("name")));
        }
        return items;
    }
}
