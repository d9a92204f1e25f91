package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in: the bonus area: the bonus centre (points from live trades, tasks and friends'
 * trades, exchanged to cash), invitations (codes, binding, invitation cash per month, the
 * inviter's red packets, the invitee's coupons), the coupon centre's lists, the piggy bank, the
 * quiz the web page asks, and the web pages under "h5/" (see {@link BonusPages}).
 */
public class BonusArea implements Area {

    private static final Map<StubState, BonusArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final BigDecimal ZERO = BigDecimal.ZERO;
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private StubState s;
    private BonusData d;
    private TradeBook b;
    private final SecureRandom random = new SecureRandom();

    /** The bonus area's data of a running server. */
    public static BonusData data(StubState s) {
        return AREAS.get(s).d;
    }

    /**
     * redpackage/get asks here for the coupons this area grants (the invitee's): the coupon
     * received, or null when the id is not one of them.
     */
    public static Map<String, Object> claim(StubState s, User u, String id) {
        BonusArea a = AREAS.get(s);
        for (Object[] c : BonusData.INVITEE_COUPONS) {
            if (c[0].equals(id)) {
                a.sync(u);
                if (!"CAN_RECEIVE".equals(a.couponStatus(u, c))) {
                    throw new ApiError(610, "This coupon cannot be received");
                }
                a.credit(u, (BigDecimal) c[2], "Coupon " + c[1]);
                a.d.person(u).couponsReceived.add(id);
                return a.inviteeCoupon(u, c);
            }
        }
        return null;
    }

    @Override
    public void register(Router r, StubState state) {
        s = state;
        d = new BonusData();
        b = TradeBook.of(state);
        AREAS.put(state, this);
        s.texts.put("bonusRule", List.of("Bonus centre", "Earn 2 bonus points for each lot you close on your live account.",
                "How bonus turns into cash", "Each point is worth 1 USD. Up to 10% of your live equity can be exchanged at a time, 3 times a month.",
                "Points expire 30 days after they are earned.", "Friends you invite earn you 1 point per lot they close."));
        s.texts.put("friendRule", List.of("Share your invitation code.", "Your friend links it when signing up.",
                "Each lot your friend closes earns you 1 bonus point."));
        s.texts.put("piggyBankRule", "Tasks fill your piggy bank. Each deposit to your live account releases the same amount from it into your account.");
        for (String[] m : new String[][]{{"Invite friends", "", "/app/invite/home"}, {"Friends' help", "FRIEND_HELP", ""},
                {"Quiz", "QUIZ", ""}, {"Lessons", "LESSON", ""}, {"How to deposit", "DEPOSIT_GUIDE", ""}, {"Help centre", "HELP", ""}}) {
            Map<String, Object> item = map("name", m[0], "icon", "static/menu/" + m[0].hashCode() + ".png", "link", m[2],
                    "code", s.menus.get("MINE").size() + 1, "menu", m[1]);
            s.menus.get("MINE").add(item);
        }
        registerBonus(r);
        registerInvite(r);
        registerCoupons(r);
        registerPiggy(r);
        r.get("activity/answer/questions", q -> {
            q.user();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < BonusData.QUIZ.length; i++) {
                list.add(map("id", i + 1, "question", BonusData.QUIZ[i][0], "options", BonusData.QUIZ[i][1]));
            }
            return list;
        });
        r.post("activity/answer/submit", q -> {
            User u = q.user();
            int right = 0;
            for (int i = 0; i < BonusData.QUIZ.length; i++) {
                right += String.valueOf(BonusData.QUIZ[i][2]).equals(q.str("q" + (i + 1))) ? 1 : 0;
            }
            u.answerDone |= right == BonusData.QUIZ.length;
            return map("right", right, "total", BonusData.QUIZ.length, "passed", u.answerDone);
        });
        BonusPages.register(r);
    }

    // ---------------- bonus centre ----------------

    private void registerBonus(Router r) {
        r.get("activity/bonus/bonusInfo", q -> bonusInfo(sync(q.user())));
        r.post("activity/bonus/bonusExchange", q -> {
            User u = sync(q.user());
            BonusData.Person p = d.person(u);
            Account live = liveOrFail(u);
            if (exchangesLeft(p) <= 0) {
                throw new ApiError(1109, "No exchanges left this month");
            }
            BigDecimal amount = convertible(u);
            if (amount.signum() <= 0) {
                throw new ApiError(1108, "No bonus can be exchanged now");
            }
            BigDecimal left = amount;
            for (BonusData.Record rec : p.records) {
                if (!expired(rec) && left.signum() > 0) {
                    BigDecimal used = rec.surplus.min(left);
                    rec.surplus = rec.surplus.subtract(used);
                    left = left.subtract(used);
                }
            }
            b.book(u, live, "Bonus exchange", amount);
            s.addMessage(u, "BONUS", "+" + amount.toPlainString(), "Bonus points exchanged to your live account", "");
            p.exchanges.add(new BonusData.Entry("Exchange", amount, System.currentTimeMillis()));
            return bonusInfo(u);
        });
        r.post("activity/bonus/bonusRecord", q -> {
            List<Object> list = new ArrayList<>();
            for (BonusData.Record rec : d.person(sync(q.user())).records) {
                list.add(0, map("type", rec.type, "status", expired(rec) && rec.surplus.signum() > 0 ? "EXPIRED" : "SUCCESS",
                        "money", rec.money, "surplus", rec.surplus, "createTime", rec.createTime, "expireTime", rec.expireTime));
            }
            return page(list, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        r.post("activity/bonus/exchangeRecord", q -> {
            List<Object> list = new ArrayList<>();
            for (BonusData.Entry e : d.person(sync(q.user())).exchanges) {
                list.add(0, map("type", e.name, "status", "Completed", "money", e.money, "createTime", e.time));
            }
            return page(list, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        r.get("activity/bonus/recommendTask", q -> {
            User u = sync(q.user());
            List<Object> list = new ArrayList<>();
            for (Object[] t : BonusData.TASKS) {
                String url = String.valueOf(t[3]);
                list.add(map("icon", q.base() + "static/task/" + t[0] + ".png", "name", t[1], "reward", t[2],
                        "status", done(u, (String) t[0]) ? "FINISH" : "INIT", "url", url.startsWith("/") ? url : q.base() + url));
            }
            return list;
        });
        r.get("activity/bonus/friendHelpDetail", q -> {
            User u = sync(q.user());
            List<Object[]> rows = new ArrayList<>();
            BigDecimal total = ZERO;
            for (User f : invitees(u)) {
                BigDecimal lots = lots(f, Math.max(monthStart(now()), d.person(f).bindTime), now() + 1);
                rows.add(new Object[]{f, lots});
                total = total.add(lots.multiply(BonusData.FRIEND_RATE));
            }
            rows.sort(Comparator.comparing((Object[] x) -> (BigDecimal) x[1]).reversed());
            List<Object> list = new ArrayList<>();
            for (Object[] x : rows) {
                User f = (User) x[0];
                list.add(map("friendIcon", f.profilePhoto, "friendName", f.nickname, "transactionHands", x[1],
                        "helpExchange", ((BigDecimal) x[1]).multiply(BonusData.FRIEND_RATE)));
            }
            Map<String, Object> pg = page(list, q.num("pageNum", 1), q.num("pageSize", 20));
            return map("friendBonus", total, "friendCount", String.valueOf(rows.size()), "hasNext", pg.get("haveNext"),
                    "friendRankingList", pg.get("list"));
        });
    }

    private Map<String, Object> bonusInfo(User u) {
        BonusData.Person p = d.person(u);
        long month = monthStart(now());
        BigDecimal mine = ZERO;
        BigDecimal friends = ZERO;
        BigDecimal exchanged = ZERO;
        for (BonusData.Record rec : p.records) {
            if (rec.createTime >= month) {
                if (rec.type.startsWith("Friend")) {
                    friends = friends.add(rec.money);
                } else {
                    mine = mine.add(rec.money);
                }
            }
        }
        for (BonusData.Entry e : p.exchanges) {
            exchanged = exchanged.add(e.money);
        }
        return map("bonus", available(p), "myBonus", mine, "convertibleBonus", convertible(u), "withdrawBonus", exchanged,
                "stageMoney", stage(u), "cumulativeHandMonth", lots(u, month, now() + 1),
                "exchangeRestCount", new BigDecimal(exchangesLeft(p)), "friendBonus", friends,
                "friendCount", String.valueOf(invitees(u).size()));
    }

    private BigDecimal available(BonusData.Person p) {
        BigDecimal sum = ZERO;
        for (BonusData.Record rec : p.records) {
            sum = expired(rec) ? sum : sum.add(rec.surplus);
        }
        return sum;
    }

    /** What the live equity allows to exchange at once. */
    private BigDecimal stage(User u) {
        Account live = u.account("LIVE");
        if (live == null) {
            return ZERO;
        }
        BigDecimal equity = b.capital(b.ledger(u, live))[3];
        return equity.multiply(BonusData.STAGE_RATE).setScale(2, RoundingMode.DOWN).max(ZERO);
    }

    private BigDecimal convertible(User u) {
        BonusData.Person p = d.person(u);
        return exchangesLeft(p) > 0 ? available(p).min(stage(u)) : ZERO;
    }

    private int exchangesLeft(BonusData.Person p) {
        long month = monthStart(now());
        return BonusData.EXCHANGES_PER_MONTH - (int) p.exchanges.stream().filter(e -> e.time >= month).count();
    }

    private static boolean expired(BonusData.Record rec) {
        return now() > rec.expireTime;
    }

    private boolean done(User u, String task) {
        Account live = u.account("LIVE");
        switch (task) {
            case "LIVE":
                return live != null;
            case "KYC":
                return kyc(u);
            case "DEPOSIT":
                return deposited(u);
            case "INVITE":
                return !invitees(u).isEmpty();
            default:
                return u.answerDone;
        }
    }

    /**
     * Brings the user's rewards up to date: codes given at sign-up bind, finished tasks and newly
     * closed live deals (own and friends') earn points, invitees' first deposits pay the inviter,
     * past months' invitation cash is paid, piggy-bank tasks fill the bank and deposits release it.
     */
    private User sync(User u) {
        AccountData ad = AccountArea.data(s);
        for (User x : s.users.values()) {
            code(x);
        }
        for (User x : new ArrayList<>(s.users.values())) {
            AccountData.Profile prof = ad == null ? null : ad.profiles.get(x.id);
            BonusData.Person px = d.person(x);
            if (!px.registerCodeSeen && prof != null && prof.invitationCode != null && !prof.invitationCode.trim().isEmpty()) {
                px.registerCodeSeen = true;
                try {
                    bind(x, prof.invitationCode);
                } catch (ApiError e) {
                    s.log("register code of user " + x.id + " not linked: " + e.getMessage());
                }
            }
        }
        BonusData.Person p = d.person(u);
        for (Object[] t : BonusData.TASKS) {
            if (done(u, (String) t[0]) && p.tasksDone.add((String) t[0])) {
                p.records.add(new BonusData.Record("Task: " + t[1], (BigDecimal) t[2]));
            }
        }
        BigDecimal own = newLots(p, u, 0);
        if (own.signum() > 0) {
            p.records.add(new BonusData.Record("Trading", own.multiply(BonusData.TRADE_RATE)));
        }
        for (User f : invitees(u)) {
            BigDecimal lots = newLots(p, f, d.person(f).bindTime);
            if (lots.signum() > 0) {
                p.records.add(new BonusData.Record("Friend help: " + f.nickname, lots.multiply(BonusData.FRIEND_RATE)));
            }
            if (deposited(f) && !p.depositBonus.containsKey(f.id) && u.account("LIVE") != null) {
                BigDecimal bonus = new BigDecimal(inviteReward("inviteesFirstDeposit"));
                credit(u, bonus, "Invitation bonus: " + f.nickname);
                p.depositBonus.put(f.id, bonus);
            }
        }
        autoClaim(u);
        piggy(u);
        return u;
    }

    /** Lots of the user's live deals closed since a time that the person has not counted yet. */
    private BigDecimal newLots(BonusData.Person p, User who, long since) {
        BigDecimal sum = ZERO;
        for (TradeBook.Ledger l : b.ledgers.values()) {
            if (l.user == who && !l.account.isDemo()) {
                for (TradeBook.Deal deal : l.deals) {
                    if (deal.closeTime >= since && p.countedDeals.add(deal.dealId)) {
                        sum = sum.add(deal.volume);
                    }
                }
            }
        }
        return sum;
    }

    // ---------------- invitations ----------------

    private void registerInvite(Router r) {
        r.get("activity/invite/inviterData", q -> {
            User u = sync(q.user());
            BonusData.Person p = d.person(u);
            BigDecimal cashBack = totalCash(u);
            BigDecimal cashBonus = ZERO;
            boolean packet = false;
            int success = 0;
            for (User f : invitees(u)) {
                success += deposited(f) ? 1 : 0;
                packet |= "CAN_RECEIVE".equals(kycPacket(u, f));
                cashBonus = cashBonus.add(p.kycReceived.contains(f.id) ? kycReward() : ZERO)
                        .add(p.depositBonus.getOrDefault(f.id, ZERO));
            }
            BigDecimal can = canReceive(u);
            return map("bind", p.inviter != null, "inviteAddress", q.base() + "h5/invite/register?inviteCode=" + p.code,
                    "inviteCode", p.code, "inviteCount", invitees(u).size(), "inviteSuccess", success, "kyc", kyc(u),
                    "unReceive", packet || can.signum() > 0, "monthCanReceiveCash", can, "totalCash", cashBack,
                    "totalCashBack", cashBack, "totalCashBonus", cashBonus);
        });
        r.get("activity/invite/monthInviterInfo", q -> {
            User u = sync(q.user());
            BonusData.Person p = d.person(u);
            long from = monthStart(now());
            long to = nextMonth(from);
            boolean doubled = false;
            int success = 0;
            for (User f : invitees(u)) {
                doubled |= now() < d.person(f).bindTime + BonusData.DOUBLE_DAYS * BonusData.DAY;
                success += deposited(f) ? 1 : 0;
            }
            User inviter = p.inviter == null ? null : s.users.get(p.inviter);
            BigDecimal total = monthCash(u, from, to);
            BigDecimal received = received(p, from, to);
            return map("doubleFlag", doubled, "inviteSuccess", success,
                    "inviterCash", inviter == null ? ZERO : cash(u, 0, now() + 1)[0], "mobile", u.mobile, "name", kycName(u),
                    "nickname", u.nickname, "registerDays", days(u.createTime), "volume", lots(u, from, to),
                    "monthCanReceiveCash", total.subtract(received), "monthReceivedCash", received, "monthTotalCash", total,
                    "totalCash", totalCash(u), "firstTime", YearMonth.from(Instant.ofEpochMilli(firstTime(u)).atZone(ZONE)).toString());
        });
        r.post("activity/invite/receiveCash", q -> {
            User u = sync(q.user());
            Account live = liveOrFail(u);
            BigDecimal can = canReceive(u);
            if (can.signum() <= 0) {
                throw new ApiError(1105, "No cash to receive this month");
            }
            b.book(u, live, "Invitation cash", can);
            d.person(u).claims.add(new BonusData.Entry("MANUAL", can, now()));
            d.broadcast.add(new Object[]{u.id, can, "MANUAL", now()});
            return can.toPlainString();
        });
        r.get("activity/invite/monthInviteesList", q -> {
            User u = sync(q.user());
            long from = month(q.str("yearMonth"));
            long to = nextMonth(from);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User f : invitees(u)) {
                long bind = d.person(f).bindTime;
                if (bind < to) {
                    BigDecimal[] cash = cash(f, from, to);
                    rows.add(map("name", kycName(f), "nickname", f.nickname, "mobile", f.mobile, "profilePhoto", f.profilePhoto,
                            "registerDays", days(f.createTime), "volume", lots(f, Math.max(from, bind), to),
                            "inviterCash", cash[0], "extraCash", cash[1],
                            "doubleFlag", now() < bind + BonusData.DOUBLE_DAYS * BonusData.DAY));
                }
            }
            String sort = q.str("sortType", "LOST_DESC");
            Comparator<Map<String, Object>> by = sort.startsWith("DAY")
                    ? Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("registerDays"))
                    : Comparator.comparing((Map<String, Object> m) -> (BigDecimal) m.get("inviterCash")).thenComparing(m -> (BigDecimal) m.get("volume"));
            rows.sort(sort.endsWith("ASC") ? by : by.reversed());
            Map<String, Object> pg = page(new ArrayList<>(rows), q.num("pageNo", 1), q.num("pageSize", 20));
            pg.put("totalRecords", rows.size());
            return pg;
        });
        r.get("activity/invite/rewardFlow", q -> {
            BonusData.Person p = d.person(sync(q.user()));
            long from = month(q.str("yearMonth"));
            List<Object> list = new ArrayList<>();
            for (BonusData.Entry e : p.claims) {
                if (e.time >= from && e.time < nextMonth(from)) {
                    list.add(0, map("createTime", e.time, "money", e.money, "receiveWay", e.name));
                }
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("activity/invite/historyStatistics", q -> {
            User u = sync(q.user());
            List<Object> list = new ArrayList<>();
            for (long m = monthStart(now()); m >= monthStart(firstTime(u)); m = monthStart(m - 1)) {
                long to = nextMonth(m);
                int traders = 0;
                BigDecimal volume = ZERO;
                for (User f : invitees(u)) {
                    BigDecimal lots = lots(f, Math.max(m, d.person(f).bindTime), to);
                    traders += lots.signum() > 0 ? 1 : 0;
                    volume = volume.add(lots);
                }
                list.add(map("cash", monthCash(u, m, to), "statisticsDate", m, "tradeUserCount", traders, "volume", volume));
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("activity/invite/rewardFlowBroadcast", q -> {
            List<Object> list = new ArrayList<>();
            for (Object[] e : d.broadcast) {
                User who = s.users.get((Long) e[0]);
                if (who == null) {
                    continue;
                }
                list.add(0, map("createTime", (int) ((now() - (Long) e[3]) / 1000), "mobile", who.mobile, "money", e[1],
                        "profilePhoto", who.profilePhoto, "nickname", who.nickname, "receiveWay", e[2]));
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("activity/invite/inviteesList", q -> {
            User u = sync(q.user());
            String type = q.str("inviteProgressType", "");
            List<Object> list = new ArrayList<>();
            for (User f : invitees(u)) {
                boolean complete = deposited(f) && kyc(f);
                if (type.isEmpty() || type.equals(complete ? "COMPLETED" : "INCOMPLETE")) {
                    list.add(map("inviteesId", f.userId, "name", kycName(f), "nickname", f.nickname, "mobile", f.mobile,
                            "profilePhoto", f.profilePhoto, "kycRedPackageStatus", kycPacket(u, f), "redPackageUserId", "KYC-" + f.id,
                            "inviterGetCashBonus", d.person(u).depositBonus.getOrDefault(f.id, ZERO), "firstDeposit", deposited(f),
                            "firstDepositRemindStatus", d.person(u).reminded.contains(f.id)));
                }
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.post("activity/invite/remindProgress", q -> {
            User u = sync(q.user());
            User f = invitee(u, q.need("inviteesId"));
            if (deposited(f)) {
                throw new ApiError(1111, f.nickname + " has already deposited");
            }
            d.person(u).reminded.add(f.id);
            s.addMessage(f, "SYSTEM", "A reminder from " + u.nickname,
                    u.nickname + " reminds you to make your first deposit and collect your welcome rewards.", "/account/recharge");
            return true;
        });
        r.post("activity/invite/getRedPackage", q -> {
            User u = sync(q.user());
            User f = invitee(u, q.need("inviteesId"));
            if (!("KYC-" + f.id).equals(q.str("redPackageId")) || !"CAN_RECEIVE".equals(kycPacket(u, f))) {
                throw new ApiError(1112, "This red packet cannot be received");
            }
            credit(u, kycReward(), "Invitation KYC bonus: " + f.nickname);
            d.person(u).kycReceived.add(f.id);
            d.broadcast.add(new Object[]{u.id, kycReward(), "KYC", now()});
            return true;
        });
        r.post("activity/invite/bindInviter", q -> {
            User u = sync(q.user());
            bind(u, q.need("inviteCode"));
            return true;
        });
        r.get("activity/invite/bindInfo", q -> {
            User u = sync(q.user());
            BonusData.Person p = d.person(u);
            if (p.inviter == null) {
                return null;
            }
            User inviter = s.users.get(p.inviter);
            long month = monthStart(now());
            return map("bindDays", String.valueOf(days(p.bindTime)), "cash", cash(u, 0, now() + 1)[0], "firstDeposit", deposited(u),
                    "monthVolume", lots(u, Math.max(month, p.bindTime), now() + 1), "nickname", inviter == null ? "" : inviter.nickname,
                    "registerRedPackageStatus", p.couponsReceived.contains("INVITE_REGISTER") ? "2" : "1");
        });
        r.get("activity/invite/redPackage", q -> {
            User u = sync(q.user());
            List<Object> list = new ArrayList<>();
            for (Object[] c : BonusData.INVITEE_COUPONS) {
                list.add(inviteeCoupon(u, c));
            }
            return list;
        });
    }

    private String code(User u) {
        BonusData.Person p = d.person(u);
        while (p.code == null) {
            StringBuilder c = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                c.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            if (!d.codes.containsKey(c.toString())) {
                p.code = c.toString();
                d.codes.put(p.code, u.id);
            }
        }
        return p.code;
    }

    /** Links the user to the owner of the code; only once, before the first deposit, never in a circle. */
    private void bind(User u, String code) {
        Long id = d.codes.get(code.trim().toUpperCase());
        User inviter = id == null ? null : s.users.get(id);
        if (inviter == null) {
            throw new ApiError(1101, "No such invitation code");
        }
        BonusData.Person p = d.person(u);
        if (p.inviter != null) {
            throw new ApiError(1102, "You already have an inviter");
        }
        for (User x = inviter; x != null; x = d.person(x).inviter == null ? null : s.users.get(d.person(x).inviter)) {
            if (x == u) {
                throw new ApiError(1103, "You cannot link yourself or a friend you invited");
            }
        }
        if (deposited(u)) {
            throw new ApiError(1104, "Only users who have not deposited yet can link an inviter");
        }
        p.inviter = inviter.id;
        p.bindTime = now();
    }

    private List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (Map.Entry<Long, BonusData.Person> e : d.people.entrySet()) {
            if (e.getValue().inviter != null && e.getValue().inviter == u.id && s.users.containsKey(e.getKey())) {
                list.add(s.users.get(e.getKey()));
            }
        }
        list.sort(Comparator.comparingLong(f -> d.person(f).bindTime));
        return list;
    }

    private User invitee(User u, String id) {
        for (User f : invitees(u)) {
            if (f.userId.equals(id)) {
                return f;
            }
        }
        throw new ApiError(1107, "This user is not your invitee");
    }

    /** {cash, the doubled part} an invitee's live lots between from and to earn the inviter. */
    private BigDecimal[] cash(User f, long from, long to) {
        long bind = d.person(f).bindTime;
        BigDecimal extra = lots(f, Math.max(from, bind), Math.min(to, bind + BonusData.DOUBLE_DAYS * BonusData.DAY))
                .multiply(BonusData.CASHBACK_RATE);
        return new BigDecimal[]{lots(f, Math.max(from, bind), to).multiply(BonusData.CASHBACK_RATE).add(extra), extra};
    }

    private BigDecimal monthCash(User u, long from, long to) {
        BigDecimal sum = ZERO;
        for (User f : invitees(u)) {
            sum = sum.add(cash(f, from, to)[0]);
        }
        return sum;
    }

    private BigDecimal totalCash(User u) {
        return monthCash(u, 0, now() + 1);
    }

    private static BigDecimal received(BonusData.Person p, long from, long to) {
        BigDecimal sum = ZERO;
        for (BonusData.Entry e : p.claims) {
            sum = e.time >= from && e.time < to ? sum.add(e.money) : sum;
        }
        return sum;
    }

    private BigDecimal canReceive(User u) {
        long from = monthStart(now());
        return monthCash(u, from, nextMonth(from)).subtract(received(d.person(u), from, nextMonth(from)));
    }

    /** Cash of past months that was not received by hand is paid at the month's end. */
    private void autoClaim(User u) {
        Account live = u.account("LIVE");
        BonusData.Person p = d.person(u);
        for (long m = monthStart(firstTime(u)); live != null && m < monthStart(now()); m = nextMonth(m)) {
            BigDecimal left = monthCash(u, m, nextMonth(m)).subtract(received(p, m, nextMonth(m)));
            if (left.signum() > 0) {
                b.book(u, live, "Invitation cash", left);
                p.claims.add(new BonusData.Entry("AUTO", left, nextMonth(m) - 1));
                d.broadcast.add(new Object[]{u.id, left, "AUTO", nextMonth(m) - 1});
            }
        }
    }

    /** The first invitation's time, or the user's sign-up. */
    private long firstTime(User u) {
        List<User> list = invitees(u);
        return list.isEmpty() ? u.createTime : Math.min(u.createTime, d.person(list.get(0)).bindTime);
    }

    private String kycPacket(User u, User f) {
        return !kyc(f) ? "INIT" : d.person(u).kycReceived.contains(f.id) ? "RECEIVED" : "CAN_RECEIVE";
    }

    private BigDecimal kycReward() {
        return new BigDecimal(inviteReward("inviteesKyc"));
    }

    private String inviteReward(String key) {
        JsonObject o = JsonParser.parseString(s.config.get("inviteReward")).getAsJsonObject();
        return o.get(key).getAsString();
    }

    private String couponStatus(User u, Object[] c) {
        BonusData.Person p = d.person(u);
        if (p.couponsReceived.contains((String) c[0])) {
            return "RECEIVED";
        }
        boolean reached = p.inviter != null && (c[0].equals("INVITE_REGISTER") || deposited(u));
        return reached ? "CAN_RECEIVE" : "INIT";
    }

    private Map<String, Object> inviteeCoupon(User u, Object[] c) {
        String status = couponStatus(u, c);
        return map("id", c[0], "name", c[1], "rewardMoney", c[2], "conditionDescribe", c[3], "status", status,
                "canReceive", status.equals("CAN_RECEIVE"), "receiveType", "CASH_BONUS", "redPackageType", "CASH_BONUS",
                "actionType", "ROUTE", "actionAddress", c[0].equals("INVITE_REGISTER") ? "/app/invite/inviter/bind" : "/account/recharge",
                "expireDesc", "No expiry", "expireTime", null);
    }

    // ---------------- coupon centre ----------------

    private void registerCoupons(Router r) {
        r.get("redpackage/available", q -> page(coupons(q, true), q.num("pageNum", 1), q.num("pageSize", 20)));
        r.get("redpackage/archive", q -> page(coupons(q, false), q.num("pageNum", 1), q.num("pageSize", 20)));
    }

    /**
     * The user's coupons: offers still to receive, coupons held (to use on a position, a
     * protection refund to receive, used, expired) and the invitee's coupons; usable ones or the
     * others.
     */
    private List<Object> coupons(Req q, boolean usable) {
        User u = sync(q.user());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> offer : s.couponOffers) {
            if (usable && !u.receivedCoupons.contains(String.valueOf(offer.get("id")))) {
                Map<String, Object> m = new LinkedHashMap<>(offer);
                m.putAll(map("status", "CAN_RECEIVE", "canReceive", true, "receiveType", "COUPON"));
                list.add(m);
            }
        }
        List<TradeBook.Coupon> held = new ArrayList<>(b.coupons(u));
        Collections.reverse(held);
        for (TradeBook.Coupon c : held) {
            String status = c.status.endsWith("CAN_RECEIVE") ? "CAN_RECEIVE"
                    : c.status.equals("TO_USE") && c.expireTime < now() ? "EXPIRED" : c.status;
            if (usable == (status.equals("TO_USE") || status.equals("CAN_RECEIVE"))) {
                Map<String, Object> m = new LinkedHashMap<>(c.offer);
                m.putAll(map("id", String.valueOf(c.id), "status", status, "canReceive", status.equals("CAN_RECEIVE"),
                        "expireTime", status.equals("TO_USE") ? c.expireTime : null, "receiveType", "COUPON",
                        "rewardMoney", status.equals("CAN_RECEIVE") ? c.receiveMoney : c.reward(), "actionAddress", "/app/main?tab=trade"));
                list.add(m);
            }
        }
        if (d.person(u).inviter != null) {
            for (Object[] c : BonusData.INVITEE_COUPONS) {
                Map<String, Object> m = inviteeCoupon(u, c);
                if (usable != m.get("status").equals("RECEIVED")) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    // ---------------- piggy bank ----------------

    private void registerPiggy(Router r) {
        r.get("piggyBank/piggyBankInfo", q -> map("balance", piggyBalance(d.person(sync(q.user())))));
        r.get("piggyBank/task", q -> {
            User u = sync(q.user());
            List<Object> list = new ArrayList<>();
            for (Object[] t : BonusData.PIGGY_TASKS) {
                int total = (Integer) t[3];
                int finished = piggySteps(u, (String) t[0]);
                list.add(map("name", t[1], "url", t[4], "status", finished >= Math.max(total, 1) ? "FINISH" : "INIT",
                        "total", total == 0 ? null : total, "finished", total == 0 ? null : finished,
                        "rewardAmount", ((BigDecimal) t[2]).multiply(new BigDecimal(Math.max(total, 1)))));
            }
            return list;
        });
        r.get("piggyBank/withdrawPost", q -> {
            q.user();
            List<Object> list = new ArrayList<>();
            for (Object[] n : d.notices) {
                list.add(0, map("nickname", n[0], "amount", n[1]));
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("piggyBank/record", q -> {
            List<Object> list = new ArrayList<>();
            for (BonusData.Entry e : d.person(sync(q.user())).piggy) {
                list.add(0, map("name", e.name, "amount", e.money, "time", e.time));
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
    }

    private int piggySteps(User u, String task) {
        switch (task) {
            case "FRIENDS":
                return (int) Math.min(3, invitees(u).stream().filter(this::deposited).count());
            case "TRADES":
                int deals = 0;
                for (TradeBook.Ledger l : b.ledgers.values()) {
                    deals += l.user == u && !l.account.isDemo() ? l.deals.size() : 0;
                }
                return Math.min(5, deals);
            default:
                return kyc(u) ? 1 : 0;
        }
    }

    /** Task steps newly done go into the bank; a new live deposit releases as much into the account. */
    private void piggy(User u) {
        BonusData.Person p = d.person(u);
        for (Object[] t : BonusData.PIGGY_TASKS) {
            int steps = piggySteps(u, (String) t[0]);
            int before = p.piggySteps.getOrDefault((String) t[0], 0);
            if (steps > before) {
                p.piggySteps.put((String) t[0], steps);
                p.piggy.add(new BonusData.Entry((String) t[1], ((BigDecimal) t[2]).multiply(new BigDecimal(steps - before)), now()));
            }
        }
        Account live = u.account("LIVE");
        if (live == null) {
            return;
        }
        if (p.depositSeen == null) {
            p.depositSeen = live.depositTotal;
        }
        BigDecimal release = live.depositTotal.subtract(p.depositSeen).min(piggyBalance(p));
        p.depositSeen = live.depositTotal;
        if (release.signum() > 0) {
            b.book(u, live, "Piggy bank", release);
            p.piggy.add(new BonusData.Entry("Withdrawn to account", release.negate(), now()));
            d.notices.add(new Object[]{u.nickname, release});
        }
    }

    private static BigDecimal piggyBalance(BonusData.Person p) {
        BigDecimal sum = ZERO;
        for (BonusData.Entry e : p.piggy) {
            sum = sum.add(e.money);
        }
        return sum;
    }

    // ---------------- shared ----------------

    private Account liveOrFail(User u) {
        Account live = u.account("LIVE");
        if (live == null || live.underReview) {
            throw new ApiError(1106, "Please open a live account first");
        }
        return live;
    }

    /** A cash bonus into the live account's credit. */
    private void credit(User u, BigDecimal amount, String desc) {
        Account live = liveOrFail(u);
        live.credit = live.credit.add(amount);
        b.ledger(u, live).flows.add(new TradeBook.Flow(s.nextId(), desc + " (credit)", amount, now()));
    }

    private boolean deposited(User u) {
        Account live = u.account("LIVE");
        return live != null && live.depositTotal.signum() > 0;
    }

    private boolean kyc(User u) {
        AccountData ad = AccountArea.data(s);
        AccountData.Profile p = ad == null ? null : ad.profiles.get(u.id);
        return p != null && "APPROVED".equals(p.kycStatus);
    }

    private String kycName(User u) {
        return kyc(u) ? AccountArea.data(s).profiles.get(u.id).kyc.get("name") : null;
    }

    private BigDecimal lots(User u, long from, long to) {
        return from >= to ? ZERO : b.stats(u, "LIVE", from, to).volume;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static int days(long since) {
        return (int) ((now() - since) / BonusData.DAY);
    }

    private static long monthStart(long t) {
        return YearMonth.from(Instant.ofEpochMilli(t).atZone(ZONE)).atDay(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static long nextMonth(long monthStart) {
        return YearMonth.from(Instant.ofEpochMilli(monthStart).atZone(ZONE)).plusMonths(1).atDay(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** The start of a "yyyy-MM" month; this month when none is given. */
    private static long month(String yearMonth) {
        if (yearMonth == null || yearMonth.isEmpty()) {
            return monthStart(now());
        }
        try {
            return YearMonth.parse(yearMonth.trim()).atDay(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        } catch (Exception e) {
            throw new ApiError(400, "Bad month " + yearMonth);
        }
    }

    private static Map<String, Object> page(List<Object> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        int to = Math.min(all.size(), from + size);
        return map("list", new ArrayList<>(all.subList(from, to)), "haveNext", to < all.size());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
