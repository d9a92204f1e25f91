package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Backend stand-in: the broker's order engine on the shared price walk. Each account has a ledger
 * of positions, pending orders, closed deals and fund flow; market orders fill at ask (buy) / bid
 * (sell), margin = lots x contract size x price x rate to USD x the symbol's margin factor /
 * the account's leverage, floating P/L and the
 * account's equity and margin level follow the walk; SL/TP, pending orders and the stop-out fire
 * on the ticks. Masters, their published orders, follows, copies, gifts and coupons live here too.
 * Callers hold the state's lock.
 */
public class TradeBook {

    public static final BigDecimal HUNDRED = new BigDecimal("100");
    public static final BigDecimal STOP_OUT_LEVEL = new BigDecimal("50");
    /** What a week's (month's) trading must reach to make a master: closes, lots, profit rate %, profit. */
    public static final BigDecimal[] WEEK_GOAL = {new BigDecimal(5), new BigDecimal("0.5"), new BigDecimal(5), new BigDecimal(10)};
    public static final BigDecimal[] MONTH_GOAL = {new BigDecimal(15), new BigDecimal("1.5"), new BigDecimal(5), new BigDecimal(30)};

    private static final Map<StubState, TradeBook> BOOKS = new WeakHashMap<>();

    public static class Order {
        public final long orderId;
        public final User user;
        public final Account account;
        public final PriceFeed.Sym sym;
        public final boolean buy;
        public BigDecimal volume;
        public BigDecimal openPrice;
        public BigDecimal pendingPrice;
        /** A pending order: fills when the price comes back to it (limit) or runs through it (stop). */
        public boolean limit;
        public BigDecimal sl;
        public BigDecimal tp;
        public BigDecimal margin = BigDecimal.ZERO;
        public final long time = System.currentTimeMillis();
        public long openTime;
        public String copyId;
        public Coupon coupon;
        public MasterOrder published;

        Order(long orderId, User user, Account account, PriceFeed.Sym sym, boolean buy, BigDecimal volume) {
            this.orderId = orderId;
            this.user = user;
            this.account = account;
            this.sym = sym;
            this.buy = buy;
            this.volume = volume;
        }
    }

    public static class Deal {
        public final long dealId;
        public final Order order;
        public final BigDecimal volume;
        public final BigDecimal openPrice;
        public final BigDecimal closePrice;
        public final BigDecimal profit;
        public final BigDecimal margin;
        public final String closeType;
        public final long closeTime = System.currentTimeMillis();
        public BigDecimal redMoney = BigDecimal.ZERO;

        Deal(long dealId, Order order, BigDecimal volume, BigDecimal closePrice, BigDecimal profit, BigDecimal margin, String closeType) {
            this.dealId = dealId;
            this.order = order;
            this.volume = volume;
            this.openPrice = order.openPrice;
            this.closePrice = closePrice;
            this.profit = profit;
            this.margin = margin;
            this.closeType = closeType;
        }
    }

    public static class Flow {
        public final long id;
        public final String desc;
        public final BigDecimal amount;
        public final long time;

        Flow(long id, String desc, BigDecimal amount, long time) {
            this.id = id;
            this.desc = desc;
            this.amount = amount;
            this.time = time;
        }
    }

    /** A user's coupon: TO_USE, bound to a position (USED), LOSS_PROTECTION_CAN_RECEIVE, RECEIVED or EXPIRED. */
    public static class Coupon {
        public final long id;
        public final Map<String, Object> offer;
        public String status = "TO_USE";
        public BigDecimal receiveMoney = BigDecimal.ZERO;
        public final long expireTime = System.currentTimeMillis() + 7L * 86400000;
        public Order order;

        Coupon(long id, Map<String, Object> offer) {
            this.id = id;
            this.offer = offer;
        }

        public BigDecimal reward() {
            return new BigDecimal(String.valueOf(offer.get("rewardMoney")));
        }
    }

    /** A position a master published for fans to copy. */
    public static class MasterOrder {
        public final String followOrderId;
        public final Order order;
        public final BigDecimal openVolume;
        public final long orderTime = System.currentTimeMillis();
        public BigDecimal closeProfit = BigDecimal.ZERO;
        public long lastCloseTime;
        public boolean closed;

        MasterOrder(String followOrderId, Order order) {
            this.followOrderId = followOrderId;
            this.order = order;
            this.openVolume = order.volume;
        }
    }

    public static class Gift {
        public final User from;
        public final User master;
        public final BigDecimal amount;
        public final long time = System.currentTimeMillis();
        public boolean read;

        Gift(User from, User master, BigDecimal amount) {
            this.from = from;
            this.master = master;
            this.amount = amount;
        }
    }

    public static class Ledger {
        public final User user;
        public final Account account;
        public final List<Order> positions = new ArrayList<>();
        public final List<Order> pending = new ArrayList<>();
        public final List<Deal> deals = new ArrayList<>();
        public final List<Flow> flows = new ArrayList<>();
        public long lastReadDealId;
        long expireSeen;

        Ledger(User user, Account account) {
            this.user = user;
            this.account = account;
            this.expireSeen = account.expireTime;
        }
    }

    /** Closed-trade figures of one period: closes, lots, profit, margin used. */
    public static class Stats {
        public int closeCount;
        public BigDecimal volume = BigDecimal.ZERO;
        public BigDecimal profit = BigDecimal.ZERO;
        public BigDecimal margin = BigDecimal.ZERO;

        public BigDecimal rate() {
            return margin.signum() == 0 ? BigDecimal.ZERO : profit.multiply(HUNDRED).divide(margin, 2, RoundingMode.HALF_UP);
        }

        public boolean reaches(BigDecimal[] goal) {
            return closeCount >= goal[0].intValue() && volume.compareTo(goal[1]) >= 0 && rate().compareTo(goal[2]) >= 0
                    && profit.compareTo(goal[3]) >= 0;
        }
    }

    public final StubState state;
    public final Map<Integer, Ledger> ledgers = new LinkedHashMap<>();
    /** user id -> time the user became a master. */
    public final Map<Long, Long> masterSince = new LinkedHashMap<>();
    /** user id -> the masters the user follows. */
    public final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    public final Map<String, MasterOrder> masterOrders = new LinkedHashMap<>();
    public final Map<Long, List<Coupon>> coupons = new LinkedHashMap<>();
    public final List<Gift> gifts = new ArrayList<>();
    /** user id -> WhatsApp accounts the user left for a contact. */
    public final Map<Long, List<String>> whatsapp = new LinkedHashMap<>();
    /** user id -> the periods ("W"/"M" + start) whose master pop-up was shown. */
    public final Map<Long, Set<String>> ejected = new LinkedHashMap<>();

    private TradeBook(StubState state) {
        this.state = state;
        state.feed.addListener(() -> {
            synchronized (state) {
                onTick();
            }
        });
    }

    public static synchronized TradeBook of(StubState state) {
        return BOOKS.computeIfAbsent(state, TradeBook::new);
    }

    // ---------------- ledgers and money ----------------

    /**
     * The account's ledger. A demo account that was restarted (its expiry moved on, which only a
     * restart does) starts over: its old positions and orders are dropped and its new funds booked.
     */
    public Ledger ledger(User user, Account account) {
        Ledger l = ledgers.computeIfAbsent(account.accountId, k -> {
            Ledger n = new Ledger(user, account);
            if (account.balance.signum() != 0) {
                n.flows.add(new Flow(state.nextId(), account.isDemo() ? "Demo funds" : "Opening balance", account.balance, account.createTime));
            }
            return n;
        });
        if (account.isDemo() && account.expireTime > l.expireSeen && l.expireSeen > 0) {
            l.positions.clear();
            l.pending.clear();
            BigDecimal booked = l.flows.stream().map(f -> f.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            l.flows.add(new Flow(state.nextId(), "Demo restarted", account.balance.subtract(booked), System.currentTimeMillis()));
        }
        l.expireSeen = account.expireTime;
        return l;
    }

    /** Books an amount into the account's balance and its fund flow. */
    public void book(User user, Account account, String desc, BigDecimal amount) {
        Ledger l = ledger(user, account);
        account.balance = account.balance.add(amount);
        l.flows.add(new Flow(state.nextId(), desc, amount, System.currentTimeMillis()));
    }

    /** Value in USD of one unit of the currency, on the bid ("b") or ask ("a") side. */
    public BigDecimal usd(String currency, boolean bidSide, String group) {
        if ("USD".equals(currency)) {
            return BigDecimal.ONE;
        }
        for (Map<String, Object> r : state.feed.rates(group)) {
            if (currency.equals(r.get("c"))) {
                return (BigDecimal) r.get(bidSide ? "b" : "a");
            }
        }
        return BigDecimal.ONE;
    }

    public BigDecimal bid(Order o) {
        return state.feed.bid(o.sym.code, o.account.groupId);
    }

    public BigDecimal ask(Order o) {
        return state.feed.ask(o.sym.code, o.account.groupId);
    }

    /** The price a position closes at: bid for a buy, ask for a sell. */
    public BigDecimal closing(Order o) {
        return o.buy ? bid(o) : ask(o);
    }

    /** How many times a forex lot's margin a lot of the symbol needs (its margin rate against forex's 1%). */
    public static BigDecimal marginFactor(PriceFeed.Sym sym) {
        return BigDecimal.valueOf(sym.marginRate).multiply(HUNDRED).stripTrailingZeros();
    }

    public BigDecimal margin(Account account, PriceFeed.Sym sym, boolean buy, BigDecimal volume, BigDecimal price) {
        return volume.multiply(BigDecimal.valueOf(sym.contractSize)).multiply(price)
                .multiply(usd(sym.profitCurrency, !buy, account.groupId)).multiply(marginFactor(sym))
                .divide(BigDecimal.valueOf(account.leverage), 2, RoundingMode.HALF_UP);
    }

    public BigDecimal profit(Order o, BigDecimal volume, BigDecimal close) {
        BigDecimal move = o.buy ? close.subtract(o.openPrice) : o.openPrice.subtract(close);
        BigDecimal value = move.multiply(volume).multiply(BigDecimal.valueOf(o.sym.contractSize));
        return value.multiply(usd(o.sym.profitCurrency, value.signum() >= 0, o.account.groupId)).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal floating(Ledger l) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : l.positions) {
            sum = sum.add(profit(o, o.volume, closing(o)));
        }
        return sum;
    }

    public BigDecimal usedMargin(Ledger l) {
        return l.positions.stream().map(o -> o.margin).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** {balance, credit, float P/L, equity, margin, free margin, margin level %}. */
    public BigDecimal[] capital(Ledger l) {
        BigDecimal fl = floating(l);
        BigDecimal equity = l.account.balance.add(l.account.credit).add(fl);
        BigDecimal margin = usedMargin(l);
        BigDecimal level = margin.signum() == 0 ? BigDecimal.ZERO
                : equity.multiply(HUNDRED).divide(margin, 2, RoundingMode.HALF_UP);
        return new BigDecimal[]{l.account.balance, l.account.credit, fl, equity, margin, equity.subtract(margin), level};
    }

    // ---------------- orders ----------------

    public static BigDecimal distance(PriceFeed.Sym sym) {
        return BigDecimal.valueOf(sym.spreadTicks * sym.tickSize);
    }

    private void checkVolume(PriceFeed.Sym sym, BigDecimal volume) {
        BigDecimal step = BigDecimal.valueOf(sym.volumeStep);
        if (volume == null || volume.compareTo(BigDecimal.valueOf(sym.minVolume)) < 0
                || volume.compareTo(BigDecimal.valueOf(sym.maxVolume)) > 0 || volume.remainder(step).signum() != 0) {
            throw new ApiError(604, "Invalid volume");
        }
    }

    /** SL below and TP above the reference price for a buy, the other way round for a sell. */
    private static void checkStops(boolean buy, BigDecimal ref, BigDecimal sl, BigDecimal tp) {
        if (sl != null && sl.signum() != 0 && (buy ? sl.compareTo(ref) >= 0 : sl.compareTo(ref) <= 0)) {
            throw new ApiError(605, "Invalid stop loss");
        }
        if (tp != null && tp.signum() != 0 && (buy ? tp.compareTo(ref) <= 0 : tp.compareTo(ref) >= 0)) {
            throw new ApiError(606, "Invalid take profit");
        }
    }

    private static BigDecimal stop(BigDecimal v) {
        return v == null || v.signum() == 0 ? null : v;
    }

    private void checkTradable(Account account) {
        if (account.expired()) {
            throw new ApiError(805, "The demo account has expired");
        }
    }

    /** A market order; 803 when the free margin does not cover its margin. */
    public Order open(User user, Account account, String symbol, boolean buy, BigDecimal volume, BigDecimal sl, BigDecimal tp,
                      Coupon coupon, String copyId) {
        checkTradable(account);
        PriceFeed.Sym sym = state.feed.symbol(symbol);
        checkVolume(sym, volume);
        Ledger l = ledger(user, account);
        Order o = new Order(state.nextId(), user, account, sym, buy, volume);
        o.openPrice = buy ? ask(o) : bid(o);
        checkStops(buy, closing(o), sl, tp);
        o.margin = margin(account, sym, buy, volume, o.openPrice);
        if (capital(l)[5].compareTo(o.margin) < 0) {
            throw new ApiError(803, "Insufficient margin");
        }
        if (coupon != null) {
            if (!"TO_USE".equals(coupon.status)) {
                throw new ApiError(607, "The coupon cannot be used");
            }
            coupon.status = "USED";
            coupon.order = o;
            o.coupon = coupon;
        }
        o.sl = stop(sl);
        o.tp = stop(tp);
        o.copyId = copyId;
        o.openTime = System.currentTimeMillis();
        l.positions.add(0, o);
        account.tradeCount++;
        return o;
    }

    public Order pend(User user, Account account, String symbol, boolean buy, BigDecimal price, BigDecimal volume, BigDecimal sl, BigDecimal tp) {
        checkTradable(account);
        PriceFeed.Sym sym = state.feed.symbol(symbol);
        checkVolume(sym, volume);
        Ledger l = ledger(user, account);
        Order o = new Order(state.nextId(), user, account, sym, buy, volume);
        BigDecimal now = buy ? ask(o) : bid(o);
        if (price == null || price.signum() <= 0 || price.compareTo(now) == 0) {
            throw new ApiError(608, "Invalid pending price");
        }
        checkStops(buy, price, sl, tp);
        o.pendingPrice = price;
        o.limit = buy == price.compareTo(now) < 0;
        o.sl = stop(sl);
        o.tp = stop(tp);
        l.pending.add(0, o);
        return o;
    }

    public Order find(List<Order> list, String orderId) {
        for (Order o : list) {
            if (String.valueOf(o.orderId).equals(orderId)) {
                return o;
            }
        }
        throw new ApiError(801, "The order no longer exists");
    }

    public void modify(Order o, BigDecimal sl, BigDecimal tp, BigDecimal pendingPrice) {
        if (pendingPrice != null) {
            BigDecimal now = o.buy ? ask(o) : bid(o);
            if (pendingPrice.signum() <= 0 || pendingPrice.compareTo(now) == 0) {
                throw new ApiError(608, "Invalid pending price");
            }
            o.pendingPrice = pendingPrice;
            o.limit = o.buy == pendingPrice.compareTo(now) < 0;
        }
        checkStops(o.buy, o.pendingPrice != null && o.openTime == 0 ? o.pendingPrice : closing(o), sl, tp);
        o.sl = stop(sl);
        o.tp = stop(tp);
    }

    /** Closes a position (all or part of its volume) at the market and books the P/L. */
    public Deal close(Order o, BigDecimal volume, String closeType) {
        Ledger l = ledger(o.user, o.account);
        BigDecimal vol = volume == null || volume.compareTo(o.volume) >= 0 ? o.volume : volume;
        checkVolume(o.sym, vol);
        BigDecimal price = closing(o);
        BigDecimal profit = profit(o, vol, price);
        BigDecimal margin = o.margin.multiply(vol).divide(o.volume, 2, RoundingMode.HALF_UP);
        Deal d = new Deal(state.nextId(), o, vol, price, profit, margin, closeType);
        l.deals.add(0, d);
        book(o.user, o.account, "Close #" + o.orderId + " " + o.sym.code, profit);
        o.volume = o.volume.subtract(vol);
        o.margin = o.margin.subtract(margin);
        if (o.volume.signum() == 0) {
            l.positions.remove(o);
            if (o.coupon != null) {
                BigDecimal loss = profit.negate().max(BigDecimal.ZERO).min(o.coupon.reward());
                o.coupon.status = loss.signum() > 0 ? "LOSS_PROTECTION_CAN_RECEIVE" : "EXPIRED";
                o.coupon.receiveMoney = loss;
            }
        }
        if (o.published != null) {
            MasterOrder mo = o.published;
            mo.closeProfit = mo.closeProfit.add(profit);
            mo.lastCloseTime = d.closeTime;
            if (o.volume.signum() == 0) {
                mo.closed = true;
                for (Ledger other : new ArrayList<>(ledgers.values())) {
                    for (Order copy : new ArrayList<>(other.positions)) {
                        if (mo.followOrderId.equals(copy.copyId)) {
                            close(copy, null, "FOLLOW");
                            notice(copy.user, "Your copy of " + copy.sym.code + " closed with the master's order", "INFO");
                        }
                    }
                }
            }
        }
        checkMaster(o.user);
        return d;
    }

    public Deal deal(Ledger l, String dealId) {
        for (Deal d : l.deals) {
            if (String.valueOf(d.dealId).equals(dealId)) {
                return d;
            }
        }
        throw new ApiError(801, "The deal no longer exists");
    }

    /** The deal that finished a position (its last one). */
    public Deal lastDeal(Order o) {
        for (Deal d : ledger(o.user, o.account).deals) {
            if (d.order == o) {
                return d;
            }
        }
        return null;
    }

    private void notice(User user, String text, String level) {
        state.market.pushTrade(user.userId, text, level);
    }

    /** Fires SL/TP, fills pending orders and stops out accounts whose margin level falls too low. */
    void onTick() {
        for (Ledger l : new ArrayList<>(ledgers.values())) {
            if (l.account.expired()) {
                continue;
            }
            for (Order o : new ArrayList<>(l.positions)) {
                if (!l.positions.contains(o)) {
                    continue;
                }
                BigDecimal p = closing(o);
                boolean slHit = o.sl != null && (o.buy ? p.compareTo(o.sl) <= 0 : p.compareTo(o.sl) >= 0);
                boolean tpHit = o.tp != null && (o.buy ? p.compareTo(o.tp) >= 0 : p.compareTo(o.tp) <= 0);
                if (slHit || tpHit) {
                    Deal d = close(o, null, slHit ? "SL" : "TP");
                    String text = (slHit ? "Stop loss" : "Take profit") + " hit: " + o.sym.code + " closed at " + d.closePrice.toPlainString();
                    notice(o.user, text, slHit ? "WARNING" : "INFO");
                    state.addMessage(o.user, "TRADE", "Position closed", text, "");
                }
            }
            for (Order o : new ArrayList<>(l.pending)) {
                BigDecimal p = o.buy ? ask(o) : bid(o);
                int c = p.compareTo(o.pendingPrice);
                boolean hit = o.buy == o.limit ? c <= 0 : c >= 0;
                if (!hit) {
                    continue;
                }
                l.pending.remove(o);
                try {
                    Order filled = open(o.user, o.account, o.sym.code, o.buy, o.volume, null, null, null, null);
                    filled.sl = o.sl;
                    filled.tp = o.tp;
                    notice(o.user, "Pending order filled: " + o.sym.code + " at " + filled.openPrice.toPlainString(), "INFO");
                } catch (ApiError e) {
                    notice(o.user, "Pending order " + o.sym.code + " cancelled: " + e.getMessage(), "WARNING");
                }
            }
            while (!l.positions.isEmpty()) {
                BigDecimal[] c = capital(l);
                if (c[6].compareTo(STOP_OUT_LEVEL) >= 0) {
                    break;
                }
                Order worst = l.positions.get(0);
                for (Order o : l.positions) {
                    if (profit(o, o.volume, closing(o)).compareTo(profit(worst, worst.volume, closing(worst))) < 0) {
                        worst = o;
                    }
                }
                close(worst, null, "STOP_OUT");
                String text = "Stop out: " + worst.sym.code + " closed, margin level " + c[6].toPlainString() + "%";
                notice(worst.user, text, "WARNING");
                state.addMessage(worst.user, "TRADE", "Stop out", text, "");
            }
        }
    }

    // ---------------- coupons ----------------

    public List<Coupon> coupons(User user) {
        return coupons.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    /** The user receives a coupon of an offer (once per offer). */
    public Coupon receive(User user, Map<String, Object> offer) {
        if (!user.receivedCoupons.add(String.valueOf(offer.get("id")))) {
            throw new ApiError(610, "This coupon was already received");
        }
        Coupon c = new Coupon(state.nextId(), offer);
        coupons(user).add(c);
        return c;
    }

    public Coupon coupon(User user, String id) {
        for (Coupon c : coupons(user)) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        return null;
    }

    // ---------------- masters ----------------

    public static long weekStart(long t) {
        LocalDate d = Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public static long monthStart(long t) {
        LocalDate d = Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1);
        return d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public static long dayStart(long t) {
        return t - Math.floorMod(t, 86400000L);
    }

    /** The end (exclusive) of the WEEK, MONTH or DAY period that starts at start. */
    public static long periodEnd(String type, long start) {
        LocalDate d = Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).toLocalDate();
        d = "MONTH".equals(type) ? d.plusMonths(1) : "DAY".equals(type) ? d.plusDays(1) : d.plusWeeks(1);
        return d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public static long periodStart(String type, long t) {
        return "MONTH".equals(type) ? monthStart(t) : "DAY".equals(type) ? dayStart(t) : weekStart(t);
    }

    /** Closed trades of the user's accounts of a type (null = all) between from and to. */
    public Stats stats(User user, String accountType, long from, long to) {
        Stats s = new Stats();
        for (Ledger l : ledgers.values()) {
            if (l.user != user || (accountType != null && !accountType.equals(l.account.accountType))) {
                continue;
            }
            for (Deal d : l.deals) {
                if (d.closeTime >= from && d.closeTime < to) {
                    s.closeCount++;
                    s.volume = s.volume.add(d.volume);
                    s.profit = s.profit.add(d.profit);
                    s.margin = s.margin.add(d.margin);
                }
            }
        }
        return s;
    }

    public boolean isMaster(User user) {
        return masterSince.containsKey(user.id);
    }

    /** A user whose week or month reaches its goal becomes a master. */
    public void checkMaster(User user) {
        long now = System.currentTimeMillis();
        if (!isMaster(user) && (stats(user, null, weekStart(now), Long.MAX_VALUE).reaches(WEEK_GOAL)
                || stats(user, null, monthStart(now), Long.MAX_VALUE).reaches(MONTH_GOAL))) {
            masterSince.put(user.id, now);
            state.addMessage(user, "MASTER", "You are a master", "Your trading reached the master goal; publish your positions for fans to copy.", "/app/home/mogul/trade/person");
        }
    }

    public long masterDays(User user) {
        Long since = masterSince.get(user.id);
        return since == null ? 0 : (System.currentTimeMillis() - since) / 86400000L + 1;
    }

    /** Users ranked by a period's trading on accounts of a type: masters by profit rate, or everyone by profit. */
    public List<Object[]> ranking(String accountType, long from, long to, boolean mastersByRate) {
        List<Object[]> rows = new ArrayList<>();
        for (User u : state.users.values()) {
            if (mastersByRate && !isMaster(u)) {
                continue;
            }
            Stats s = stats(u, accountType, from, to);
            if (s.closeCount > 0) {
                rows.add(new Object[]{u, s});
            }
        }
        rows.sort((a, b) -> {
            Stats x = (Stats) a[1];
            Stats y = (Stats) b[1];
            int c = mastersByRate ? y.rate().compareTo(x.rate()) : 0;
            return c != 0 ? c : y.profit.compareTo(x.profit);
        });
        return rows;
    }

    /** 1-based place of the user in a ranking, 0 when absent. */
    public static int place(List<Object[]> rows, User user) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[0] == user) {
                return i + 1;
            }
        }
        return 0;
    }

    public static BigDecimal reward(int place) {
        return place == 1 ? new BigDecimal(100) : place == 2 ? new BigDecimal(50) : place == 3 ? new BigDecimal(20)
                : place > 0 && place <= 10 ? BigDecimal.TEN : BigDecimal.ZERO;
    }

    public Set<Long> follows(User user) {
        return follows.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
    }

    public int fans(User master) {
        int n = 0;
        for (Set<Long> f : follows.values()) {
            n += f.contains(master.id) ? 1 : 0;
        }
        return n;
    }

    /** The users who copied a master order. */
    public Set<User> copiers(MasterOrder mo) {
        Set<User> users = new LinkedHashSet<>();
        for (Ledger l : ledgers.values()) {
            for (Order o : l.positions) {
                if (mo.followOrderId.equals(o.copyId)) {
                    users.add(o.user);
                }
            }
            for (Deal d : l.deals) {
                if (mo.followOrderId.equals(d.order.copyId)) {
                    users.add(d.order.user);
                }
            }
        }
        return users;
    }

    public MasterOrder publish(Order o) {
        if (!isMaster(o.user)) {
            throw new ApiError(2104, "Only masters can publish orders");
        }
        if (o.published != null) {
            throw new ApiError(609, "The order is already published");
        }
        MasterOrder mo = new MasterOrder("F" + o.orderId, o);
        o.published = mo;
        masterOrders.put(mo.followOrderId, mo);
        return mo;
    }
}
