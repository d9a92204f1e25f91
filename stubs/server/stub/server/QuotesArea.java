package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Backend stand-in: the quotes area on the price feed: categories, lists and pages, the watchlist,
 * prices, a symbol's detail (with the user's positions and pendings from the trade area), its
 * spec, k-lines of each period and of the trading day, rise/fall figures, share industries, AI
 * statistics (fast moves, top movers, volume, streaks) computed from the walk's candles, analyses
 * written from the daily candles, per-symbol subscriptions, and price alerts that fire over the
 * market socket as {"type":"PUSH","data":{type:"MARKET_ALARM",title,content,link}}, and are kept as
 * the user's QUOTATION messages, when the price crosses them.
 */
public class QuotesArea implements Area {

    /** Shares and their industries. */
    static final String[][] INDUSTRIES = {{"TECH", "Technology", "AAPL,MSFT,NVDA"}, {"AUTO", "Automobiles", "TSLA"},
            {"FINANCE", "Finance", "JPM"}};
    static final String[] DEFAULT_WATCHLIST = {"EURUSD", "XAUUSD", "US30", "BTCUSD", "USOIL"};
    private static final String DAY_FMT = "%tF";
    static final int MAX_ALERTS = 10;

    /** A price alert of a user. */
    static class Alert {
        long id;
        long userId;
        String symbolCode;
        String alarmType;
        String compareOperator;
        String direction;
        BigDecimal price;
        boolean switchFlag = true;
        boolean armed;
        String firedDay = "";
    }

    private static final Map<StubState, QuotesArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The quotes area of a running server. */
    public static QuotesArea of(StubState s) {
        return AREAS.get(s);
    }

    private final Gson gson = new Gson();
    private final Map<Long, Alert> alerts = new LinkedHashMap<>();
    /** user id -> "SYMBOL|TYPE" -> ENABLE/DISABLE. */
    private final Map<Long, Map<String, String>> symbolSwitches = new LinkedHashMap<>();
    private final Map<Long, Boolean> watchSeeded = new LinkedHashMap<>();
    /** analysis id -> times its page was opened. */
    private final Map<Long, Long> views = new LinkedHashMap<>();
    private StubState s;
    private PriceFeed f;
    private Router router;

    @Override
    public void register(Router r, StubState state) {
        s = state;
        f = state.feed;
        router = r;
        AREAS.put(state, this);
        f.addListener(this::checkAlerts);
        r.get("symbol/category/list", q -> categories(q));
        r.get("market/symbol/category", q -> categories(q));
        r.get("market/symbol/list", q -> quotes(q, bySymbols(q.need("categoryCode"), null)));
        r.get("market/symbol/page", q -> {
            List<PriceFeed.Sym> all = bySymbols(q.need("categoryCode"), q.str("industryCode"));
            int size = q.num("pageSize", 15);
            int from = (q.num("pageNo", 1) - 1) * size;
            List<PriceFeed.Sym> page = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
            return map("list", quotes(q, page), "haveNext", from + size < all.size());
        });
        r.get("market/watchlist", q -> {
            List<PriceFeed.Sym> list = new ArrayList<>();
            for (String code : watchlist(q.userOrNull())) {
                list.add(f.symbol(code));
            }
            return quotes(q, list);
        });
        r.put("market/watchlist/update", q -> {
            List<String> codes = new ArrayList<>();
            for (String code : q.str("watchlist", "").split(",")) {
                if (!code.trim().isEmpty() && !codes.contains(code.trim())) {
                    codes.add(f.symbol(code.trim()).code);
                }
            }
            List<String> list = watchlist(q.user());
            list.clear();
            list.addAll(codes);
            return codes;
        });
        r.get("market/symbol/price", q -> quotes(q, codes(q.str("symbolCodeList", ""))));
        r.get("market/symbol/recommend", q -> {
            List<PriceFeed.Sym> list = new ArrayList<>();
            for (String c : f.categories.keySet()) {
                bySymbols(c, null).stream().findFirst().ifPresent(list::add);
            }
            return quotes(q, list);
        });
        r.get("market/symbol/newDetail", q -> {
            PriceFeed.Sym sym = f.symbol(q.need("symbolCode"));
            String g = group(q);
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("symbolPriceList", quotes(q, List.of(sym)));
            all.put("symbolTradeDetailsDTO", detail(sym, g));
            all.put("symbolTradeInfoDTO", call(q, "trade/symbol/info", "symbolCode=" + sym.code));
            all.put("priceDiff", f.ask(sym.code, "").subtract(f.bid(sym.code, "")).subtract(f.ask(sym.code, "live").subtract(f.bid(sym.code, "live"))));
            all.put("priceRiseFallList", riseFall(sym, g));
            boolean account = q.userOrNull() != null && q.has("accountId");
            all.put("tradingHoldPositionList", ofSymbol(account ? call(q, "trade/query/holdPositionRealtime/list", "") : null, sym.code));
            all.put("tradingPendingList", ofSymbol(account ? call(q, "trade/query/pendingRealtime/list", "") : null, sym.code));
            return all;
        });
        r.get("market/symbol/detail", q -> detail(f.symbol(q.need("symbolCode")), group(q)));
        r.get("symbol/symbol/info", q -> info(f.symbol(q.need("symbolCode")), group(q)));
        r.get("market/symbol/riseFallList", q -> riseFall(f.symbol(q.need("symbolCode")), group(q)));
        r.get("market/kLine", q -> bars(f.candles(f.symbol(q.need("symbolCode")).code, PriceFeed.minutesOf(q.need("type")),
                cursor(q), 200, group(q))));
        r.get("market/kLineByCurrentTradingDay", q -> bars(today(f.symbol(q.need("symbolCode")), PriceFeed.minutesOf(q.need("type")), cursor(q), group(q))));
        r.get("market/timeSharingDiagram", q -> map("minute1Count", 1440,
                "selectKlineCacheSubList", bars(today(f.symbol(q.need("symbolCode")), 1, cursor(q), group(q)))));
        r.get("market/symbol/industry", q -> {
            List<Object> list = new ArrayList<>();
            for (String[] i : INDUSTRIES) {
                list.add(map("industryCode", i[0], "industryName", i[1]));
            }
            return list;
        });
        registerAlarms(r);
        registerAi(r);
        r.get("common/switch/getSymbolSwitch", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            for (String type : q.str("types", "NEWS_ANALYSIS,MARKET_FLUCTUATION").split(",")) {
                list.add(map("type", type.trim(), "status", symbolSwitch(u, q.need("symbolCode"), type.trim())));
            }
            return list;
        });
        r.put("common/switch/updateSymbolSwitch", q -> {
            User u = q.user();
            String status = q.need("status");
            if (!status.equals("ENABLE") && !status.equals("DISABLE")) {
                throw new ApiError(400, "Unknown status " + status);
            }
            symbolSwitches.computeIfAbsent(u.id, k -> new LinkedHashMap<>())
                    .put(f.symbol(q.need("symbolCode")).code + "|" + q.need("type"), status);
            return status;
        });
        r.get("news/analysis/listBySymbolCode", q -> {
            User u = q.userOrNull();
            List<Map<String, Object>> list = new ArrayList<>();
            for (PriceFeed.Sym sym : q.str("symbolCode", "").isEmpty() ? new ArrayList<>(f.symbols.values()) : List.of(f.symbol(q.str("symbolCode")))) {
                list.addAll(analyses(sym, u, q.base()));
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("createTime")).reversed());
            return page(q, list);
        });
        r.get("news/analysis/detail", q -> {
            // The analysis's page: each opening is a reading; its buttons trade through the app's bridge.
            long id = Long.parseLong(q.need("id"));
            PriceFeed.Sym sym = new ArrayList<>(f.symbols.values()).get((int) (id % 100));
            for (Map<String, Object> m : analyses(sym, q.userOrNull(), q.base())) {
                if (m.get("id").equals(id)) {
                    views.merge(id, 1L, Long::sum);
                    String code = "JSON.stringify({symbolCode:'" + sym.code + "'})";
                    return BonusPages.page(sym.code + " analysis", "<p>" + m.get("content") + "</p><button onclick=\"Z.buy(" + code + ")\">Buy</button> "
                            + "<button onclick=\"Z.sell(" + code + ")\">Sell</button> <button onclick=\"Z.pending(" + code + ")\">Pending</button>", "");
                }
            }
            throw new ApiError(400, "No such analysis");
        });
        r.get("follow/order/orderListBySymbolCode", q -> {
            String code = f.symbol(q.need("symbolCode")).code;
            List<Object> list = new ArrayList<>();
            ofSymbol(call(q, "follow/order/orderList", "pageNo=1&pageSize=1000"), code).forEach(list::add);
            return page(q, list);
        });
    }

    // ---------- quotes ----------

    private List<Object> categories(Req q) throws Exception {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> c : f.categories.entrySet()) {
            list.add(map("categoryCode", c.getKey(), "categoryName", c.getValue(), "symbolList", quotes(q, bySymbols(c.getKey(), null))));
        }
        return list;
    }

    private List<PriceFeed.Sym> bySymbols(String category, String industry) {
        List<PriceFeed.Sym> list = new ArrayList<>();
        for (PriceFeed.Sym sym : f.symbols.values()) {
            if (sym.category.equals(category) && (industry == null || industry.isEmpty() || industry.equals(industryOf(sym.code)))) {
                list.add(sym);
            }
        }
        return list;
    }

    static String industryOf(String code) {
        for (String[] i : INDUSTRIES) {
            if (Arrays.asList(i[2].split(",")).contains(code)) {
                return i[0];
            }
        }
        return "";
    }

    private List<PriceFeed.Sym> codes(String csv) {
        List<PriceFeed.Sym> list = new ArrayList<>();
        for (String code : csv.split(",")) {
            if (!code.trim().isEmpty()) {
                list.add(f.symbol(code.trim()));
            }
        }
        return csv.trim().isEmpty() ? new ArrayList<>(f.symbols.values()) : list;
    }

    private List<String> watchlist(User u) {
        if (u == null) {
            return new ArrayList<>(Arrays.asList(DEFAULT_WATCHLIST));
        }
        if (watchSeeded.put(u.id, true) == null && u.watchlist.isEmpty()) {
            u.watchlist.addAll(Arrays.asList(DEFAULT_WATCHLIST));
        }
        return u.watchlist;
    }

    /**
     * The group whose spread the request sees: that of the account named by accountId.
     */
    private String group(Req q) {
        User u = q.userOrNull();
        if (u == null || !q.has("accountId")) {
            return "";
        }
        Account a = u.account(Integer.parseInt(q.str("accountId")));
        return a == null ? "" : a.groupId;
    }

    private List<Object> quotes(Req q, List<PriceFeed.Sym> syms) throws Exception {
        String g = group(q);
        List<String> watch = watchlist(q.userOrNull());
        boolean chart = Boolean.parseBoolean(q.str("openTimeSharingDiagram", "false"));
        JsonElement held = q.userOrNull() != null && q.has("accountId") ? call(q, "trade/query/holdPositionRealtime/list", "") : null;
        List<Object> list = new ArrayList<>();
        for (PriceFeed.Sym sym : syms) {
            BigDecimal[] day = f.day(sym.code);
            Map<String, Object> m = map("categoryCode", sym.category, "ask", f.ask(sym.code, g), "bid", f.bid(sym.code, g),
                    "description", sym.description, "symbolCode", sym.code, "select", watch.contains(sym.code),
                    "priceScale", sym.digits, "tradeOpen", true, "tickSize", f.round(sym, sym.tickSize), "t", f.time(sym.code),
                    "yc", day[2], "h", day[0], "l", day[1], "holdList", ofSymbol(held, sym.code));
            if (chart) {
                m.put("selectKlineCache", bars(today(sym, 30, 0, g)));
            }
            list.add(m);
        }
        return list;
    }

    /** Today's change of the bid as a fraction of the previous close. */
    private double change(PriceFeed.Sym sym) {
        BigDecimal yc = f.day(sym.code)[2];
        return f.bid(sym.code, "").subtract(yc).divide(yc, 8, RoundingMode.HALF_UP).doubleValue();
    }

    private long cursor(Req q) {
        return q.has("cursor") ? Long.parseLong(q.str("cursor")) : 0;
    }

    private List<PriceFeed.Candle> today(PriceFeed.Sym sym, int minutes, long before, String g) {
        long start;
        synchronized (f) {
            start = sym.dayStart;
        }
        List<PriceFeed.Candle> list = new ArrayList<>();
        for (PriceFeed.Candle c : f.candles(sym.code, minutes, before, 1440, g)) {
            if (c.t >= start) {
                list.add(c);
            }
        }
        return list;
    }

    private List<Object> bars(List<PriceFeed.Candle> candles) {
        List<Object> list = new ArrayList<>();
        for (PriceFeed.Candle c : candles) {
            list.add(map("o", BigDecimal.valueOf(c.o), "h", BigDecimal.valueOf(c.h), "l", BigDecimal.valueOf(c.l),
                    "c", BigDecimal.valueOf(c.c), "t", String.valueOf(c.t), "p", BigDecimal.valueOf(c.c)));
        }
        return list;
    }

    /** Today's tick volume: the sum of the 1-minute ranges in ticks. */
    private long tickVolume(PriceFeed.Sym sym) {
        long v = 0;
        for (PriceFeed.Candle c : today(sym, 1, 0, "")) {
            v += Math.round((c.h - c.l) / sym.tickSize);
        }
        return v;
    }

    private Map<String, Object> detail(PriceFeed.Sym sym, String g) {
        List<PriceFeed.Candle> day = today(sym, 1, 0, g);
        BigDecimal yc = f.day(sym.code)[2];
        BigDecimal bid = f.bid(sym.code, g);
        int up = 0;
        for (PriceFeed.Candle c : day) {
            up += c.c > c.o ? 1 : 0;
        }
        int buy = day.isEmpty() ? 50 : Math.round(100f * up / day.size());
        BigDecimal rate = bid.subtract(yc);
        BigDecimal percent = rate.multiply(BigDecimal.valueOf(100)).divide(yc, 2, RoundingMode.HALF_UP);
        long volume = tickVolume(sym);
        BigDecimal[] hl = f.day(sym.code);
        return map("o", day.isEmpty() ? yc : BigDecimal.valueOf(day.get(0).o), "h", hl[0], "l", hl[1], "c", yc, "current", bid,
                "rate", rate, "ratePercent", (percent.signum() > 0 ? "+" : "") + percent.toPlainString() + "%",
                "amount", bid.multiply(BigDecimal.valueOf(volume * sym.contractSize * sym.minVolume)).setScale(0, RoundingMode.HALF_UP),
                "volume", BigDecimal.valueOf(volume), "buy", BigDecimal.valueOf(buy), "sell", BigDecimal.valueOf(100 - buy),
                "direction", rate.signum() >= 0 ? "UP" : "DOWN", "symbol", sym.code);
    }

    private List<Object> info(PriceFeed.Sym sym, String g) {
        BigDecimal spread = f.ask(sym.code, g).subtract(f.bid(sym.code, g));
        String[][] rows = {{"Symbol", sym.code, sym.description}, {"Contract size", BigDecimal.valueOf(sym.contractSize).stripTrailingZeros().toPlainString(), ""},
                {"Digits", String.valueOf(sym.digits), ""}, {"Spread", spread.toPlainString(), "Current spread of your account group"},
                {"Volume", BigDecimal.valueOf(sym.minVolume).toPlainString() + " - " + BigDecimal.valueOf(sym.maxVolume).toPlainString(),
                        "Step " + BigDecimal.valueOf(sym.volumeStep).toPlainString()},
                {"Margin rate", BigDecimal.valueOf(sym.marginRate * 100).stripTrailingZeros().toPlainString() + "%", ""},
                {"Currencies", "Profit " + sym.profitCurrency, "Margin " + sym.marginCurrency}, {"Trading hours", "Mon-Sun 00:00-24:00", "UTC"}};
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            List<String> value = new ArrayList<>(List.of(row[1]));
            if (!row[2].isEmpty() && !row[0].equals("Spread")) {
                value.add(row[2]);
            }
            list.add(map("key", row[0], "value", value, "footer", row[0].equals("Spread") ? row[2] : ""));
        }
        return list;
    }

    private List<Object> riseFall(PriceFeed.Sym sym, String g) {
        long now = f.time(sym.code);
        long start;
        synchronized (f) {
            start = sym.dayStart;
        }
        BigDecimal bid = f.bid(sym.code, g);
        List<PriceFeed.Candle> m1 = f.candles(sym.code, 1, 0, 1440, g);
        List<Object> list = new ArrayList<>();
        for (int minutes : new int[]{5, 60, (int) Math.max(1, (now - start) / 60000)}) {
            double open = bid.doubleValue();
            double hi = open;
            double lo = open;
            boolean first = true;
            for (PriceFeed.Candle c : m1) {
                if (c.t >= now - minutes * 60000L) {
                    open = first ? c.o : open;
                    first = false;
                    hi = Math.max(hi, c.h);
                    lo = Math.min(lo, c.l);
                }
            }
            BigDecimal o = f.round(sym, open);
            list.add(map("minute", minutes, "openPrice", o, "c", o, "currentPrice", bid, "maxPrice", f.round(sym, hi),
                    "minPrice", f.round(sym, lo), "t", now, "volatility", bid.subtract(o).divide(o, 6, RoundingMode.HALF_UP)));
        }
        return list;
    }

    /**
     * What another area answers to this request's parameters (and extra ones), as JSON; null
     * when no area serves the path.
     */
    private JsonElement call(Req q, String path, String extra) throws Exception {
        Router.Handler h = router.find("GET", path);
        if (h == null) {
            return null;
        }
        StringBuilder target = new StringBuilder(path + "?" + extra);
        for (Map.Entry<String, String> e : q.params.entrySet()) {
            if (!e.getKey().startsWith("page") && !e.getKey().startsWith("symbol")) {
                target.append('&').append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
            }
        }
        return gson.toJsonTree(h.handle(new Req("GET", target.toString(), q.headers, new byte[0], s)));
    }

    /** The items of a list (or page) whose symbol is this one. */
    private static JsonArray ofSymbol(JsonElement res, String symbol) {
        JsonArray out = new JsonArray();
        if (res != null && res.isJsonObject() && res.getAsJsonObject().has("list")) {
            res = res.getAsJsonObject().get("list");
        }
        if (res != null && res.isJsonArray()) {
            for (JsonElement e : res.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("symbol") && symbol.equals(e.getAsJsonObject().get("symbol").getAsString())) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private Map<String, Object> page(Req q, List<?> all) {
        int size = q.num("pageSize", 10);
        int from = (q.num("pageNo", 1) - 1) * size;
        return map("list", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))),
                "haveNext", from + size < all.size());
    }

    /** A user's alerts as "SYMBOL DIRECTION OPERATOR PRICE TYPE SWITCH". */
    public List<String> alerts(User u) {
        List<String> list = new ArrayList<>();
        synchronized (s) {
            for (Alert a : alerts.values()) {
                if (a.userId == u.id) {
                    list.add(a.symbolCode + " " + a.direction + " " + a.compareOperator + " " + a.price.toPlainString() + " " + a.alarmType + " " + a.switchFlag);
                }
            }
        }
        return list;
    }

    public String symbolSwitch(User u, String code, String type) {
        Map<String, String> m = u == null ? null : symbolSwitches.get(u.id);
        String v = m == null ? null : m.get(code + "|" + type);
        return v == null ? "DISABLE" : v;
    }

    // ---------- analyses ----------

    /** One analysis a day for the last ten closed days: the close against its 5-day average. */
    private List<Map<String, Object>> analyses(PriceFeed.Sym sym, User u, String base) {
        List<PriceFeed.Candle> days = f.candles(sym.code, 1440, 0, 16, "");
        List<Map<String, Object>> list = new ArrayList<>();
        int index = new ArrayList<>(f.symbols.keySet()).indexOf(sym.code);
        for (int i = Math.max(5, days.size() - 11); i < days.size() - 1; i++) {
            PriceFeed.Candle d = days.get(i);
            double ma = 0;
            for (int k = i - 4; k <= i; k++) {
                ma += days.get(k).c / 5;
            }
            boolean up = d.c > ma;
            long id = d.t / 86400000L * 100 + index;
            Set<Long> who = CommunityArea.data(s).likes.getOrDefault("ANALYSIS|" + id, Collections.emptySet());
            String content = String.format("%s closed at %s on " + DAY_FMT + ", %s %.2f%% on the day, %s its 5-day average of %s.",
                    sym.code, f.round(sym, d.c).toPlainString(), d.t, d.c >= d.o ? "up" : "down", Math.abs(d.c / d.o - 1) * 100,
                    up ? "above" : "below", f.round(sym, ma).toPlainString());
            list.add(map("id", id, "name", sym.code, "content", content, "predictDirection", up ? "UP" : "DOWN",
                    "subscribeStatus", symbolSwitch(u, sym.code, "NEWS_ANALYSIS"), "support", who.size(), "supportFlag", u != null && who.contains(u.id),
                    "jumpURL", base + "news/analysis/detail?id=" + id, "createTime", d.t + 86400000L - 1, "pageviews", views.getOrDefault(id, 0L)));
        }
        return list;
    }

    // ---------- AI statistics ----------

    private void registerAi(Router r) {
        r.get("ai/statistics/categoryList", q -> {
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (Map.Entry<String, String> c : f.categories.entrySet()) {
                list.add(map("name", c.getValue(), "type", i++, "code", c.getKey(), "dotShow", false));
            }
            return list;
        });
        r.get("ai/statistics/marketFluctuationList", q -> page(q, fluctuations(q.userOrNull())));
        r.get("ai/statistics/list", q -> {
            String type = q.need("type");
            String category = q.str("category", "");
            User u = q.userOrNull();
            if (type.equals("MARKET_FLUCTUATION")) {
                List<Map<String, Object>> all = fluctuations(u);
                return new ArrayList<>(all.subList(0, Math.min(10, all.size())));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (PriceFeed.Sym sym : f.symbols.values()) {
                if (category.isEmpty() || sym.category.equals(category)) {
                    list.add(statistic(sym, type, u));
                }
            }
            Comparator<Map<String, Object>> by;
            if (type.equals("VOLUME_TOP")) {
                by = Comparator.comparing(m -> (BigDecimal) m.get("totalVolume"));
            } else if (type.equals("CONTINUE_RISE_FALL")) {
                by = Comparator.comparing(m -> (Integer) m.get("continueDays"));
            } else if (type.equals("RISE_TOP") || type.equals("FALL_TOP")) {
                by = Comparator.comparing(m -> (BigDecimal) m.get("volatilityPercent"));
            } else {
                throw new ApiError(400, "Unknown statistics type " + type);
            }
            list.sort(type.equals("FALL_TOP") ? by : by.reversed());
            list = new ArrayList<>(list.subList(0, Math.min(10, list.size())));
            for (int i = 0; i < list.size(); i++) {
                list.get(i).put("sort", i + 1);
            }
            return list;
        });
    }

    private Map<String, Object> statistic(PriceFeed.Sym sym, String type, User u) {
        BigDecimal yc = f.day(sym.code)[2];
        List<PriceFeed.Candle> days = f.candles(sym.code, 1440, 0, 60, "");
        int streak = 0;
        String direction = change(sym) >= 0 ? "UP" : "DOWN";
        if (type.equals("CONTINUE_RISE_FALL") && days.size() > 1) {
            boolean up = days.get(days.size() - 2).c >= days.get(days.size() - 2).o;
            direction = up ? "UP" : "DOWN";
            for (int i = days.size() - 2; i >= 0 && (days.get(i).c >= days.get(i).o) == up; i--) {
                streak++;
            }
        }
        List<Object> diagram = new ArrayList<>();
        for (PriceFeed.Candle c : today(sym, 60, 0, "")) {
            diagram.add(map("c", BigDecimal.valueOf(c.c)));
        }
        return map("symbol", sym.code, "category", sym.category, "type", type, "askPrice", f.ask(sym.code, ""),
                "bidPrice", f.bid(sym.code, ""), "preClose", yc, "volatilityPercent", BigDecimal.valueOf(change(sym)).setScale(6, RoundingMode.HALF_UP),
                "direction", direction, "continueDays", streak, "totalVolume", BigDecimal.valueOf(tickVolume(sym)),
                "diagramList", diagram, "createTime", f.time(sym.code), "id", (long) sym.code.hashCode(),
                "subscribeStatus", symbolSwitch(u, sym.code, "MARKET_FLUCTUATION").equals("ENABLE"));
    }

    /**
     * Fast moves of the last two days, newest first: closed 5-minute windows whose move exceeds
     * 2.5 standard deviations of the symbol's walk.
     */
    private List<Map<String, Object>> fluctuations(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        int index = 0;
        for (PriceFeed.Sym sym : f.symbols.values()) {
            List<PriceFeed.Candle> m1 = f.candles(sym.code, 1, 0, PriceFeed.M1_BARS + 1440, "");
            double limit = 2.5 * sym.dailyVol * Math.sqrt(5 / 1440.0);
            for (int i = 5; i < m1.size() - 1; i++) {
                double move = m1.get(i).c / m1.get(i - 5).c - 1;
                if (Math.abs(move) > limit) {
                    List<Object> diagram = new ArrayList<>();
                    for (int k = i - 5; k <= i; k++) {
                        diagram.add(map("c", BigDecimal.valueOf(m1.get(k).c)));
                    }
                    list.add(map("id", m1.get(i).t / 60000 * 100 + index, "symbol", sym.code, "category", sym.category,
                            "type", "MARKET_FLUCTUATION", "volatilityPercent", BigDecimal.valueOf(move).setScale(6, RoundingMode.HALF_UP),
                            "direction", move > 0 ? "UP" : "DOWN", "createTime", m1.get(i).t + 60000,
                            "askPrice", f.ask(sym.code, ""), "bidPrice", f.bid(sym.code, ""), "preClose", f.day(sym.code)[2],
                            "diagramList", diagram, "subscribeStatus", symbolSwitch(u, sym.code, "MARKET_FLUCTUATION").equals("ENABLE")));
                    i += 5;
                }
            }
            index++;
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("createTime")).reversed());
        return list;
    }

    // ---------- alerts ----------

    private void registerAlarms(Router r) {
        r.get("market/alarm/list", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            for (Alert a : alerts.values()) {
                if (a.userId == u.id && a.symbolCode.equals(q.need("symbolCode"))) {
                    list.add(bean(a));
                }
            }
            return list;
        });
        r.get("market/alarm/detail", q -> bean(alert(q.user(), q.need("id"))));
        r.get("market/alarm/allAlarm", q -> {
            User u = q.user();
            Map<String, List<Object>> bySymbol = new LinkedHashMap<>();
            for (Alert a : alerts.values()) {
                if (a.userId == u.id && (!q.has("categoryCode") || f.symbol(a.symbolCode).category.equals(q.str("categoryCode")))) {
                    bySymbol.computeIfAbsent(a.symbolCode, k -> new ArrayList<>()).add(bean(a));
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : bySymbol.entrySet()) {
                list.add(map("symbolCode", e.getKey(), "data", e.getValue(), "askPrice", f.ask(e.getKey(), ""), "bidPrice", f.bid(e.getKey(), "")));
            }
            return list;
        });
        r.post("market/alarm/add", q -> {
            Alert a = new Alert();
            a.id = s.nextId();
            a.userId = q.user().id;
            fill(a, q);
            if (alerts.values().stream().filter(o -> o.userId == a.userId && o.symbolCode.equals(a.symbolCode)).count() >= MAX_ALERTS) {
                throw new ApiError(1501, "At most " + MAX_ALERTS + " alerts per symbol");
            }
            alerts.put(a.id, a);
            return String.valueOf(a.id);
        });
        r.post("market/alarm/update", q -> {
            Alert a = alert(q.user(), q.need("id"));
            fill(a, q);
            if (q.has("switchFlag")) {
                a.switchFlag = Boolean.parseBoolean(q.str("switchFlag"));
            }
            return String.valueOf(a.id);
        });
        r.post("market/alarm/updateSwitch", q -> {
            User u = q.user();
            boolean on = Boolean.parseBoolean(q.need("switchFlag"));
            for (String id : q.need("id").split(",")) {
                Alert a = alert(u, id);
                a.switchFlag = on;
                arm(a);
            }
            return String.valueOf(on);
        });
        r.post("market/alarm/del", q -> {
            User u = q.user();
            for (String id : q.need("ids").split(",")) {
                alerts.remove(alert(u, id).id);
            }
            return q.str("ids");
        });
    }

    private Alert alert(User u, String id) {
        Alert a = alerts.get(Long.parseLong(id.trim()));
        if (a == null || a.userId != u.id) {
            throw new ApiError(400, "No such alert " + id);
        }
        return a;
    }

    private void fill(Alert a, Req q) {
        a.symbolCode = f.symbol(q.need("symbolCode")).code;
        a.alarmType = oneOf(q.need("alarmType"), "ONLY_ONCE", "ONCE_A_DAY", "EVERY_TIME");
        a.compareOperator = oneOf(q.need("compareOperator"), "GE", "LE");
        a.direction = oneOf(q.need("direction"), "BUY", "SELL");
        a.price = q.dec("price");
        if (a.price == null || a.price.signum() <= 0) {
            throw new ApiError(400, "The alert price must be above zero");
        }
        a.firedDay = "";
        arm(a);
    }

    private static String oneOf(String v, String... allowed) {
        if (!Arrays.asList(allowed).contains(v)) {
            throw new ApiError(400, "Unknown value " + v);
        }
        return v;
    }

    private Map<String, Object> bean(Alert a) {
        return map("id", String.valueOf(a.id), "symbolCode", a.symbolCode, "alarmType", a.alarmType,
                "compareOperator", a.compareOperator, "direction", a.direction, "price", a.price, "switchFlag", a.switchFlag);
    }

    private BigDecimal side(Alert a) {
        return a.direction.equals("BUY") ? f.ask(a.symbolCode, "") : f.bid(a.symbolCode, "");
    }

    private boolean reached(Alert a) {
        int cmp = side(a).compareTo(a.price);
        return a.compareOperator.equals("GE") ? cmp >= 0 : cmp <= 0;
    }

    /** An alert fires when the price crosses it: it is armed while its condition does not hold. */
    private void arm(Alert a) {
        a.armed = !reached(a);
    }

    private void checkAlerts() {
        synchronized (s) {
            String day = String.format(DAY_FMT, System.currentTimeMillis());
            for (Alert a : alerts.values()) {
                User u = s.users.get(a.userId);
                if (!reached(a)) {
                    a.armed = true;
                    continue;
                }
                boolean on = u != null && a.switchFlag && "ENABLE".equals(u.switches.getOrDefault("MARKET_ALARM", s.switchDefaults.get("MARKET_ALARM")));
                if (!a.armed || !on || (a.alarmType.equals("ONCE_A_DAY") && day.equals(a.firedDay))) {
                    continue;
                }
                a.armed = false;
                a.firedDay = day;
                a.switchFlag = !a.alarmType.equals("ONLY_ONCE");
                fire(u, a);
            }
        }
    }

    private void fire(User u, Alert a) {
        Map<String, Object> warn = map("bidPrice", f.bid(a.symbolCode, ""), "askPrice", f.ask(a.symbolCode, ""),
                "direction", a.direction, "price", a.price, "time", f.time(a.symbolCode), "symbolCode", a.symbolCode,
                "compareOperator", a.compareOperator);
        String link = "/market/alarm/detail?data=" + URLEncoder.encode(gson.toJson(warn), StandardCharsets.UTF_8);
        String text = a.symbolCode + " " + (a.direction.equals("BUY") ? "ask" : "bid") + " " + (a.compareOperator.equals("GE") ? ">=" : "<=")
                + " " + a.price.toPlainString();
        s.market.push(u.userId, map("type", "MARKET_ALARM", "title", "Price alert", "content", text, "symbolCode", a.symbolCode,
                "price", side(a), "link", link));
        s.addMessage(u, "QUOTATION", "Price alert", gson.toJson(map("symbolCode", a.symbolCode, "askPrice", warn.get("askPrice"),
                "bidPrice", warn.get("bidPrice"), "triggerPrice", a.price)), link);
        s.log("alert " + a.id + " fired for user " + u.id + ": " + text);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
