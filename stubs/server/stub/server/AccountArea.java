package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in: the account area: login, register, social sign-in, passwords and tokens, the
 * profile, identity review, trading accounts (opening, leverage, MT5), account deletion, feedback
 * and the account manager. Reviews complete by themselves reviewMillis after they are asked for.
 */
public class AccountArea implements Area {

    private static final Map<StubState, AccountData> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    /** The account area's data of a running server. */
    public static AccountData data(StubState s) {
        return DATA.get(s);
    }

    private StubState s;
    private AccountData d;

    @Override
    public void register(Router r, StubState state) {
        s = state;
        d = new AccountData();
        DATA.put(state, d);
        s.banners.computeIfAbsent("MINE", k -> new ArrayList<>()).add(map("img", "static/banner/MINE.png", "link", "/app/invite/home"));
        String[][] agents = {{"Anna Lee", "5", "Mon-Fri"}, {"Victor Tran", "8", "Mon-Sat"}};
        for (String[] a : agents) {
            User agent = s.newUser(null, a[0].split(" ")[0].toLowerCase() + "@broker.example", d.hash(d.newMt5Password()));
            agent.nickname = a[0];
            agent.profilePhoto = "static/agent/" + agent.id + ".png";
            d.agents.add(agent);
            Map<Long, Map<String, Object>> seed = new LinkedHashMap<>();
            seed.put(0L, rating(new BigDecimal("4.5"), new BigDecimal("5"), "", ""));
            d.ratings.put(agent.id, seed);
            d.profile(agent).kyc.put("workingYears", a[1]);
            d.profile(agent).kyc.put("workingDays", a[2]);
        }
        get(r, "common/region/code", q -> {
            List<Object> list = new ArrayList<>();
            for (Object[] g : AccountData.REGIONS) {
                list.add(map("code", g[0], "desc", g[1], "phoneCode", g[2]));
            }
            return list;
        });
        get(r, "exchange/user/oldExchange", q -> {
            User u = s.byLogin(q.str("mobile", q.str("email")));
            return u != null && d.profile(u).oldExchange;
        });
        put(r, "user/auth/login", q -> {
            String login = q.has("mobile") ? q.str("mobile") : q.need("email");
            User u = s.byLogin(login);
            if (u == null) {
                throw new ApiError(602, "This account is not registered");
            }
            if (!AccountData.matches(q.need("password"), u.password)) {
                throw new ApiError(603, "Wrong password");
            }
            return map("token", issue(u));
        });
        post(r, "user/auth/register", q -> {
            String mobile = q.str("mobile");
            String email = q.has("mobile") ? null : q.need("email");
            String login = mobile != null && !mobile.isEmpty() ? mobile : email;
            if (s.byLogin(login) != null) {
                throw new ApiError(601, "This account is already registered");
            }
            checkPassword(q.need("password"));
            s.checkCode(login, q.need("verificationCode"), true);
            User u = s.newUser(email == null ? mobile : null, email, d.hash(q.str("password")));
            d.profile(u).invitationCode = q.str("invitationCode");
            setRegion(u, mobile != null ? regionOfPhone(mobile) : q.generalStr("sysRegion", "US"));
            Map<String, Object> info = userInfo(u);
            info.put("token", issue(u));
            return info;
        });
        post(r, "user/auth/otherLoginOrRegister", q -> {
            String type = q.need("authProviderType");
            String[] who = identity(type, q.need("token"));
            Long id = d.social.get(type + ":" + who[0]);
            User u = id == null ? null : s.users.get(id);
            if (u == null) {
                u = who[1] != null ? s.byLogin(who[1]) : null;
                if (u == null) {
                    u = s.newUser(null, who[1], d.hash(d.newMt5Password()));
                    setRegion(u, q.generalStr("sysRegion", "US"));
                }
                d.social.put(type + ":" + who[0], u.id);
            }
            Map<String, Object> info = userInfo(u);
            info.put("token", issue(u));
            return info;
        });
        put(r, "user/auth/password/reset", q -> {
            String dest = q.need("dest");
            User u = s.byLogin(dest);
            if (u == null) {
                throw new ApiError(602, "This account is not registered");
            }
            checkPassword(q.need("password"));
            s.checkCode(dest, q.need("verificationCode"), true);
            u.password = d.hash(q.str("password"));
            return userInfo(u);
        });
        put(r, "user/auth/password/modify", q -> {
            User u = q.user();
            if (!AccountData.matches(q.need("oldPassword"), u.password)) {
                throw new ApiError(603, "Wrong password");
            }
            checkPassword(q.need("password"));
            if (q.has("confirmPassword") && !q.str("confirmPassword").equals(q.str("password"))) {
                throw new ApiError(400, "The two passwords differ");
            }
            u.password = d.hash(q.str("password"));
            return userInfo(u);
        });
        put(r, "user/auth/token/refresh", q -> {
            User u = q.user();
            String old = bearer(q);
            d.tokenExpiry.put(old, Math.min(d.tokenExpiry.getOrDefault(old, Long.MAX_VALUE), System.currentTimeMillis() + AccountData.GRACE_MS));
            return issue(u);
        });
        get(r, "user/info", q -> userInfo(settled(q.user())));
        get(r, "user/vip", q -> vip(q.user()));
        get(r, "user/vip/page", q -> vip(q.user()));
        put(r, "user/info/update", q -> {
            User u = q.user();
            if (q.has("nickname")) {
                String name = q.str("nickname").trim();
                if (name.length() < 2 || name.length() > 20) {
                    throw new ApiError(400, "A nickname has 2 to 20 characters");
                }
                u.nickname = name;
            }
            if (q.has("profilePhoto")) {
                u.profilePhoto = uploaded(q.str("profilePhoto"));
            }
            return new LinkedHashMap<>();
        });
        put(r, "user/info/update/email", q -> {
            User u = q.user();
            String email = q.need("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, "Invalid e-mail address");
            }
            User other = s.byLogin(email);
            if (other != null && other != u) {
                throw new ApiError(601, "This e-mail is already registered");
            }
            if (u.email != null && !u.email.isEmpty() && !u.email.equalsIgnoreCase(email)) {
                s.checkCode(u.email, q.need("oldCode"), true);
            }
            s.checkCode(email, q.need("newCode"), true);
            u.email = email;
            return userInfo(u);
        });
        put(r, "user/info/update/mobile", q -> {
            User u = q.user();
            String mobile = q.need("mobile").trim();
            User other = s.byLogin(mobile);
            if (other != null && other != u) {
                throw new ApiError(601, "This phone number is already registered");
            }
            s.checkCode(mobile, q.need("verificationCode"), true);
            u.mobile = mobile;
            return userInfo(u);
        });
        get(r, "user/region/available", q -> regions());
        put(r, "user/region/update", q -> {
            User u = q.user();
            if (AccountData.region(q.need("region")) == null) {
                throw new ApiError(400, "Unknown region " + q.str("region"));
            }
            setRegion(u, q.str("region"));
            return new LinkedHashMap<>();
        });
        get(r, "user/info/identity/region/list", q -> regions());
        get(r, "user/info/identity/pageInfo", q -> {
            Object[] g = AccountData.region(q.need("region"));
            if (g == null) {
                throw new ApiError(400, "Unknown region " + q.str("region"));
            }
            return map("adultAge", g[3], "provideAddrProof", g[4], "provideSelfieWithID", g[5]);
        });
        get(r, "user/auth/documentType", q -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : AccountData.DOCUMENT_TYPES) {
                list.add(map("type", t[0], "name", t[1]));
            }
            return list;
        });
        put(r, "user/info/update/identity/audit", q -> identityAudit(q));
        get(r, "user/info/identity/status", q -> {
            AccountData.Profile p = d.profile(settled(q.user()));
            return map("status", p.kycStatus, "rejectReason", p.rejectReason,
                    "bonus", p.kycStatus.equals("APPROVED") ? BigDecimal.ZERO : AccountData.KYC_BONUS);
        });
        post(r, "common/upload", q -> {
            User u = q.user();
            Map<String, Object[]> parts = multipart(q);
            Object[] file = null;
            for (Object[] part : parts.values()) {
                if (part[0] != null) {
                    file = part;
                }
            }
            if (file == null) {
                throw new ApiError(400, "No file in the upload");
            }
            Object[] type = parts.get("uploadType");
            String name = (String) file[0];
            String path = "static/upload/" + s.nextId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            d.uploads.put(path, new Object[]{type == null ? "" : new String((byte[]) type[1], StandardCharsets.UTF_8), file[1], u.id});
            return Collections.singletonList(q.base() + path);
        });
        put(r, "user/auth/destruction", q -> destruction(q));
        get(r, "user/auth/userDestroyStatus", q -> {
            if (d.profile(settled(q.user())).destroyPending) {
                throw new ApiError(551, "Your deletion request is under review");
            }
            throw new ApiError(552, "No deletion request");
        });
        get(r, "trade/account/list", q -> {
            User u = settled(q.user());
            List<Object> list = new ArrayList<>();
            for (Account a : u.accounts) {
                list.add(accountInfo(u, a));
            }
            return list;
        });
        get(r, "trade/account/info", q -> {
            User u = q.user();
            Account a = account(u, q.str("accountId"));
            return map("accountId", String.valueOf(a.accountId), "mtId", a.mtId, "groupId", a.groupId);
        });
        get(r, "trade/account/open/info", q -> {
            User u = q.user();
            Map<String, String> k = d.profile(u).kyc;
            return map("name", k.get("name"), "documentNo", k.get("documentNo"), "documentType", k.get("documentType"),
                    "email", u.email, "mobile", u.mobile);
        });
        post(r, "trade/account/open", q -> openAccount(q));
        get(r, "trade/account/leverageList", q -> {
            User u = q.user();
            Account a = u.accounts.isEmpty() ? null : current(u);
            List<Object> list = new ArrayList<>();
            for (int lev : AccountData.LEVERAGES) {
                list.add(map("proportion", lev, "select", a != null && a.leverage == lev));
            }
            return list;
        });
        put(r, "trade/account/leverage", q -> {
            User u = q.user();
            Account a = account(u, q.str("accountId"));
            int lev = leverage(q.need("leverage"));
            a.leverage = lev;
            return map("proportion", lev, "select", true);
        });
        get(r, "trade/account/mt5/download/email", q -> {
            User u = q.user();
            account(u, q.str("accountId"));
            s.log("MT5 download link for " + mail(u) + ": " + q.base() + "download/mt5");
            return u.email;
        });
        get(r, "trade/account/password/sendEmail", q -> sendMt5(q, true));
        get(r, "trade/account/password/sendSms", q -> sendMt5(q, false));
        put(r, "trade/account/password/change", q -> {
            User u = q.user();
            Account a = account(u, q.str("accountId"));
            if (!AccountData.matches(q.need("oldPassword"), d.mt5Passwords.get(a.accountId))) {
                throw new ApiError(603, "Wrong MT5 password");
            }
            String p = q.need("password");
            if (!p.matches("[\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]{8,16}") || p.matches("[A-Z]+|[a-z]+|\\d+|[^\\dA-Za-z]+")) {
                throw new ApiError(400, "An MT5 password has 8 to 16 characters of at least two kinds");
            }
            d.mt5Passwords.put(a.accountId, d.hash(p));
            return userInfo(u);
        });
        post(r, "front/common/feedback", q -> {
            User u = q.user();
            if (!q.has("content")) {
                throw new ApiError(400, "Please describe the problem");
            }
            d.feedback.add(map("userId", u.id, "content", q.str("content"), "contact", q.str("contact"),
                    "img", images(q.str("img")), "time", System.currentTimeMillis()));
            return new LinkedHashMap<>();
        });
        get(r, "crm/agent/info", q -> agentInfo(q, q.user()));
        get(r, "crm/agent/evaluation", q -> {
            User u = q.user();
            User agent = agent(q.need("agentId"));
            Map<String, Object> mine = d.ratings.get(agent.id).get(u.id);
            Map<String, Object> e = map("agentId", agent.id, "name", agent.nickname, "attitudeRating", BigDecimal.ZERO, "responseTimelyRating", BigDecimal.ZERO);
            if (mine != null) {
                e.putAll(mine);
            }
            return e;
        });
        put(r, "crm/agent/evaluation/update", q -> {
            User u = q.user();
            User agent = agent(q.need("agentId"));
            BigDecimal attitude = stars(q.need("attitudeRating"));
            BigDecimal timely = stars(q.need("responseTimelyRating"));
            d.ratings.get(agent.id).put(u.id, rating(attitude, timely, q.str("content", ""), images(q.str("image"))));
            return new LinkedHashMap<>();
        });
        post(r, "crm/agent/feedback", q -> {
            User u = q.user();
            User agent = agent(q.need("agentId"));
            boolean change = Boolean.parseBoolean(q.str("applyChangeAgent"));
            if (change) {
                s.checkCode(q.need("type").equals("EMAIL") ? u.email : u.mobile, q.need("verificationCode"), true);
            }
            d.agentFeedback.add(map("userId", u.id, "agentId", agent.id, "applyChangeAgent", change,
                    "content", q.str("content"), "image", images(q.str("image")), "time", System.currentTimeMillis()));
            if (change) {
                d.profile(u).agentId = d.agents.get((d.agents.indexOf(agent) + 1) % d.agents.size()).id;
            }
            return new LinkedHashMap<>();
        });
    }

    // ---- login and tokens ----

    /** Every endpoint of the area first drops the tokens that have expired. */
    private void get(Router r, String path, Router.Handler h) {
        r.get(path, q -> {
            sweep();
            return h.handle(q);
        });
    }

    private void post(Router r, String path, Router.Handler h) {
        r.post(path, q -> {
            sweep();
            return h.handle(q);
        });
    }

    private void put(Router r, String path, Router.Handler h) {
        r.put(path, q -> {
            sweep();
            return h.handle(q);
        });
    }

    private String issue(User u) {
        String token = s.issueToken(u);
        d.tokenExpiry.put(token, System.currentTimeMillis() + AccountData.TOKEN_TTL_MS);
        return token;
    }

    private void sweep() {
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Long>> it = d.tokenExpiry.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> e = it.next();
            if (now > e.getValue()) {
                s.dropToken(e.getKey());
                it.remove();
            }
        }
    }

    private static String bearer(Req q) {
        String auth = q.header("authorization").trim();
        return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
    }

    private static void checkPassword(String p) {
        if (!p.matches("[\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]{8,24}")) {
            throw new ApiError(400, "A password has 8 to 24 letters, digits or symbols");
        }
    }

    /**
     * {provider's user id, e-mail or null} from a sign-in token: Google's ID token is a JWT whose
     * payload names the user (its signature can't be checked here); the Facebook stand-in's access
     * token is "fb-" and the user id.
     */
    private static String[] identity(String type, String token) {
        try {
            if (type.equals("GOOGLE")) {
                String[] jwt = token.split("\\.");
                JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                return new String[]{p.get("sub").getAsString(), p.has("email") ? p.get("email").getAsString() : null};
            }
            if (type.equals("FACEBOOK") && token.startsWith("fb-") && token.length() > 3) {
                return new String[]{token.substring(3), null};
            }
        } catch (RuntimeException e) {
            // falls through to the error
        }
        throw new ApiError(400, "Invalid sign-in token");
    }

    // ---- users ----

    private static String regionOfPhone(String mobile) {
        String code = mobile.contains("-") ? mobile.substring(0, mobile.indexOf('-')).replace("+", "") : "";
        for (Object[] g : AccountData.REGIONS) {
            if (g[2].equals(code)) {
                return (String) g[0];
            }
        }
        return "US";
    }

    private static void setRegion(User u, String code) {
        Object[] g = AccountData.region(code);
        if (g != null) {
            u.regionCode = code;
            u.regionDesc = (String) g[1];
        }
    }

    private static List<Object> regions() {
        List<Object> list = new ArrayList<>();
        for (Object[] g : AccountData.REGIONS) {
            list.add(map("code", g[0], "desc", g[1]));
        }
        return list;
    }

    /** Completes the reviews that are due, drops a live account's expiry once it is funded. */
    private User settled(User u) {
        long now = System.currentTimeMillis();
        AccountData.Profile p = d.profile(u);
        if (p.kycStatus.equals("PENDING_REVIEW") && now >= p.kycSubmitted + d.reviewMillis) {
            boolean readable = true;
            for (String photo : p.kyc.get("photos").split(",")) {
                byte[] bytes = (byte[]) d.uploads.get(photo.substring(photo.indexOf("static/"))) [1];
                readable &= isImage(bytes);
            }
            p.kycStatus = readable ? "APPROVED" : "REJECTED";
            p.rejectReason = readable ? null : "The photos could not be read, please upload them again";
        }
        for (Iterator<Map.Entry<Integer, Long>> it = p.reviewDue.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Long> e = it.next();
            Account a = u.account(e.getKey());
            if (a == null || now >= e.getValue() + d.reviewMillis) {
                if (a != null) {
                    a.underReview = false;
                }
                it.remove();
            }
        }
        for (Account a : u.accounts) {
            if (!a.isDemo() && a.depositTotal.signum() > 0) {
                a.expireTime = 0;
            }
        }
        if (p.destroyPending && now >= p.destroySubmitted + d.reviewMillis) {
            delete(u);
            throw new ApiError(402, "This account has been deleted");
        }
        return u;
    }

    private static boolean isImage(byte[] b) {
        return b != null && b.length > 4 && ((b[0] == (byte) 0x89 && b[1] == 'P') || (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8));
    }

    private void delete(User u) {
        s.users.remove(u.id);
        s.tokens.values().removeIf(x -> x == u);
        d.social.values().removeIf(id -> id == u.id);
        d.deleted.add(u.mobile != null ? u.mobile : u.email);
        s.log("deleted user " + u.id);
    }

    private Account current(User u) {
        Account live = u.account("LIVE");
        return live != null && !live.underReview ? live : u.account("DEMO");
    }

    private static int type(User u) {
        Account live = u.account("LIVE");
        boolean demo = u.account("DEMO") != null;
        if (live != null) {
            return live.underReview ? (demo ? 4 : 2) : (demo ? 5 : 3);
        }
        return demo ? 1 : 0;
    }

    private Map<String, Object> accountInfo(User u, Account a) {
        long left = a.expireTime == 0 ? 0 : Math.max(0, a.expireTime - System.currentTimeMillis());
        return map("accountId", a.accountId, "accountType", a.accountType, "groupId", a.groupId, "mtId", Integer.parseInt(a.mtId),
                "underReview", a.underReview, "canReset", a.isDemo() && u.account("LIVE") == null, "expired", a.expired(),
                "leverage", a.leverage, "timeLeftBeforeExpire", left);
    }

    private Map<String, Object> userInfo(User u) {
        AccountData.Profile p = d.profile(u);
        Account a = current(u);
        Map<String, Object> m = map("id", u.id, "userId", u.userId, "imUserId", u.imUserId, "nickname", u.nickname,
                "profilePhoto", u.profilePhoto, "email", u.email, "mobile", u.mobile, "name", p.kyc.get("name"),
                "regionCode", u.regionCode, "regionDesc", u.regionDesc, "documentNo", p.kyc.get("documentNo"),
                "documentType", p.kyc.get("documentType"), "accountType", type(u),
                "accountId", a == null ? "0" : String.valueOf(a.accountId), "groupId", a == null ? "" : a.groupId,
                "mtId", a == null ? null : a.mtId, "accountInfo", a == null ? null : accountInfo(u, a),
                "underReview", u.account("LIVE") != null && u.account("LIVE").underReview,
                "isVip", Boolean.TRUE.equals(vip(u).get("vip")), "openAccountCashBonus", s.openAccountCashBonus,
                "totalBonus", s.openAccountCashBonus.add(s.firstDepositMaxCashBonus).add(s.limitedTimeDepositMaxCashBonus),
                "firstDepositMaxCashBonus", s.firstDepositMaxCashBonus,
                "kycBonus", p.kycStatus.equals("APPROVED") ? BigDecimal.ZERO : AccountData.KYC_BONUS);
        return m;
    }

    private Map<String, Object> vip(User u) {
        Account live = u.account("LIVE");
        BigDecimal net = live == null ? BigDecimal.ZERO : live.depositTotal;
        return map("vip", net.compareTo(AccountData.VIP_NET_DEPOSIT) >= 0, "trial", false, "trialEndTime", 0,
                "currentNetDeposit", net, "requireNetDeposit", AccountData.VIP_NET_DEPOSIT);
    }

    private static String mail(User u) {
        if (u.email == null || u.email.isEmpty()) {
            throw new ApiError(400, "Please bind an e-mail first");
        }
        return u.email;
    }

    /** The path of a file this server stored, from its URL; 400 for anything else. */
    private String uploaded(String url) {
        int i = url == null ? -1 : url.indexOf("static/upload/");
        if (i < 0 || !d.uploads.containsKey(url.substring(i))) {
            throw new ApiError(400, "Unknown image " + url);
        }
        return url;
    }

    private String images(String urls) {
        if (urls == null || urls.isEmpty()) {
            return "";
        }
        for (String url : urls.split(",")) {
            uploaded(url.trim());
        }
        return urls;
    }

    // ---- identity, accounts, deletion ----

    private Object identityAudit(Req q) {
        User u = q.user();
        AccountData.Profile p = d.profile(settled(u));
        if (p.kycStatus.equals("PENDING_REVIEW") || p.kycStatus.equals("APPROVED")) {
            throw new ApiError(400, "The identity is already " + (p.kycStatus.equals("APPROVED") ? "verified" : "under review"));
        }
        Object[] g = AccountData.region(q.need("region"));
        if (g == null) {
            throw new ApiError(400, "Unknown region " + q.str("region"));
        }
        String type = q.need("documentType");
        boolean known = false;
        for (String[] t : AccountData.DOCUMENT_TYPES) {
            known |= t[0].equals(type);
        }
        if (!known) {
            throw new ApiError(400, "Unknown document type " + type);
        }
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(q.need("birthday").trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid birthday");
        }
        if (Period.between(birthday, LocalDate.now()).getYears() < (Integer) g[3]) {
            throw new ApiError(400, "You must be at least " + g[3] + " years old");
        }
        String[] photos = q.need("photos").split(",");
        int needed = 2 + ((Boolean) g[4] ? 1 : 0) + ((Boolean) g[5] ? 1 : 0);
        if (photos.length < needed) {
            throw new ApiError(400, "Please upload " + needed + " photos");
        }
        images(q.str("photos"));
        String no = q.need("documentNo").trim();
        for (Map.Entry<Long, AccountData.Profile> e : d.profiles.entrySet()) {
            if (e.getKey() != u.id && no.equals(e.getValue().kyc.get("documentNo")) && !e.getValue().kycStatus.equals("REJECTED")) {
                throw new ApiError(612, "This document is already bound to another account");
            }
        }
        p.kyc.put("name", q.need("name").trim());
        p.kyc.put("documentNo", no);
        p.kyc.put("documentType", type);
        p.kyc.put("region", (String) g[0]);
        p.kyc.put("birthday", birthday.toString());
        p.kyc.put("photos", q.str("photos"));
        p.kycStatus = "PENDING_REVIEW";
        p.rejectReason = null;
        p.kycSubmitted = System.currentTimeMillis();
        return userInfo(u);
    }

    private int leverage(String value) {
        int lev = Integer.parseInt(value.trim());
        for (int l : AccountData.LEVERAGES) {
            if (l == lev) {
                return lev;
            }
        }
        throw new ApiError(400, "Leverage 1:" + lev + " is not offered");
    }

    private Object openAccount(Req q) {
        User u = settled(q.user());
        String type = q.need("accountType");
        int lev = q.has("leverage") ? leverage(q.str("leverage")) : 100;
        if (type.equals("DEMO")) {
            Account demo = u.account("DEMO");
            if (demo != null && !(demo.expired() && u.account("LIVE") == null)) {
                throw new ApiError(400, demo.expired() ? "Please open a live account" : "You already have a demo account");
            }
            if (demo != null) {
                demo.balance = s.demoBonus;
                demo.credit = BigDecimal.ZERO;
                demo.expireTime = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
            } else {
                mt5(s.openAccount(u, "DEMO", lev), u);
            }
        } else if (type.equals("LIVE")) {
            if (u.account("LIVE") != null) {
                throw new ApiError(400, "You already have a live account");
            }
            mail(u);
            Account live = s.openAccount(u, "LIVE", lev);
            live.underReview = true;
            live.expireTime = System.currentTimeMillis() + AccountData.LIVE_UNFUNDED_MS;
            d.profile(u).reviewDue.put(live.accountId, System.currentTimeMillis());
            mt5(live, u);
        } else {
            throw new ApiError(400, "Unknown account type " + type);
        }
        return userInfo(u);
    }

    private void mt5(Account a, User u) {
        String password = d.newMt5Password();
        d.mt5Passwords.put(a.accountId, d.hash(password));
        s.log("MT5 password of account " + a.mtId + " for " + (u.email != null ? u.email : u.mobile) + ": " + password);
    }

    private Object sendMt5(Req q, boolean email) {
        User u = q.user();
        Account a = account(u, q.str("accountId"));
        String dest = email ? mail(u) : u.mobile;
        if (dest == null || dest.isEmpty()) {
            throw new ApiError(400, "Please bind a phone number first");
        }
        String password = d.newMt5Password();
        d.mt5Passwords.put(a.accountId, d.hash(password));
        s.log("MT5 password of account " + a.mtId + " sent to " + dest + ": " + password);
        return new LinkedHashMap<>();
    }

    private Account account(User u, String accountId) {
        Account a = null;
        try {
            a = accountId == null ? current(u) : u.account(Integer.parseInt(accountId.trim()));
        } catch (NumberFormatException e) {
            // unknown below
        }
        if (a == null) {
            throw new ApiError(400, "Unknown trading account " + accountId);
        }
        return a;
    }

    private Object destruction(Req q) {
        User u = q.user();
        AccountData.Profile p = d.profile(settled(u));
        if (p.destroyPending) {
            throw new ApiError(551, "Your deletion request is under review");
        }
        String type = q.str("type", "");
        s.checkCode(type.equals("EMAIL") ? u.email : u.mobile, q.need("verificationCode"), true);
        if (u.account("LIVE") == null) {
            delete(u);
            return null;
        }
        if (!p.kycStatus.equals("APPROVED") || !q.need("name").trim().equalsIgnoreCase(p.kyc.get("name"))
                || !q.need("idNo").trim().equals(p.kyc.get("documentNo")) || !q.need("documentType").equals(p.kyc.get("documentType"))) {
            throw new ApiError(400, "The identity does not match the verified one");
        }
        images(q.need("img"));
        p.destroyPending = true;
        p.destroySubmitted = System.currentTimeMillis();
        return null;
    }

    // ---- account manager ----

    private User agent(String agentId) {
        for (User a : d.agents) {
            if (String.valueOf(a.id).equals(agentId.trim())) {
                return a;
            }
        }
        throw new ApiError(400, "Unknown account manager " + agentId);
    }

    private Object agentInfo(Req q, User u) {
        AccountData.Profile p = d.profile(u);
        if (p.agentId == 0) {
            p.agentId = d.agents.get((int) (u.id % d.agents.size())).id;
        }
        User agent = agent(String.valueOf(p.agentId));
        Map<Long, Map<String, Object>> all = d.ratings.get(agent.id);
        BigDecimal attitude = BigDecimal.ZERO;
        BigDecimal timely = BigDecimal.ZERO;
        for (Map<String, Object> e : all.values()) {
            attitude = attitude.add((BigDecimal) e.get("attitudeRating"));
            timely = timely.add((BigDecimal) e.get("responseTimelyRating"));
        }
        BigDecimal n = new BigDecimal(all.size());
        attitude = attitude.divide(n, 1, java.math.RoundingMode.HALF_UP);
        timely = timely.divide(n, 1, java.math.RoundingMode.HALF_UP);
        List<Object> contacts = new ArrayList<>();
        contacts.add(map("contactType", "EMAIL", "contactTypeName", "Email", "info", agent.email, "icon", "email"));
        Map<String, String> k = d.profile(agent).kyc;
        return map("agentId", agent.id, "name", agent.nickname, "profilePhoto", q.base() + agent.profilePhoto,
                "workingYears", k.get("workingYears"), "workingDays", k.get("workingDays"),
                "attitudeRating", attitude, "responseTimelyRating", timely,
                "overallRating", attitude.add(timely).divide(new BigDecimal(2), 1, java.math.RoundingMode.HALF_UP),
                "contactInfo", contacts, "allowChange", d.agents.size() > 1, "agentImUserId", agent.imUserId,
                "agentUserId", agent.userId, "existEvaluation", all.containsKey(u.id));
    }

    private static BigDecimal stars(String value) {
        BigDecimal v = new BigDecimal(value.trim());
        if (v.compareTo(BigDecimal.ONE) < 0 || v.compareTo(new BigDecimal(5)) > 0) {
            throw new ApiError(400, "A rating is 1 to 5 stars");
        }
        return v;
    }

    private static Map<String, Object> rating(BigDecimal attitude, BigDecimal timely, String content, String image) {
        return map("attitudeRating", attitude, "responseTimelyRating", timely, "content", content, "image", image);
    }

    // ---- helpers ----

    /** The parts of a multipart body: name -> {file name or null, bytes}. */
    private static Map<String, Object[]> multipart(Req q) {
        String type = q.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new ApiError(400, "Expected a multipart upload");
        }
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new LinkedHashMap<>();
        int at = indexOf(q.body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(q.body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(q.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(q.body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(q.body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            parts.put(name, new Object[]{attr(head, "filename"), content});
            at = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 4;
        return head.substring(start, head.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
