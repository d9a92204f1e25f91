package stub.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Backend stand-in: everything the server knows, in memory. Users, tokens, accounts, codes and
 * messages, the catalogue of start-up data (menus, banners, texts, switches) and the price feed.
 * The server holds this object's lock while a handler runs.
 */
public class StubState {

    public static final long CODE_TTL_MS = 5 * 60 * 1000;

    public final PriceFeed feed;
    public final MarketSocket market;
    public final Hub front = new Hub();
    public final Hub im = new Hub();

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new LinkedHashMap<>();
    /** deviceId from the GeneralParam header -> time of its first start. */
    public final Map<String, Long> devices = new LinkedHashMap<>();
    /** destination (phone or e-mail) -> {code, expiry ms}. */
    public final Map<String, Object[]> codes = new LinkedHashMap<>();
    public final List<String> logLines = new CopyOnWriteArrayList<>();

    /** front/common/update: the newest release and the oldest one still allowed. */
    public String currentVersion = "4.8.6";
    public String minVersion = "4.0.0";
    public String releaseInfo = "Bug fixes and improvements.";
    /** front/common/config values. */
    public final Map<String, String> config = new LinkedHashMap<>();
    /** front/common/text: rule and hint texts. */
    public final Map<String, Object> texts = new LinkedHashMap<>();
    /** Menus and banners by their type; items are {name,icon,link,code,menu} / {img,link}. */
    public final Map<String, List<Map<String, Object>>> menus = new LinkedHashMap<>();
    public final Map<String, List<Map<String, Object>>> banners = new LinkedHashMap<>();
    public final List<Map<String, Object>> support = new ArrayList<>();
    /** Switch types and their status for a user who never set them. */
    public final Map<String, String> switchDefaults = new LinkedHashMap<>();
    /** Coupons a user may receive once each (redpackage/canReceive). */
    public final List<Map<String, Object>> couponOffers = new ArrayList<>();
    /** Whether the quiz activity is running (activity/answer/answerStatus). */
    public boolean answerActivity = true;
    /** Welcome bonus amounts (activity/welcome/bonusInfo, front/assemble/indexInfo). */
    public BigDecimal demoBonus = new BigDecimal("10000");
    public BigDecimal openAccountCashBonus = new BigDecimal("30");
    public BigDecimal firstDepositMaxCashBonus = new BigDecimal("500");
    public BigDecimal limitedTimeDepositMaxCashBonus = new BigDecimal("200");

    private final SecureRandom secure = new SecureRandom();
    private long nextId = 10001;
    private int nextAccountId = 800001;

    StubState(long seed) {
        feed = new PriceFeed(seed);
        market = new MarketSocket(this);
        config.put("withdrawLimitRange", "50,50000");
        config.put("withdrawLimitText", "Withdrawals from 50 to 50000 USD a day.");
        config.put("followerRewardRule", "Followers earn 10% of the master's profit share.");
        config.put("liveDisplaySwitch", "true");
        config.put("inviteReward", "{\"inviteesKyc\":20,\"inviteesFirstDeposit\":\"50\"}");
        texts.put("leverageText", "Higher leverage raises both risk and reward.");
        texts.put("advertChargeRule", "Deposit within 7 days of opening to receive the bonus.");
        texts.put("advertCustomizeChargeRule", "Any amount above 100 USD qualifies.");
        texts.put("bonusRule", Arrays.asList("Bonus points are earned by trading.", "Points convert to cash at 100:1."));
        texts.put("friendRule", Arrays.asList("Invite a friend with your code.", "You earn when they trade."));
        texts.put("followOrderPartRule", "[{\"type\":\"title\",\"text\":\"Copying orders\"},"
                + "{\"type\":\"content\",\"text\":\"Copied orders follow the master's open and close.\"}]");
        texts.put("inviteSuccessText", "Your friend joined.");
        texts.put("inviteSuccessRewardRule", "Rewards are paid after the friend's first deposit.");
        texts.put("inviterRewardRule", "Up to 100 USD per invited friend.");
        texts.put("piggyBankRule", "Savings are released after 30 days.");
        menu("INDEX", "Deposit", "/account/recharge", 1);
        menu("INDEX", "Invite", "/app/invite/home", 2);
        menu("INDEX", "Masters", "/app/master/ranking", 3);
        menu("INDEX", "Live", "/app/living/list", 4);
        menu("MINE", "Deposit", "/account/recharge", 1);
        menu("MINE", "Withdraw", "/account/withdrawal/option", 2);
        menu("MINE", "Coupons", "/account/redpackage", 3);
        menu("MINE", "Cards", "/account/card", 4);
        menu("MINE_SERVICE", "Settings", "/app/setting", 1);
        menu("MINE_SERVICE", "Service", "/app/service", 2);
        menu("MINE_SERVICE", "Feedback", "/app/feedback", 3);
        menu("INDEX", "Groups", "/app/group", 5);
        menu("MINE_SERVICE", "Manager", "/customer/manager/info", 4);
        // No link: the app opens its help centre for the HELP menu key.
        menu("MINE_SERVICE", "Help centre", "", 5).put("menu", "HELP");
        for (String type : new String[]{"INDEX", "INDEX_POPUP", "ACTIVITY", "START"}) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("img", "static/banner/" + type + ".png");
            // The home pop-up opens its link as a web page (under the server's base); the others are app paths.
            banner.put("link", type.equals("INDEX_POPUP") ? "h5/invite/raiders" : "/app/invite/home");
            banners.computeIfAbsent(type, k -> new ArrayList<>()).add(banner);
        }
        Map<String, Object> promotion = new LinkedHashMap<>(banners.get("ACTIVITY").get(0));
        promotion.put("link", "/account/recharge/advert");
        banners.get("ACTIVITY").add(promotion);
        support.add(service("LIVE_CHAT", "Live chat", "", "live_chat"));
        support.add(service("EMAIL", "Email", "support@broker.example", "email"));
        switchDefaults.put("MARKET_ALARM", "ENABLE");
        switchDefaults.put("OPEN_QUICK_ORDER", "DISABLE");
        switchDefaults.put("OPEN_QUICK_CLOSE", "DISABLE");
        switchDefaults.put("PUSH_NOTICE", "ENABLE");
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("id", "NEWUSER10");
        coupon.put("name", "New user coupon");
        coupon.put("rewardMoney", new BigDecimal("10"));
        coupon.put("redPackageType", "CASH");
        coupon.put("conditionDescribe", "Open a position of 0.1 lot");
        coupon.put("expireDesc", "7 days after receiving");
        couponOffers.add(coupon);
    }

    private Map<String, Object> menu(String type, String name, String link, int code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("icon", "static/menu/" + code + ".png");
        m.put("link", link);
        m.put("code", code);
        m.put("menu", type);
        menus.computeIfAbsent(type, k -> new ArrayList<>()).add(m);
        return m;
    }

    private static Map<String, Object> service(String type, String name, String info, String icon) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contactType", type);
        m.put("contactTypeName", name);
        m.put("info", info);
        m.put("icon", icon);
        return m;
    }

    public synchronized void log(String line) {
        logLines.add(line);
        System.out.println("[stub-server] " + line);
    }

    public synchronized long nextId() {
        return nextId++;
    }

    public synchronized User newUser(String mobile, String email, String password) {
        User user = new User(nextId());
        user.mobile = mobile;
        user.email = email;
        user.password = password;
        users.put(user.id, user);
        return user;
    }

    /**
     * The user whose mobile or e-mail is this, or null.
     */
    public synchronized User byLogin(String mobileOrEmail) {
        for (User u : users.values()) {
            if (mobileOrEmail != null && (mobileOrEmail.equals(u.mobile) || mobileOrEmail.equalsIgnoreCase(u.email))) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byToken(String token) {
        return tokens.get(token);
    }

    public synchronized String issueToken(User user) {
        byte[] bytes = new byte[16];
        secure.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user);
        return token.toString();
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /**
     * Opens a DEMO (starting balance, expires in 30 days) or LIVE account.
     */
    public synchronized Account openAccount(User user, String type, int leverage) {
        Account account = new Account(nextAccountId++, type);
        account.leverage = leverage;
        if (account.isDemo()) {
            account.balance = demoBonus;
            account.expireTime = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        }
        user.accounts.add(account);
        return account;
    }

    /**
     * "Sends" a 6-digit code to a phone or e-mail: the code goes to the log.
     */
    public synchronized String sendCode(String dest) {
        String code = String.format("%06d", secure.nextInt(1000000));
        codes.put(dest, new Object[]{code, System.currentTimeMillis() + CODE_TTL_MS});
        log("verification code for " + dest + ": " + code);
        return code;
    }

    /**
     * 631 when no code is pending or it expired, 630 when it is wrong. The action a code allows
     * (register, reset, bind ...) uses it up; a mere check leaves it.
     */
    public synchronized void checkCode(String dest, String code, boolean useUp) {
        Object[] sent = codes.get(dest);
        if (sent == null || System.currentTimeMillis() > (Long) sent[1]) {
            throw new ApiError(631, "The verification code has expired");
        }
        if (!sent[0].equals(code)) {
            throw new ApiError(630, "Wrong verification code");
        }
        if (useUp) {
            codes.remove(dest);
        }
    }

    public synchronized Message addMessage(User user, String type, String title, String content, String link) {
        Message message = new Message(nextId(), type, title, content, link);
        user.messages.add(message);
        return message;
    }

    /**
     * The user's next step: Login, Demo (no live account), First (no deposit yet), Trade (no live
     * trade yet) or Charge.
     */
    public synchronized String stepOf(User user) {
        if (user == null) {
            return "Login";
        }
        Account live = user.account("LIVE");
        if (live == null) {
            return "Demo";
        }
        if (live.depositTotal.signum() <= 0) {
            return "First";
        }
        return live.tradeCount == 0 ? "Trade" : "Charge";
    }
}
