/*
 * Prices here come from a local seeded random walk over a fixed list of nineteen symbols and three
 * spread groups, not from any market source. History, ticks, day statistics and candles are all
 * derived from that walk.
 */
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Backend stand-in: the market. A catalogue of symbols in categories whose mid price moves on a
 * seeded random walk; bid/ask are the mid -/+ half the spread of the user's group. History is the
 * same walk run backwards from the start price: 1-minute candles for two days, 1-hour candles for
 * 200 days before them; live ticks extend the 1-minute candles. Candles are on the bid.
 */
public class PriceFeed {

    public static final int M1_BARS = 2 * 1440;
    public static final int H1_BARS = 200 * 24;

    public static class Candle {
        public final long t;
        public double o;
        public double h;
        public double l;
        public double c;

        Candle(long t, double o, double h, double l, double c) {
            this.t = t;
            this.o = o;
            this.h = h;
            this.l = l;
            this.c = c;
        }
    }

    public static class Sym {
        public final String code;
        public final String category;
        public final String description;
        public final int digits;
        public final double tickSize;
        public final double contractSize;
        /** Spread of the default group, in ticks. */
        public final double spreadTicks;
        /** Standard deviation of one day's log return. */
        public final double dailyVol;
        public final String profitCurrency;
        public final String marginCurrency;
        public final double marginRate;
        public double minVolume = 0.01;
        public double maxVolume = 50;
        public double volumeStep = 0.01;
        double mid;
        double dayHigh;
        double dayLow;
        double prevClose;
        long dayStart;
        long time;
        final List<Candle> m1 = new ArrayList<>();
        final List<Candle> h1 = new ArrayList<>();

        Sym(String code, String category, String description, int digits, double contractSize, double spreadTicks,
            double dailyVol, double mid, String profitCurrency, String marginCurrency, double marginRate) {
            this.code = code;
            this.category = category;
            this.description = description;
            this.digits = digits;
            this.tickSize = Math.pow(10, -digits);
            this.contractSize = contractSize;
            this.spreadTicks = spreadTicks;
            this.dailyVol = dailyVol;
            this.mid = mid;
            this.profitCurrency = profitCurrency;
            this.marginCurrency = marginCurrency;
            this.marginRate = marginRate;
        }
    }

    /** category code -> shown name. */
    public final Map<String, String> categories = new LinkedHashMap<>();
    public final Map<String, Sym> symbols = new LinkedHashMap<>();
    /** group id -> spread multiplier; unknown groups trade at the default (""). */
    public final Map<String, Double> groupSpread = new LinkedHashMap<>();

    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final Random random;
    private ScheduledExecutorService timer;
    private long lastTick;

    PriceFeed(long seed) {
        random = new Random(seed);
        groupSpread.put("", 1.0);
        groupSpread.put("demo", 1.0);
        groupSpread.put("live", 0.7);
        categories.put("FOREX", "Forex");
        categories.put("METAL", "Metals");
        categories.put("INDEX", "Indices");
        categories.put("CRYPTO", "Crypto");
        categories.put("ENERGY", "Energy");
        categories.put("SHARE", "Shares");
        add(new Sym("EURUSD", "FOREX", "Euro vs US Dollar", 5, 100000, 12, 0.005, 1.085, "USD", "EUR", 0.01));
        add(new Sym("GBPUSD", "FOREX", "British Pound vs US Dollar", 5, 100000, 15, 0.006, 1.27, "USD", "GBP", 0.01));
        add(new Sym("USDJPY", "FOREX", "US Dollar vs Japanese Yen", 3, 100000, 14, 0.006, 151.2, "JPY", "USD", 0.01));
        add(new Sym("AUDUSD", "FOREX", "Australian Dollar vs US Dollar", 5, 100000, 14, 0.007, 0.66, "USD", "AUD", 0.01));
        add(new Sym("USDCAD", "FOREX", "US Dollar vs Canadian Dollar", 5, 100000, 16, 0.005, 1.36, "CAD", "USD", 0.01));
        add(new Sym("EURGBP", "FOREX", "Euro vs British Pound", 5, 100000, 15, 0.004, 0.855, "GBP", "EUR", 0.01));
        add(new Sym("XAUUSD", "METAL", "Gold vs US Dollar", 2, 100, 30, 0.01, 2350, "USD", "XAU", 0.01));
        add(new Sym("XAGUSD", "METAL", "Silver vs US Dollar", 3, 5000, 30, 0.015, 28, "USD", "XAG", 0.01));
        add(new Sym("US30", "INDEX", "Dow Jones 30", 1, 1, 30, 0.01, 39000, "USD", "USD", 0.05));
        add(new Sym("NAS100", "INDEX", "Nasdaq 100", 1, 1, 20, 0.012, 18000, "USD", "USD", 0.05));
        add(new Sym("SPX500", "INDEX", "S&P 500", 1, 1, 6, 0.01, 5200, "USD", "USD", 0.05));
        add(new Sym("BTCUSD", "CRYPTO", "Bitcoin vs US Dollar", 2, 1, 3000, 0.03, 65000, "USD", "BTC", 0.2));
        add(new Sym("ETHUSD", "CRYPTO", "Ethereum vs US Dollar", 2, 1, 200, 0.035, 3200, "USD", "ETH", 0.2));
        add(new Sym("USOIL", "ENERGY", "Crude Oil", 2, 1000, 4, 0.02, 80, "USD", "USD", 0.05));
        add(new Sym("AAPL", "SHARE", "Apple Inc.", 2, 1, 4, 0.018, 190, "USD", "USD", 0.2));
        add(new Sym("MSFT", "SHARE", "Microsoft Corp.", 2, 1, 6, 0.016, 420, "USD", "USD", 0.2));
        add(new Sym("NVDA", "SHARE", "NVIDIA Corp.", 2, 1, 10, 0.03, 880, "USD", "USD", 0.2));
        add(new Sym("TSLA", "SHARE", "Tesla Inc.", 2, 1, 6, 0.035, 175, "USD", "USD", 0.2));
        add(new Sym("JPM", "SHARE", "JPMorgan Chase & Co.", 2, 1, 4, 0.014, 195, "USD", "USD", 0.2));
        lastTick = System.currentTimeMillis();
        for (Sym s : symbols.values()) {
            history(s, lastTick);
        }
    }

    private void add(Sym s) {
        symbols.put(s.code, s);
    }

    private double step(double p, double dailyVol, double seconds) {
        return p * Math.exp(dailyVol * Math.sqrt(seconds / 86400.0) * random.nextGaussian());
    }

    private Candle backwards(long t, double close, double dailyVol, double seconds) {
        double q = close;
        double h = close;
        double l = close;
        for (int i = 0; i < 4; i++) {
            q = step(q, dailyVol, seconds / 4);
            h = Math.max(h, q);
            l = Math.min(l, q);
        }
        return new Candle(t, q, h, l, close);
    }

    private void history(Sym s, long now) {
        long minute = now - now % 60000;
        double p = s.mid;
        Candle[] m1 = new Candle[M1_BARS];
        for (int k = M1_BARS - 1; k >= 0; k--) {
            m1[k] = backwards(minute - (long) (M1_BARS - 1 - k) * 60000, p, s.dailyVol, 60);
            p = m1[k].o;
        }
        long hourEnd = m1[0].t - m1[0].t % 3600000;
        Candle[] h1 = new Candle[H1_BARS];
        for (int k = H1_BARS - 1; k >= 0; k--) {
            h1[k] = backwards(hourEnd - (long) (H1_BARS - k) * 3600000, p, s.dailyVol, 3600);
            p = h1[k].o;
        }
        s.m1.addAll(List.of(m1));
        s.h1.addAll(List.of(h1));
        s.time = now;
        s.dayStart = now - now % 86400000;
        s.prevClose = s.m1.get(0).o;
        s.dayHigh = s.mid;
        s.dayLow = s.mid;
        for (Candle c : s.m1) {
            if (c.t < s.dayStart) {
                s.prevClose = c.c;
            } else {
                s.dayHigh = Math.max(s.dayHigh, c.h);
                s.dayLow = Math.min(s.dayLow, c.l);
            }
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    synchronized void start(long tickMillis) {
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-price-feed");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
    }

    synchronized void stop() {
        if (timer != null) {
            timer.shutdownNow();
        }
    }

    /**
     * Moves every price one step and tells the listeners (the market socket).
     */
    public void tick() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            double seconds = Math.max(0.001, (now - lastTick) / 1000.0);
            lastTick = now;
            for (Sym s : symbols.values()) {
                s.mid = step(s.mid, s.dailyVol, seconds);
                s.time = now;
                long minute = now - now % 60000;
                Candle last = s.m1.get(s.m1.size() - 1);
                if (last.t == minute) {
                    last.h = Math.max(last.h, s.mid);
                    last.l = Math.min(last.l, s.mid);
                    last.c = s.mid;
                } else {
                    s.m1.add(new Candle(minute, last.c, Math.max(last.c, s.mid), Math.min(last.c, s.mid), s.mid));
                }
                if (now - now % 86400000 != s.dayStart) {
                    s.dayStart = now - now % 86400000;
                    s.prevClose = last.c;
                    s.dayHigh = s.mid;
                    s.dayLow = s.mid;
                }
                s.dayHigh = Math.max(s.dayHigh, s.mid);
                s.dayLow = Math.min(s.dayLow, s.mid);
            }
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public Sym symbol(String code) {
        Sym s = symbols.get(code);
        if (s == null) {
            throw new ApiError(400, "Unknown symbol " + code);
        }
        return s;
    }

    private double half(Sym s, String group) {
        Double mult = groupSpread.get(group == null ? "" : group);
        return s.spreadTicks * s.tickSize * (mult == null ? 1.0 : mult) / 2;
    }

    public BigDecimal round(Sym s, double v) {
        return BigDecimal.valueOf(v).setScale(s.digits, RoundingMode.HALF_UP);
    }

    public synchronized BigDecimal bid(String code, String group) {
        Sym s = symbol(code);
        return round(s, s.mid - half(s, group));
    }

    public synchronized BigDecimal ask(String code, String group) {
        Sym s = symbol(code);
        return round(s, s.mid + half(s, group));
    }

    /**
     * Day high, day low and the previous day's close, on the bid of the default group.
     */
    public synchronized BigDecimal[] day(String code) {
        Sym s = symbol(code);
        double h = half(s, "");
        return new BigDecimal[]{round(s, s.dayHigh - h), round(s, s.dayLow - h), round(s, s.prevClose - h)};
    }

    public synchronized long time(String code) {
        return symbol(code).time;
    }

    /**
     * The current prices of every symbol for a group, as the socket pushes them.
     */
    public synchronized List<Map<String, Object>> ticks(String group) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sym s : symbols.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("a", ask(s.code, group));
            m.put("b", bid(s.code, group));
            m.put("s", s.code);
            m.put("t", s.time);
            BigDecimal[] day = day(s.code);
            m.put("todayH", day[0]);
            m.put("todayL", day[1]);
            list.add(m);
        }
        return list;
    }

    /**
     * Value in USD of one unit of each non-USD profit currency: {c, a, b}.
     */
    public synchronized List<Map<String, Object>> rates(String group) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sym s : symbols.values()) {
            String c = s.profitCurrency;
            if (c.equals("USD") || list.stream().anyMatch(m -> c.equals(m.get("c")))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("c", c);
            if (symbols.containsKey("USD" + c)) {
                m.put("a", BigDecimal.ONE.divide(bid("USD" + c, group), 8, RoundingMode.HALF_UP));
                m.put("b", BigDecimal.ONE.divide(ask("USD" + c, group), 8, RoundingMode.HALF_UP));
            } else if (symbols.containsKey(c + "USD")) {
                m.put("a", ask(c + "USD", group));
                m.put("b", bid(c + "USD", group));
            } else {
                continue;
            }
            list.add(m);
        }
        return list;
    }

    /**
     * Interval length in minutes of a chart type: MINUTE1..MINUTE30, HOUR1, HOUR4, DAY1, WEEK1,
     * MONTH1.
     */
    public static int minutesOf(String type) {
        String t = type.toUpperCase();
        int n = Integer.parseInt("0" + t.replaceAll("\\D", ""));
        n = Math.max(n, 1);
        if (t.startsWith("MIN")) {
            return n;
        } else if (t.startsWith("HOUR")) {
            return 60 * n;
        } else if (t.startsWith("DAY")) {
            return 1440 * n;
        } else if (t.startsWith("WEEK")) {
            return 10080 * n;
        } else if (t.startsWith("MON")) {
            return 43200 * n;
        }
        throw new ApiError(400, "Unknown chart type " + type);
    }

    /**
     * Up to count candles of the interval that start before {@code before} (0 = now), oldest
     * first, on the bid of the group. Intervals under an hour cover the last two days.
     */
    public synchronized List<Candle> candles(String code, int minutes, long before, int count, String group) {
        Sym s = symbol(code);
        List<Candle> base = new ArrayList<>();
        if (minutes >= 60) {
            base.addAll(s.h1);
        }
        base.addAll(s.m1);
        List<Candle> out = new ArrayList<>();
        Candle cur = null;
        long curKey = Long.MIN_VALUE;
        for (Candle c : base) {
            long key = bucket(c.t, minutes);
            if (cur == null || key != curKey) {
                if (cur != null) {
                    out.add(cur);
                }
                cur = new Candle(key, c.o, c.h, c.l, c.c);
                curKey = key;
            } else {
                cur.h = Math.max(cur.h, c.h);
                cur.l = Math.min(cur.l, c.l);
                cur.c = c.c;
            }
        }
        if (cur != null) {
            out.add(cur);
        }
        double h = half(s, group);
        List<Candle> page = new ArrayList<>();
        for (Candle c : out) {
            if (before <= 0 || c.t < before) {
                page.add(new Candle(c.t, round(s, c.o - h).doubleValue(), round(s, c.h - h).doubleValue(),
                        round(s, c.l - h).doubleValue(), round(s, c.c - h).doubleValue()));
            }
        }
        return new ArrayList<>(page.subList(Math.max(0, page.size() - count), page.size()));
    }

    private static long bucket(long t, int minutes) {
        if (minutes == 43200) {
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(t);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal.getTimeInMillis();
        }
        long len = minutes * 60000L;
        long shift = minutes == 10080 ? 3 * 86400000L : 0;
        return Math.floorDiv(t + shift, len) * len - shift;
    }
}
