package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: trade/* (orders, positions, pending orders, history, fund flow, details,
 * statistics, capital), follow/* (masters, rankings, follows, published and copied
 * orders, gifts, contact requests), redpackage/openPosition and redpackage/get, on the order
 * engine of {@link TradeBook}.
 */
public class TradeArea implements Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH).withZone(ZoneOffset.UTC);

    @Override
    public void register(Router r, StubState s) {
        TradeBook b = TradeBook.of(s);
        registerTrade(r, s, b);
        registerFollow(r, s, b);
        r.get("redpackage/openPosition", q -> {
            ledger(b, q);
            List<Object> list = new ArrayList<>();
            for (TradeBook.Coupon c : b.coupons(q.user())) {
                if ("TO_USE".equals(c.status) && c.expireTime > System.currentTimeMillis()) {
                    Map<String, Object> m = coupon(c);
                    m.put("id", c.id);
                    m.put("mark", protection(c));
                    list.add(m);
                }
            }
            return list;
        });
        r.post("redpackage/get", q -> {
            User u = q.user();
            String id = q.need("id");
            Map<String, Object> invitee = BonusArea.claim(s, u, id);
            if (invitee != null) {
                return invitee;
            }
            TradeBook.Coupon c = b.coupon(u, id);
            if (c != null) {
                if (!c.status.endsWith("CAN_RECEIVE")) {
                    throw new ApiError(610, "This coupon cannot be received");
                }
                c.status = "RECEIVED";
                b.book(u, c.order.account, "Coupon " + c.offer.get("name"), c.receiveMoney);
                return coupon(c);
            }
            for (Map<String, Object> offer : s.couponOffers) {
                if (id.equals(String.valueOf(offer.get("id")))) {
                    return coupon(b.receive(u, offer));
                }
            }
            throw new ApiError(611, "No such coupon");
        });
    }

    private static void registerTrade(Router r, StubState s, TradeBook b) {
        r.get("trade/account/capital", q -> {
            TradeBook.Ledger l = ledger(b, q);
            BigDecimal[] c = b.capital(l);
            Map<String, Object> m = new LinkedHashMap<>();
            String[] keys = {"balance", "creadit", "floatProfitLoss", "equity", "margin", "freeMargin", "marginLevel"};
            for (int i = 0; i < keys.length; i++) {
                m.put(keys[i], c[i]);
            }
            BigDecimal bonus = BigDecimal.ZERO;
            for (TradeBook.Coupon cp : b.coupons(l.user)) {
                bonus = "TO_USE".equals(cp.status) ? bonus.add(cp.reward()) : bonus;
            }
            m.put("cashBonusBalance", bonus);
            m.put("cashBonusDescContent", "Unused coupons protect new positions against losses.");
            m.put("cashBonusUseRuleTips", "Choose a coupon when you open a position.");
            return m;
        });
        r.get("trade/query/holdPositionRealtime/list", q -> rows(b, ledger(b, q).positions));
        r.get("trade/query/pendingRealtime/list", q -> rows(b, ledger(b, q).pending));
        r.get("trade/query/closePosition/list", q -> {
            TradeBook.Ledger l = ledger(b, q);
            List<Object> list = new ArrayList<>();
            for (TradeBook.Deal d : l.deals) {
                list.add(row(b, d));
            }
            if (q.num("page", 1) == 1 && !l.deals.isEmpty()) {
                l.lastReadDealId = l.deals.get(0).dealId;
            }
            return page(list, q.num("page", 1), q.num("pageSize", 20));
        });
        r.get("trade/query/capitalFlow/list", q -> {
            TradeBook.Ledger l = ledger(b, q);
            List<Object> list = new ArrayList<>();
            for (int i = l.flows.size() - 1; i >= 0; i--) {
                TradeBook.Flow f = l.flows.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderId", String.valueOf(f.id));
                m.put("desc", f.desc);
                m.put("amount", f.amount);
                m.put("time", f.time);
                list.add(m);
            }
            return page(list, q.num("page", 1), q.num("pageSize", 20));
        });
        r.get("trade/query/closePosition/unread", q -> {
            TradeBook.Ledger l = ledger(b, q);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("haveUnread", l.deals.stream().anyMatch(d -> d.dealId > l.lastReadDealId && !"CLIENT".equals(d.closeType)));
            m.put("lastReadDealId", l.lastReadDealId);
            return m;
        });
        r.get("trade/symbol/info", q -> {
            User u = q.userOrNull();
            Account a = u == null || !q.has("accountId") ? null : u.account(q.num("accountId", 0));
            return symbolInfo(b, a, s.feed.symbol(q.need("symbolCode")));
        });
        r.get("trade/query/holdPosition/detail", q -> {
            TradeBook.Order o = b.find(ledger(b, q).positions, q.need("orderId"));
            Map<String, Object> m = symbolInfo(b, o.account, o.sym);
            m.putAll(row(b, o));
            m.put("margin", o.margin);
            return m;
        });
        r.get("trade/query/pending/detail", q -> {
            TradeBook.Order o = b.find(ledger(b, q).pending, q.need("orderId"));
            Map<String, Object> m = symbolInfo(b, o.account, o.sym);
            m.putAll(row(b, o));
            return m;
        });
        r.get("trade/query/closePosition/detail", q -> {
            TradeBook.Deal d = b.deal(ledger(b, q), q.need("dealId"));
            Map<String, Object> m = symbolInfo(b, d.order.account, d.order.sym);
            m.putAll(row(b, d));
            m.put("dealId", String.valueOf(d.dealId));
            m.put("closeReason", d.closeType);
            m.put("margin", d.margin);
            return m;
        });
        r.post("trade/order/open", q -> {
            TradeBook.Ledger l = ledger(b, q);
            TradeBook.Coupon coupon = null;
            if (q.has("userRedpackageId")) {
                coupon = b.coupon(l.user, q.str("userRedpackageId"));
                if (coupon == null) {
                    throw new ApiError(611, "No such coupon");
                }
            }
            String copyId = q.has("copyId") ? q.str("copyId") : null;
            TradeBook.MasterOrder mo = copyId == null ? null : b.masterOrders.get(copyId);
            if (copyId != null && (mo == null || mo.closed)) {
                throw new ApiError(612, "The master's order is no longer open");
            }
            if (mo != null && mo.order.user == l.user) {
                throw new ApiError(613, "You cannot copy your own order");
            }
            TradeBook.Order o = b.open(l.user, l.account, q.need("symbol"), isBuy(q), q.dec("volume"), q.dec("sl"), q.dec("tp"), coupon, copyId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", String.valueOf(o.orderId));
            m.put("publishOrderFlag", publishable(b, o));
            return m;
        });
        r.post("trade/pending/add", q -> {
            TradeBook.Ledger l = ledger(b, q);
            return (int) b.pend(l.user, l.account, q.need("symbol"), isBuy(q), q.dec("pendingPrice"), q.dec("volume"), q.dec("sl"), q.dec("tp")).orderId;
        });
        r.post("trade/order/close", q -> {
            TradeBook.Ledger l = ledger(b, q);
            TradeBook.Order o = b.find(l.positions, q.need("orderId"));
            return (int) b.close(o, q.dec("volume"), "CLIENT").dealId;
        });
        r.put("trade/order/update", q -> {
            TradeBook.Order o = b.find(ledger(b, q).positions, q.need("orderId"));
            b.modify(o, q.dec("sl"), q.dec("tp"), null);
            return row(b, o);
        });
        r.put("trade/pending/update", q -> {
            TradeBook.Order o = b.find(ledger(b, q).pending, q.need("orderId"));
            b.modify(o, q.dec("sl"), q.dec("tp"), q.dec("pendingPrice"));
            return row(b, o);
        });
        r.put("trade/pending/cancel", q -> {
            TradeBook.Ledger l = ledger(b, q);
            TradeBook.Order o = b.find(l.pending, q.need("orderId"));
            l.pending.remove(o);
            return row(b, o);
        });
        r.get("trade/query/statistic", q -> {
            TradeBook.Ledger l = ledger(b, q);
            long now = System.currentTimeMillis();
            int wins = 0;
            long firstProfit = 0;
            long held = 0;
            BigDecimal total = BigDecimal.ZERO;
            for (TradeBook.Deal d : l.deals) {
                total = total.add(d.profit);
                held += (d.closeTime - d.order.openTime) / 1000;
                if (d.profit.signum() > 0) {
                    wins++;
                    firstProfit = d.closeTime;
                }
            }
            BigDecimal volume = BigDecimal.ZERO;
            for (TradeBook.Order o : l.positions) {
                volume = volume.add(o.volume);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("registerDay", String.valueOf((now - l.user.createTime) / 86400000L + 1));
            m.put("registerTime", l.user.createTime);
            m.put("firstProfitTime", firstProfit);
            m.put("closeProfitLoss", total);
            m.put("profitTradeCount", wins);
            m.put("profitTradePercentage", (l.deals.isEmpty() ? 0 : wins * 100 / l.deals.size()) + "%");
            m.put("leverage", String.valueOf(l.account.leverage));
            m.put("openVolume", volume);
            m.put("tradeCycle", l.deals.isEmpty() ? 0 : held / l.deals.size());
            m.put("profitRankingInfo", todayRanking(b, l.user));
            return m;
        });
    }

    private static void registerFollow(Router r, StubState s, TradeBook b) {
        r.get("follow/master/mine", q -> {
            User u = q.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("autoFollowFlag", "ENABLE".equals(u.switches.getOrDefault("AUTO_FOLLOW_ORDER_PUSH_MESSAGE",
                    s.switchDefaults.getOrDefault("AUTO_FOLLOW_ORDER_PUSH_MESSAGE", "ENABLE"))));
            m.put("master", b.isMaster(u));
            return m;
        });
        r.get("follow/master/masterAlternativeProgress", q -> {
            User u = q.user();
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            for (String type : new String[]{"WEEK", "MONTH"}) {
                long start = TradeBook.periodStart(type, now);
                long end = TradeBook.periodEnd(type, start);
                list.add(progress(b.stats(u, null, start, end), type.equals("WEEK") ? TradeBook.WEEK_GOAL : TradeBook.MONTH_GOAL, start, end, 0));
            }
            return list;
        });
        r.get("follow/master/beMasterHistory", q -> {
            User u = q.user();
            String type = q.str("type", "WEEK");
            BigDecimal[] goal = "MONTH".equals(type) ? TradeBook.MONTH_GOAL : TradeBook.WEEK_GOAL;
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (long start = TradeBook.periodStart(type, now); start >= TradeBook.periodStart(type, u.createTime); ) {
                long end = TradeBook.periodEnd(type, start);
                TradeBook.Stats st = b.stats(u, null, start, end);
                if (st.reaches(goal)) {
                    list.add(progress(st, goal, start, end, TradeBook.place(b.ranking(null, start, end, true), u)));
                }
                start = TradeBook.periodStart(type, start - 1);
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("follow/master/masterRankingList", q -> {
            User viewer = q.userOrNull();
            String period = q.str("rankingRequest", "WEEK");
            long start = TradeBook.periodStart(period, System.currentTimeMillis());
            long end = TradeBook.periodEnd(period, start);
            List<Object> list = new ArrayList<>();
            List<Object[]> rows = b.ranking(q.str("type", null), start, end, true);
            for (int i = 0; i < rows.size(); i++) {
                Map<String, Object> m = rankRow(b, (User) rows.get(i)[0], (TradeBook.Stats) rows.get(i)[1], i + 1, viewer);
                m.put("reward", i < 3 ? TradeBook.reward(i + 1).multiply(BigDecimal.valueOf(3)) : BigDecimal.ZERO);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("startTime", DAY.format(Instant.ofEpochMilli(start)));
            m.put("endTime", DAY.format(Instant.ofEpochMilli(end - 1)));
            m.put("rankingList", list);
            return m;
        });
        r.get("follow/master/profitRankingDate", q -> {
            List<Object> list = new ArrayList<>();
            long today = TradeBook.dayStart(System.currentTimeMillis());
            for (int d = 0; d < 7; d++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("time", DAY.format(Instant.ofEpochMilli(today - d * 86400000L)));
                m.put("daysAgo", d);
                list.add(m);
            }
            return list;
        });
        r.get("follow/master/profitRankingList", q -> {
            User viewer = q.userOrNull();
            long start = TradeBook.dayStart(System.currentTimeMillis()) - q.num("daysAgo", 0) * 86400000L;
            List<Object[]> rows = b.ranking(null, start, start + 86400000L, false);
            int size = q.num("pageSize", 20);
            int from = (q.num("pageNo", 1) - 1) * size;
            List<Object> list = new ArrayList<>();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                list.add(rankRow(b, (User) rows.get(i)[0], (TradeBook.Stats) rows.get(i)[1], i + 1, viewer));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("profitRankingList", list);
            Map<String, Object> mine = new LinkedHashMap<>();
            if (viewer != null) {
                mine = rankRow(b, viewer, b.stats(viewer, null, start, start + 86400000L), TradeBook.place(rows, viewer), viewer);
            } else {
                mine.put("ranking", "");
                mine.put("profit", BigDecimal.ZERO);
            }
            m.put("currentUserProfitInfo", mine);
            return m;
        });
        r.get("follow/master/mineProfitRankingInfo", q -> todayRanking(b, q.user()));
        r.get("follow/master/profitRankingPopup", q -> {
            User u = q.user();
            long start = TradeBook.dayStart(System.currentTimeMillis()) - 86400000L;
            List<Object[]> rows = b.ranking(null, start, start + 86400000L, false);
            int place = TradeBook.place(rows, u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", DAY.format(Instant.ofEpochMilli(start)));
            m.put("profit", b.stats(u, null, start, start + 86400000L).profit);
            m.put("ranking", place == 0 ? "" : String.valueOf(place));
            m.put("reward", TradeBook.reward(place));
            m.put("inRankingList", place > 0 && place <= 10);
            return m;
        });
        r.get("follow/master/masterEject", q -> {
            User u = q.user();
            long now = System.currentTimeMillis();
            Map<String, Object> m = new LinkedHashMap<>();
            BigDecimal volume = BigDecimal.ZERO;
            for (String type : new String[]{"WEEK", "MONTH"}) {
                long start = TradeBook.periodStart(type, now);
                long end = TradeBook.periodEnd(type, start);
                int place = b.isMaster(u) ? TradeBook.place(b.ranking(null, start, end, true), u) : 0;
                if (place > 0 && !b.ejected.computeIfAbsent(u.id, k -> new HashSet<>()).add(type + start)) {
                    place = 0;
                }
                String key = type.toLowerCase();
                m.put(key + "Ranking", place);
                m.put(key + "StartTime", start);
                m.put(key + "EndTime", end - 1);
                volume = volume.max(b.stats(u, null, start, end).volume);
            }
            m.put("volume", volume);
            return m;
        });
        r.get("follow/master/masterInfo", q -> {
            User viewer = q.userOrNull();
            User master = userById(s, q.need("userId"));
            String type = q.str("type", null); // the period of the ranking the profile was opened from
            TradeBook.Stats all = b.stats(master, null, 0, Long.MAX_VALUE);
            BigDecimal loss = BigDecimal.ZERO;
            for (TradeBook.Ledger l : b.ledgers.values()) {
                if (l.user == master) {
                    for (TradeBook.Deal d : l.deals) {
                        loss = d.profit.signum() < 0 ? loss.add(d.profit) : loss;
                    }
                }
            }
            int published = 0;
            BigDecimal closeProfit = BigDecimal.ZERO;
            Set<User> copiers = new HashSet<>();
            for (TradeBook.MasterOrder mo : b.masterOrders.values()) {
                if (mo.order.user == master) {
                    published++;
                    closeProfit = closeProfit.add(mo.closeProfit);
                    copiers.addAll(b.copiers(mo));
                }
            }
            BigDecimal gifts = BigDecimal.ZERO;
            for (TradeBook.Gift g : b.gifts) {
                gifts = g.master == master ? gifts.add(g.amount) : gifts;
            }
            long since = type == null ? TradeBook.monthStart(System.currentTimeMillis()) : TradeBook.periodStart(type, System.currentTimeMillis());
            Map<String, Object> m = person(b, master, viewer);
            m.put("followPeopleCount", copiers.size());
            m.put("lastProfitPercent", b.stats(master, null, since, Long.MAX_VALUE).rate());
            m.put("lossProfit", loss);
            m.put("publishOrderCount", published);
            m.put("totalProfit", all.profit);
            m.put("totalTradeCount", all.volume);
            m.put("totalCloseProfit", closeProfit);
            m.put("totalBonusProfit", gifts);
            m.put("isFollowBtnVisibility", viewer != master);
            m.put("followFlag", m.get("follow"));
            return m;
        });
        r.get("follow/likeMaster/follow", q -> {
            User u = q.user();
            User master = userById(s, q.need("masterUserId"));
            if (master == u) {
                throw new ApiError(614, "You cannot follow yourself");
            }
            if (Boolean.parseBoolean(q.need("follow"))) {
                b.follows(u).add(master.id);
            } else {
                b.follows(u).remove(master.id);
            }
            return master.userId;
        });
        r.get("follow/likeMaster/followList", q -> {
            User u = q.user();
            long month = TradeBook.monthStart(System.currentTimeMillis());
            List<Object> list = new ArrayList<>();
            for (Long id : b.follows(u)) {
                User master = s.users.get(id);
                list.add(rankRow(b, master, b.stats(master, null, month, Long.MAX_VALUE), 0, u));
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.post("follow/order/publishOrder", q -> {
            TradeBook.Ledger l = ledger(b, q);
            TradeBook.Order o = b.find(l.positions, q.need("orderId"));
            if (o.copyId != null) {
                throw new ApiError(609, "A copied order cannot be published");
            }
            return b.publish(o).followOrderId;
        });
        r.get("follow/order/masterOrderList", q -> {
            User viewer = q.userOrNull();
            User master = userById(s, q.need("masterUserId"));
            boolean history = "HISTORY".equals(q.str("type"));
            List<Object> list = new ArrayList<>();
            for (TradeBook.MasterOrder mo : newestFirst(b)) {
                if (mo.order.user == master && mo.closed == history) {
                    list.add(masterOrder(b, mo, viewer));
                }
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("follow/order/orderList", q -> {
            User viewer = q.userOrNull();
            String category = q.str("categoryCode", "");
            String type = q.str("type", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (TradeBook.MasterOrder mo : newestFirst(b)) {
                if (!mo.closed && (category.isEmpty() || category.equals(mo.order.sym.category))
                        && (type.isEmpty() || type.equals(mo.order.account.accountType))) {
                    list.add(masterOrder(b, mo, viewer));
                }
            }
            String by = q.str("orderCondition", "SCORE");
            String key = "FOLLOW_COUNT".equals(by) ? "followPeopleCount" : "PROFIT".equals(by) ? "currentProfit" : "score";
            list.sort(Comparator.comparing((Map<String, Object> m) -> new BigDecimal(String.valueOf(m.get(key)))).reversed());
            return page(new ArrayList<>(list), q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.post("follow/order/mineOrder", q -> {
            User u = q.user();
            boolean follow = !"PUBLISH".equals(q.str("type"));
            List<Object> list = new ArrayList<>();
            for (TradeBook.MasterOrder mo : newestFirst(b)) {
                if (follow ? b.copiers(mo).contains(u) : mo.order.user == u) {
                    list.add(masterOrder(b, mo, u));
                }
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("follow/order/orderDetail", q -> {
            TradeBook.MasterOrder mo = b.masterOrders.get(q.need("followOrderId"));
            if (mo == null) {
                throw new ApiError(801, "No such order");
            }
            return masterOrder(b, mo, q.userOrNull());
        });
        r.get("follow/giftMaster/amountList", q -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amountList", List.of(1, 5, 10, 50, 100));
            m.put("limitMaxAmount", new BigDecimal(500));
            return m;
        });
        r.post("follow/giftMaster/gift", q -> {
            User u = q.user();
            User master = userById(s, q.need("masterUserId"));
            BigDecimal amount = q.dec("amount");
            if (!b.isMaster(master)) {
                throw new ApiError(2104, "This user is not a master");
            }
            if (master == u) {
                throw new ApiError(2103, "You cannot send a gift to yourself");
            }
            BigDecimal today = BigDecimal.ZERO;
            long day = TradeBook.dayStart(System.currentTimeMillis());
            for (TradeBook.Gift g : b.gifts) {
                today = g.from == u && g.time >= day ? today.add(g.amount) : today;
            }
            if (amount == null || amount.signum() <= 0 || today.add(amount).compareTo(new BigDecimal(500)) > 0) {
                throw new ApiError(2102, "Gifts are limited to 500 USD a day");
            }
            Account live = u.account("LIVE");
            if (live == null || b.capital(b.ledger(u, live))[5].compareTo(amount) < 0) {
                throw new ApiError(2101, "Not enough free margin on your live account");
            }
            b.book(u, live, "Gift to master " + master.nickname, amount.negate());
            Account masterLive = master.account("LIVE");
            if (masterLive != null) {
                b.book(master, masterLive, "Gift from fan " + u.nickname, amount);
            }
            b.gifts.add(new TradeBook.Gift(u, master, amount));
            return "ok";
        });
        r.get("follow/giftMaster/exchange/whatsapp", q -> {
            User u = q.user();
            String account = q.need("whatsappAccount").trim();
            if (!account.matches("\\+?[0-9 ]{6,20}")) {
                throw new ApiError(615, "Please enter a valid WhatsApp number");
            }
            b.whatsapp.computeIfAbsent(u.id, k -> new ArrayList<>()).add(account);
            return "Our manager will contact you on WhatsApp at " + account;
        });
        r.get("follow/giftMaster/exchange/whatsapp/lastUnread", q -> {
            User u = q.user();
            TradeBook.Gift last = null;
            for (TradeBook.Gift g : b.gifts) {
                if (g.master == u && !g.read) {
                    g.read = true;
                    last = g;
                }
            }
            if (last == null) {
                return null;
            }
            Map<String, Object> amount = new LinkedHashMap<>();
            amount.put("amount", last.amount.toPlainString());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", last.from.id);
            m.put("type", "MASTER_GIFT");
            m.put("title", last.from.nickname + " sent you a gift of $#{amount}");
            m.put("content", "A fan sent you " + last.amount.toPlainString() + " USD.");
            m.put("titleParam", amount);
            return m;
        });
    }

    // ---------------- answers ----------------

    private static TradeBook.Ledger ledger(TradeBook b, Req q) {
        User u = q.user();
        Account a = u.account(q.num("accountId", 0));
        if (a == null) {
            throw new ApiError(403, "No such trading account");
        }
        return b.ledger(u, a);
    }

    private static boolean isBuy(Req q) {
        String d = q.need("direction");
        if (!d.equals("BUY") && !d.equals("SELL")) {
            throw new ApiError(400, "Unknown direction " + d);
        }
        return d.equals("BUY");
    }

    private static User userById(StubState s, String id) {
        User u = s.users.get(Long.parseLong(id.trim()));
        if (u == null) {
            throw new ApiError(404, "No such user");
        }
        return u;
    }

    private static boolean publishable(TradeBook b, TradeBook.Order o) {
        return b.isMaster(o.user) && o.published == null && o.copyId == null;
    }

    private static Map<String, Object> page(List<Object> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
        m.put("haveNext", from + size < all.size());
        return m;
    }

    private static List<Object> rows(TradeBook b, List<TradeBook.Order> orders) {
        List<Object> list = new ArrayList<>();
        for (TradeBook.Order o : orders) {
            list.add(row(b, o));
        }
        return list;
    }

    private static Map<String, Object> symbolFields(TradeBook b, Account a, PriceFeed.Sym sym) {
        String group = a == null ? "" : a.groupId;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("symbol", sym.code);
        m.put("symbolCategory", sym.category);
        m.put("symbolDesc", sym.description);
        m.put("priceScale", sym.digits);
        m.put("tickSize", BigDecimal.valueOf(sym.tickSize).setScale(sym.digits, RoundingMode.HALF_UP));
        m.put("volumeSize", BigDecimal.valueOf(sym.contractSize));
        m.put("volumeScale", 2);
        m.put("profitCurrency", sym.profitCurrency);
        m.put("profitAskExchangeRate", b.usd(sym.profitCurrency, false, group));
        m.put("profitBidExchangeRate", b.usd(sym.profitCurrency, true, group));
        m.put("storage", BigDecimal.ZERO);
        m.put("commission", BigDecimal.ZERO);
        m.put("tradeOpen", true);
        return m;
    }

    /** The symbol's trading terms for an account (null: the default group and leverage). */
    public static Map<String, Object> symbolInfo(TradeBook b, Account a, PriceFeed.Sym sym) {
        Map<String, Object> m = symbolFields(b, a, sym);
        String group = a == null ? "" : a.groupId;
        m.put("symbolCode", sym.code);
        m.put("type", sym.category);
        m.put("contractSize", BigDecimal.valueOf(sym.contractSize));
        m.put("minVolume", BigDecimal.valueOf(sym.minVolume));
        m.put("maxVolume", BigDecimal.valueOf(sym.maxVolume));
        m.put("volumeInterval", "0.01,0.1,0.5,1");
        m.put("leverage", a == null ? 100 : a.leverage);
        m.put("initialMarginRate", TradeBook.marginFactor(sym));
        m.put("maintenanceMarginRate", TradeBook.STOP_OUT_LEVEL.divide(TradeBook.HUNDRED));
        m.put("limitLevel", BigDecimal.valueOf(sym.spreadTicks));
        m.put("marginCurrency", sym.marginCurrency);
        m.put("marginAskExchangeRate", m.get("profitAskExchangeRate"));
        m.put("marginBidExchangeRate", m.get("profitBidExchangeRate"));
        m.put("currentPrice", b.state.feed.bid(sym.code, group));
        return m;
    }

    private static Map<String, Object> protection(TradeBook.Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("markType", "LOSS_PROTECTION");
        m.put("markTitle", String.valueOf(c.offer.get("name")));
        m.put("markContent", "A loss on this position is refunded up to " + c.reward().toPlainString() + " USD.");
        m.put("rewardMoney", c.reward());
        return m;
    }

    private static Map<String, Object> bound(TradeBook.Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("markType", "LOSS_PROTECTION");
        m.put("name", String.valueOf(c.offer.get("name")));
        m.put("receiveMoney", "RECEIVED".equals(c.status) ? c.receiveMoney : BigDecimal.ZERO);
        m.put("rewardMoney", c.reward());
        m.put("status", c.status);
        return m;
    }

    private static Map<String, Object> coupon(TradeBook.Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>(c.offer);
        m.put("id", String.valueOf(c.id));
        m.put("status", c.status);
        m.put("expireTime", c.expireTime);
        m.put("canReceive", c.status.endsWith("CAN_RECEIVE"));
        m.put("receiveMoney", c.receiveMoney);
        return m;
    }

    /** A position or pending order as a TradeListBean. */
    public static Map<String, Object> row(TradeBook b, TradeBook.Order o) {
        Map<String, Object> m = symbolFields(b, o.account, o.sym);
        boolean position = o.openTime > 0;
        BigDecimal current = position ? b.closing(o) : o.buy ? b.ask(o) : b.bid(o);
        m.put("orderId", String.valueOf(o.orderId));
        m.put("direction", o.buy ? "BUY" : "SELL");
        m.put("openDirection", o.buy ? "BUY" : "SELL");
        m.put("volume", o.volume);
        m.put("openPrice", position ? o.openPrice : o.pendingPrice);
        m.put("openTime", o.openTime);
        m.put("pendingPrice", o.pendingPrice);
        m.put("currentPrice", current);
        m.put("time", o.time);
        m.put("sl", o.sl);
        m.put("tp", o.tp);
        m.put("profit", position ? b.profit(o, o.volume, current) : BigDecimal.ZERO);
        m.put("bindRedpackageMoney", BigDecimal.ZERO);
        if (o.coupon != null) {
            m.put("mark", protection(o.coupon));
            m.put("bindRedpackage", bound(o.coupon));
        }
        m.put("publishOrderFlag", position && publishable(b, o));
        return m;
    }

    /** A closed deal as a TradeListBean. */
    public static Map<String, Object> row(TradeBook b, TradeBook.Deal d) {
        TradeBook.Order o = d.order;
        Map<String, Object> m = symbolFields(b, o.account, o.sym);
        m.put("orderId", String.valueOf(o.orderId));
        m.put("dealId", d.dealId);
        m.put("direction", o.buy ? "SELL" : "BUY");
        m.put("openDirection", o.buy ? "BUY" : "SELL");
        m.put("volume", d.volume);
        m.put("openPrice", d.openPrice);
        m.put("openTime", o.openTime);
        m.put("closePrice", d.closePrice);
        m.put("currentPrice", d.closePrice);
        m.put("closeTime", d.closeTime);
        m.put("closeType", d.closeType);
        m.put("time", d.closeTime);
        m.put("sl", o.sl);
        m.put("tp", o.tp);
        m.put("profit", d.profit);
        boolean last = o.coupon != null && o.volume.signum() == 0 && b.lastDeal(o) == d;
        m.put("bindRedpackageMoney", last && "RECEIVED".equals(o.coupon.status) ? o.coupon.receiveMoney : BigDecimal.ZERO);
        if (last) {
            m.put("bindRedpackage", bound(o.coupon));
            m.put("mark", protection(o.coupon));
        } else if (o.coupon == null) {
            List<TradeBook.Deal> deals = b.ledger(o.user, o.account).deals;
            if (!o.account.isDemo() && deals.get(deals.size() - 1) == d) {
                Map<String, Object> mark = new LinkedHashMap<>();
                mark.put("markType", "FIRST_CLOSE_POSITION");
                mark.put("markTitle", "First close");
                mark.put("markContent", "Add your account manager to receive an extra reward.");
                mark.put("rewardMoney", b.state.openAccountCashBonus);
                m.put("mark", mark);
            }
        }
        return m;
    }

    private static Map<String, Object> progress(TradeBook.Stats st, BigDecimal[] goal, long start, long end, int ranking) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("startTime", start);
        m.put("endTime", end - 1);
        m.put("finalRanking", ranking);
        m.put("closeCount", st.closeCount);
        m.put("volume", st.volume);
        m.put("profitRate", st.rate());
        m.put("profitLoss", st.profit);
        m.put("surplusCloseCount", goal[0].subtract(BigDecimal.valueOf(st.closeCount)).max(BigDecimal.ZERO));
        m.put("surplusVolume", goal[1].subtract(st.volume).max(BigDecimal.ZERO));
        m.put("surplusProfitRate", goal[2].subtract(st.rate()).max(BigDecimal.ZERO));
        m.put("surplusProfitLoss", goal[3].subtract(st.profit).max(BigDecimal.ZERO));
        return m;
    }

    private static Map<String, Object> todayRanking(TradeBook b, User u) {
        long start = TradeBook.dayStart(System.currentTimeMillis());
        TradeBook.Stats st = b.stats(u, null, start, start + 86400000L);
        int place = TradeBook.place(b.ranking(null, start, start + 86400000L, false), u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", start);
        m.put("closeCount", st.closeCount);
        m.put("profit", st.profit);
        m.put("ranking", place == 0 ? "--" : String.valueOf(place));
        return m;
    }

    private static Map<String, Object> person(TradeBook b, User u, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("masterId", u.userId);
        m.put("nickname", u.nickname);
        m.put("profilePhoto", u.profilePhoto);
        m.put("masterDays", String.valueOf(b.masterDays(u)));
        m.put("master", b.isMaster(u));
        m.put("follow", viewer != null && b.follows(viewer).contains(u.id));
        m.put("fansCount", b.fans(u));
        return m;
    }

    private static Map<String, Object> rankRow(TradeBook b, User u, TradeBook.Stats st, int place, User viewer) {
        Map<String, Object> m = person(b, u, viewer);
        m.put("userId", u.userId);
        m.put("ranking", place == 0 ? "" : String.valueOf(place));
        m.put("profit", st.profit);
        m.put("profitPercent", st.rate());
        m.put("reward", TradeBook.reward(place));
        return m;
    }

    private static List<TradeBook.MasterOrder> newestFirst(TradeBook b) {
        List<TradeBook.MasterOrder> list = new ArrayList<>(b.masterOrders.values());
        Collections.reverse(list);
        return list;
    }

    /** A master's published order as a MogulTradeInfoBean. */
    public static Map<String, Object> masterOrder(TradeBook b, TradeBook.MasterOrder mo, User viewer) {
        TradeBook.Order o = mo.order;
        Map<String, Object> m = person(b, o.user, viewer);
        String group = viewer == null || viewer.account(o.account.accountType) == null ? o.account.groupId : viewer.account(o.account.accountType).groupId;
        BigDecimal current = mo.closed ? b.lastDeal(o).closePrice : b.closing(o);
        BigDecimal floating = mo.closed ? BigDecimal.ZERO : b.profit(o, o.volume, current);
        BigDecimal openMargin = b.margin(o.account, o.sym, o.buy, mo.openVolume, o.openPrice);
        BigDecimal total = mo.closeProfit.add(floating);
        BigDecimal percent = total.multiply(TradeBook.HUNDRED).divide(openMargin, 2, RoundingMode.HALF_UP);
        int copiers = b.copiers(mo).size();
        m.put("followOrderId", mo.followOrderId);
        m.put("symbol", o.sym.code);
        m.put("direction", o.buy ? "BUY" : "SELL");
        m.put("openPrice", o.openPrice);
        m.put("openTime", o.openTime);
        m.put("orderTime", mo.orderTime);
        m.put("sl", o.sl);
        m.put("tp", o.tp);
        m.put("openVolume", mo.openVolume);
        m.put("surplusVolume", o.volume);
        m.put("alreadyCloseAll", mo.closed);
        m.put("lastCloseTime", mo.lastCloseTime);
        m.put("currentPrice", current);
        m.put("askPrice", b.state.feed.ask(o.sym.code, group));
        m.put("bidPrice", b.state.feed.bid(o.sym.code, group));
        m.put("profitCurrency", o.sym.profitCurrency);
        m.put("askExchangeRate", b.usd(o.sym.profitCurrency, false, group));
        m.put("bidExchangeRate", b.usd(o.sym.profitCurrency, true, group));
        m.put("priceScale", o.sym.digits);
        m.put("contractSize", BigDecimal.valueOf(o.sym.contractSize));
        m.put("commission", BigDecimal.ZERO);
        m.put("openMargin", openMargin);
        m.put("currentProfit", floating);
        m.put("totalCloseProfit", mo.closeProfit);
        m.put("profitPercent", percent.toPlainString());
        m.put("followPeopleCount", copiers);
        m.put("score", percent.add(BigDecimal.valueOf(copiers)));
        m.put("followFlag", viewer != null && b.copiers(mo).contains(viewer));
        m.put("tradeOpen", true);
        m.put("isFollowBtnVisibility", viewer != o.user);
        return m;
    }
}
