package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Backend stand-in: what the community area keeps: economic calendar events and reminders, news
 * articles, likes, social groups, live columns and records with their viewers, likes, chat, watch
 * time, rewards and quizzes. Built around the moment the server starts (local time zone).
 */
public class CommunityData {

    public static final int[] REWARD_MINUTES = {5, 15, 30};
    public static final BigDecimal[] REWARD_AMOUNTS = {new BigDecimal("1.00"), new BigDecimal("2.00"), new BigDecimal("5.00")};
    public static final BigDecimal QUESTION_REWARD = new BigDecimal("5.00");
    /** Longest stretch between two reports that counts as watched. */
    public static final long MAX_REPORT_GAP_MS = 60_000;

    public static class Series {
        public final int id;
        public final String country;
        public final String countryName;
        public final String currency;
        public final int level;
        public final String title;
        public final String content;
        public final String unit;
        final double base;
        final double spread;
        final int period;
        final int hour;
        final int minute;

        Series(int id, String country, String countryName, String currency, int level, String title, String content,
               String unit, double base, double spread, int period, int hour, int minute) {
            this.id = id;
            this.country = country;
            this.countryName = countryName;
            this.currency = currency;
            this.level = level;
            this.title = title;
            this.content = content;
            this.unit = unit;
            this.base = base;
            this.spread = spread;
            this.period = period;
            this.hour = hour;
            this.minute = minute;
        }
    }

    /** One publication of a series; actual is known to the server but shown once it is due. */
    public static class Event {
        public final int id;
        public final Series series;
        public final long eventTime;
        public final BigDecimal actual;
        public final BigDecimal forecast;
        public BigDecimal previous;

        Event(int id, Series series, long eventTime, BigDecimal actual, BigDecimal forecast) {
            this.id = id;
            this.series = series;
            this.eventTime = eventTime;
            this.actual = actual;
            this.forecast = forecast;
        }

        public boolean published(long now) {
            return eventTime <= now;
        }
    }

    public static class Article {
        public final String id;
        public final String category;
        public final String title;
        public final String content;
        public final long time;

        Article(String id, String category, String title, String content, long time) {
            this.id = id;
            this.category = category;
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    public static class Group {
        public final int id;
        public final String name;
        public final String appUrl;
        public final BigDecimal rewardCashback;
        public final Set<Long> members = new HashSet<>();

        Group(int id, String name, String appUrl, BigDecimal rewardCashback) {
            this.id = id;
            this.name = name;
            this.appUrl = appUrl;
            this.rewardCashback = rewardCashback;
        }
    }

    public static class Column {
        public final String id;
        public final String title;
        public final String subheading;
        public final User teacher;
        public final int offsetMinutes;
        public final int durationMinutes;
        public final List<String> symbols;
        public final Set<Long> subscribers = new HashSet<>();

        Column(String id, String title, String subheading, User teacher, int offsetMinutes, int durationMinutes, List<String> symbols) {
            this.id = id;
            this.title = title;
            this.subheading = subheading;
            this.teacher = teacher;
            this.offsetMinutes = offsetMinutes;
            this.durationMinutes = durationMinutes;
            this.symbols = symbols;
        }
    }

    public static class Question {
        public final int id;
        public final String name;
        public final String[] options;
        public final String answer;
        public final String analyze;

        Question(int id, String name, String[] options, String answer, String analyze) {
            this.id = id;
            this.name = name;
            this.options = options;
            this.answer = answer;
            this.analyze = analyze;
        }
    }

    public static class ChatMsg {
        public final long id;
        public final User user;
        public final String content;
        public final boolean host;
        public final long sendTime;

        ChatMsg(long id, User user, String content, boolean host, long sendTime) {
            this.id = id;
            this.user = user;
            this.content = content;
            this.host = host;
            this.sendTime = sendTime;
        }
    }

    /** A user's time in a live room: watched milliseconds and the time of the last report (0 = out). */
    public static class Watch {
        public long watchedMs;
        public long lastReport;
        public final Set<Integer> received = new HashSet<>();
    }

    public static class Record {
        public final String id;
        public final Column column;
        public final long liveTime;
        public final long endTime;
        public long pageviews;
        public int repeatSupport;
        public String banStatus = "DISABLE";
        public final Set<Long> likes = new HashSet<>();
        public final List<ChatMsg> chat = new ArrayList<>();
        public final List<Question> questions = new ArrayList<>();
        /** user id -> question id -> chosen option, once submitted. */
        public final Map<Long, Map<Integer, String>> answers = new LinkedHashMap<>();
        public final Map<Long, Watch> watch = new LinkedHashMap<>();

        Record(String id, Column column, long liveTime, long endTime) {
            this.id = id;
            this.column = column;
            this.liveTime = liveTime;
            this.endTime = endTime;
        }

        public String status(long now) {
            return now < liveTime ? "NOTICE" : now < endTime ? "LIVING" : "PLAYBACK";
        }

        public long answerTime() {
            return liveTime + 10 * 60_000L;
        }

        public Watch watchOf(User u) {
            return watch.computeIfAbsent(u.id, k -> new Watch());
        }
    }

    public final List<Series> series = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    /** user id -> event id -> remind type, for reminders that are on. */
    public final Map<Long, Map<Integer, String>> reminds = new LinkedHashMap<>();
    public final Map<String, String> newsCategories = new LinkedHashMap<>();
    public final List<Article> articles = new ArrayList<>();
    /** "TYPE|id" -> users who like it (ANALYSIS, NEWS; LIVE likes are kept on the record). */
    public final Map<String, Set<Long>> likes = new LinkedHashMap<>();
    public final List<Group> groups = new ArrayList<>();
    public final List<Column> columns = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    /** users who may speak as a live room's host. */
    public final Set<Long> hosts = new HashSet<>();

    private final ZoneId zone = ZoneId.systemDefault();
    private int nextEventId = 5001;

    CommunityData(StubState s, long start) {
        Random random = new Random(7);
        series.add(new Series(1, "US", "United States", "USD", 3, "Nonfarm Payrolls", "Change in the number of employed people, excluding farm work.", "K", 180, 60, 7, 20, 30));
        series.add(new Series(2, "US", "United States", "USD", 3, "CPI y/y", "Change in the price of goods and services bought by consumers.", "%", 3.2, 0.4, 5, 20, 30));
        series.add(new Series(3, "EU", "Euro Area", "EUR", 2, "ECB Main Refinancing Rate", "The rate at which the ECB lends to banks.", "%", 4.25, 0.25, 6, 19, 45));
        series.add(new Series(4, "GB", "United Kingdom", "GBP", 2, "GDP m/m", "Change in the value of all goods and services produced.", "%", 0.2, 0.3, 4, 14, 0));
        series.add(new Series(5, "JP", "Japan", "JPY", 2, "Tokyo Core CPI y/y", "Change in consumer prices in Tokyo, excluding fresh food.", "%", 2.0, 0.3, 3, 7, 30));
        series.add(new Series(6, "CN", "China", "CNY", 1, "SHIBOR Overnight", "Overnight Shanghai interbank offered rate.", "%", 1.75, 0.1, 1, 11, 0));
        series.add(new Series(7, "EU", "Euro Area", "EUR", 1, "ECB Reference Rate EUR/USD", "Daily euro foreign exchange reference rate.", "", 1.085, 0.01, 1, 16, 15));
        series.add(new Series(8, "AU", "Australia", "AUD", 3, "Employment Change", "Change in the number of employed people.", "K", 25, 20, 2, 9, 30));
        LocalDate today = LocalDate.now(zone);
        for (Series se : series) {
            Event last = null;
            for (int d = -40; d <= 14; d++) {
                LocalDate day = today.plusDays(d);
                if (Math.floorMod(day.toEpochDay() + se.id, se.period) != 0) {
                    continue;
                }
                long t = LocalDateTime.of(day, java.time.LocalTime.of(se.hour, se.minute)).atZone(zone).toInstant().toEpochMilli();
                Event e = new Event(nextEventId++, se, t, value(se, random), value(se, random));
                e.previous = last == null ? value(se, random) : last.actual;
                events.add(e);
                last = e;
            }
        }
        events.sort((a, b) -> Long.compare(a.eventTime, b.eventTime));

        newsCategories.put("FOREX", "Forex");
        newsCategories.put("COMMODITY", "Commodities");
        newsCategories.put("STOCK", "Stocks");
        String[][] heads = {
                {"FOREX", "Dollar %s as traders weigh the next rate move", "Euro %s against the dollar after the PMI data", "Yen %s as bond yields shift"},
                {"COMMODITY", "Gold %s on safe-haven demand", "Oil %s after the inventory report", "Silver %s with industrial metals"},
                {"STOCK", "Wall Street %s led by tech shares", "Chipmakers %s ahead of earnings", "Banks %s as the yield curve moves"}};
        String[] moves = {"rises", "slips", "steadies", "rebounds", "falls"};
        int n = 1;
        for (String[] h : heads) {
            for (int i = 0; i < 12; i++) {
                String title = String.format(h[1 + i % 3], moves[(i + n) % moves.length]);
                articles.add(new Article("N" + n, h[0], title, title + ". Markets reacted to the latest data and central bank comments.",
                        start - (i * 3L + n % 3) * 3600_000L - n * 60_000L));
                n++;
            }
        }
        articles.sort((a, b) -> Long.compare(b.time, a.time));

        groups.add(new Group(1, "Telegram channel", "tg://resolve?domain=broker_news", new BigDecimal("5")));
        groups.add(new Group(2, "Facebook group", "", new BigDecimal("3")));
        groups.add(new Group(3, "WhatsApp community", "", new BigDecimal("2.5")));

        String[][] teachers = {{"Daniel Ortiz", "daniel"}, {"Mia Chen", "mia"}, {"Sam Patel", "sam"}};
        int startMinute = LocalDateTime.now(zone).getHour() * 60 + LocalDateTime.now(zone).getMinute();
        int[] offsets = {startMinute - 20, startMinute + 180, startMinute + 420};
        int[] durations = {120, 60, 90};
        String[][] titles = {{"Forex Daily Live", "Majors and the dollar"}, {"Gold and Oil Talk", "Commodities this week"}, {"Index Trading Room", "US indices and big tech"}};
        List<List<String>> syms = List.of(List.of("EURUSD", "GBPUSD", "USDJPY"), List.of("XAUUSD", "USOIL", "XAGUSD"), List.of("US30", "NAS100", "SPX500"));
        for (int c = 0; c < 3; c++) {
            User t = s.newUser(null, teachers[c][1] + "@live.broker.example", "");
            t.nickname = teachers[c][0];
            t.profilePhoto = "static/live/teacher" + (c + 1) + ".png";
            hosts.add(t.id);
            Column col = new Column("C" + (c + 1), titles[c][0], titles[c][1], t, offsets[c], durations[c], syms.get(c));
            columns.add(col);
            for (int d = -7; d <= 2; d++) {
                long live = today.plusDays(d).atStartOfDay(zone).toInstant().toEpochMilli() + col.offsetMinutes * 60_000L;
                Record r = new Record(String.valueOf(s.nextId()), col, live, live + col.durationMinutes * 60_000L);
                r.pageviews = live < start ? 50 + random.nextInt(400) : 0;
                quiz(r);
                if (live < start) {
                    r.chat.add(new ChatMsg(s.nextId(), t, "Welcome to " + col.title + "!", true, live + 60_000));
                    r.chat.add(new ChatMsg(s.nextId(), t, "Today: " + String.join(", ", col.symbols) + ".", true, live + 120_000));
                }
                records.add(r);
            }
        }
        records.sort((a, b) -> Long.compare(a.liveTime, b.liveTime));
    }

    private static BigDecimal value(Series se, Random random) {
        int scale = se.unit.isEmpty() ? 4 : se.unit.equals("K") ? 0 : 2;
        return BigDecimal.valueOf(se.base + se.spread * (random.nextDouble() * 2 - 1)).setScale(scale, RoundingMode.HALF_UP);
    }

    private static final String[][] QUIZ = {
            {"Which price do you pay when you buy?", "A:The bid price", "B:The ask price", "C:The mid price", "B", "A buy order fills at the ask; a sell order at the bid."},
            {"What does a stop loss do?", "A:Closes a position at a set loss", "B:Doubles the position", "C:Opens a hedge", "A", "It closes the position once the price reaches your limit."},
            {"Higher leverage means ...", "A:Less risk", "B:No margin needed", "C:Larger gains and larger losses", "C", "Leverage magnifies both profit and loss."}};

    private void quiz(Record r) {
        for (int k = 0; k < QUIZ.length; k++) {
            String[] q = QUIZ[k];
            r.questions.add(new Question(Integer.parseInt(r.id) * 10 + k, q[0], new String[]{q[1], q[2], q[3]}, q[4], q[5]));
        }
    }

    public Event event(int id) {
        for (Event e : events) {
            if (e.id == id) {
                return e;
            }
        }
        throw new ApiError(400, "No such event " + id);
    }

    public Record record(String id) {
        for (Record r : records) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        throw new ApiError(400, "No such live " + id);
    }

    /** The column's live now, or else its next one, or else its latest. */
    public Record current(Column c, long now) {
        Record latest = null;
        for (Record r : records) {
            if (r.column == c) {
                if (r.endTime > now) {
                    return r;
                }
                latest = r;
            }
        }
        return latest;
    }
}
