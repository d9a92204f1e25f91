/*
 * Registers the community endpoints on a router, each working on one CommunityData per server
 * state; that data is kept in a synchronized weak map, so data(s) returns it until the state is
 * collected. register must run before any handler, since every handler reads the fields it sets,
 * and it also turns on liveDisplaySwitch in the shared texts. Likes, reminders, subscriptions,
 * watch time, quiz answers and chat are held only in that CommunityData, and list endpoints page
 * their results by pageNo and pageSize. news/analysis/list calls the quotes area's handler through
 * the router, and chat messages are pushed over the im socket to connections whose join message
 * set their roomId.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Backend stand-in: the community area: the economic calendar (filters, reminders, details), news
 * and market analysis with likes, social groups, live columns and records (subscriptions, viewers,
 * likes, watch-time rewards, quizzes) and the live rooms' chat, relayed over webSocket/im to the
 * connections that joined the room.
 */
public class CommunityArea implements Area {

    private static final Map<StubState, CommunityData> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final List<String> REMIND_TYPES = Arrays.asList("PUBLISHED", "FIVE_MINUTES_AGO", "TEN_MINUTES_AGO",
            "FIFTEEN_MINUTES_AGO", "HALF_HOUR_AGO", "ONE_HOUR_AGO");

    /** The community area's data of a running server. */
    public static CommunityData data(StubState s) {
        return DATA.get(s);
    }

    private final Gson gson = new Gson();
    private StubState s;
    private CommunityData d;
    private Router router;

    @Override
    public void register(Router r, StubState state) {
        s = state;
        router = r;
        d = new CommunityData(state, System.currentTimeMillis());
        DATA.put(state, d);
        s.texts.put("liveDisplaySwitch", true);
        calendar(r);
        news(r);
        live(r);
        chat(r);
        r.get("social/support", q -> {
            User u = q.user();
            String type = q.need("type");
            String id = q.need("supportId");
            Set<Long> who = type.equals("LIVE") ? d.record(id).likes : d.likes.computeIfAbsent(type + "|" + id, k -> new HashSet<>());
            if (Boolean.parseBoolean(q.need("supportFlag"))) {
                who.add(u.id);
            } else {
                who.remove(u.id);
            }
            return m("supportId", id, "support", who.size(), "supportFlag", who.contains(u.id));
        });
        r.get("association/list", q -> {
            User u = q.userOrNull();
            List<Object> list = new ArrayList<>();
            for (CommunityData.Group g : d.groups) {
                list.add(m("id", g.id, "associationId", g.id, "name", g.name, "icon", q.base() + "static/group/" + g.id + ".png",
                        "appUrl", g.appUrl, "htmlUrl", q.base() + "association/page?associationId=" + g.id,
                        "rewardCashback", g.rewardCashback, "sort", g.id, "status", u != null && g.members.contains(u.id) ? "JOINED" : "NOT_JOINED"));
            }
            return list;
        });
        r.get("association/page", q -> {
            CommunityData.Group g = group(q.num("associationId", 0));
            return BonusPages.page(g.name, "<p>" + g.members.size() + " members. Join us to talk about trading.</p>", "");
        });
        r.post("association/join", q -> {
            User u = q.user();
            if (!group(q.num("associationId", 0)).members.add(u.id)) {
                throw new ApiError(400, "Already joined");
            }
            return null;
        });
    }

    // ---------- economic calendar ----------

    private void calendar(Router r) {
        r.get("calendar/filter/category", q -> {
            Map<String, String> countries = new LinkedHashMap<>();
            for (CommunityData.Series se : d.series) {
                countries.put(se.country, se.countryName);
            }
            List<Object> c = new ArrayList<>();
            countries.forEach((k, v) -> c.add(m("countryCategoryCode", k, "countryCategoryName", v)));
            List<Object> l = new ArrayList<>();
            String[] names = {"Low", "Medium", "High"};
            for (int i = 1; i <= 3; i++) {
                l.add(m("levelCategoryCode", String.valueOf(i), "levelCategoryName", names[i - 1]));
            }
            return m("countryCategoryDTOList", c, "levelCategoryDTOList", l);
        });
        r.get("calendar/economic/list", q -> {
            User u = q.userOrNull();
            long from = Long.parseLong(q.need("from"));
            long to = Long.parseLong(q.need("to"));
            List<String> countries = codes(q.str("countryCategoryCodeList"));
            List<String> levels = codes(q.str("levelCategoryCodeList"));
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (CommunityData.Event e : d.events) {
                if (e.eventTime >= from && e.eventTime <= to && (countries.isEmpty() || countries.contains(e.series.country))
                        && (levels.isEmpty() || levels.contains(String.valueOf(e.series.level)))) {
                    Map<String, Object> row = event(e, now);
                    String remind = u == null ? null : d.reminds.getOrDefault(u.id, Collections.emptyMap()).get(e.id);
                    row.put("remindStatus", remind == null ? "DISABLE" : "ENABLE");
                    row.put("remindType", remind == null ? "" : remind);
                    row.put("countryCode", e.series.country);
                    row.put("countryName", e.series.countryName);
                    list.add(row);
                }
            }
            return page(q, list);
        });
        r.get("calendar/economic/detail", q -> {
            CommunityData.Event e = d.event(q.num("id", 0));
            if (e.series.id != q.num("calendarEconomicId", e.series.id)) {
                throw new ApiError(400, "The event is not of that calendar item");
            }
            long now = System.currentTimeMillis();
            List<Object> history = new ArrayList<>();
            for (int i = d.events.size() - 1; i >= 0 && history.size() < 12; i--) {
                CommunityData.Event h = d.events.get(i);
                if (h.series == e.series && h.eventTime <= e.eventTime) {
                    Map<String, Object> row = event(h, now);
                    row.put("actual", row.get("actualNum"));
                    row.put("forecast", row.get("forecastNum"));
                    row.put("previous", row.get("previousNum"));
                    history.add(row);
                }
            }
            return m("eventTitle", e.series.title, "eventContent", e.series.content, "calendarEconomicRecordList", history);
        });
        r.put("calendar/addRemind", q -> {
            User u = q.user();
            CommunityData.Event e = d.event(q.num("calendarEconomicRecordId", 0));
            Map<Integer, String> mine = d.reminds.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            String status = q.need("status");
            if (status.equals("DISABLE")) {
                mine.remove(e.id);
                return null;
            }
            String type = q.need("remindType");
            if (!status.equals("ENABLE") || !REMIND_TYPES.contains(type)) {
                throw new ApiError(400, "Unknown reminder " + status + " " + type);
            }
            if (e.published(System.currentTimeMillis())) {
                throw new ApiError(400, "This event has already been published");
            }
            mine.put(e.id, type);
            return null;
        });
    }

    private Map<String, Object> event(CommunityData.Event e, long now) {
        String unit = e.series.unit;
        String actual = e.published(now) ? e.actual.toPlainString() : null;
        return m("id", e.id, "calendarEconomicId", e.series.id, "eventTime", e.eventTime, "eventTitle", e.series.title,
                "currency", e.series.currency, "level", e.series.level,
                "actualNum", actual, "actualOriginal", actual == null ? null : actual + unit, "actualUnit", unit,
                "forecastNum", e.forecast.toPlainString(), "forecastOriginal", e.forecast.toPlainString() + unit, "forecastUnit", unit,
                "previousNum", e.previous.toPlainString(), "previousOriginal", e.previous.toPlainString() + unit, "previousUnit", unit);
    }

    private static List<String> codes(String list) {
        List<String> out = new ArrayList<>();
        for (String c : list == null ? new String[0] : list.split(",")) {
            if (!c.trim().isEmpty()) {
                out.add(c.trim());
            }
        }
        return out;
    }

    // ---------- news and analysis ----------

    private void news(Router r) {
        r.get("news/category", q -> {
            List<Object> list = new ArrayList<>();
            d.newsCategories.forEach((k, v) -> list.add(m("categoryCode", k, "categoryName", v)));
            return list;
        });
        r.get("news/list", q -> {
            User u = q.userOrNull();
            String category = q.str("category", "");
            List<Object> list = new ArrayList<>();
            for (CommunityData.Article a : d.articles) {
                if (category.isEmpty() || a.category.equals(category)) {
                    Set<Long> who = d.likes.getOrDefault("NEWS|" + a.id, Collections.emptySet());
                    list.add(m("id", a.id, "title", a.title, "jumpURL", q.base() + "news/detail?id=" + a.id, "time", a.time,
                            "support", who.size(), "supportFlag", u != null && who.contains(u.id)));
                }
            }
            return page(q, list);
        });
        r.get("news/detail", q -> {
            for (CommunityData.Article a : d.articles) {
                if (a.id.equals(q.need("id"))) {
                    return BonusPages.page(a.title, "<p>" + a.content + "</p>", "");
                }
            }
            throw new ApiError(400, "No such article");
        });
        r.get("news/analysis/list", q -> {
            // The analyses are the quotes area's (news/analysis/listBySymbolCode), with their likes.
            Router.Handler h = router.find("GET", "news/analysis/listBySymbolCode");
            JsonElement all = gson.toJsonTree(h.handle(new Req("GET", "news/analysis/listBySymbolCode?pageNo=1&pageSize=100000",
                    q.headers, new byte[0], s)));
            String category = q.str("categoryCode", "");
            List<Object> list = new ArrayList<>();
            for (JsonElement el : all.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject a = el.getAsJsonObject();
                if (category.isEmpty() || s.feed.symbol(a.get("name").getAsString()).category.equals(category)) {
                    list.add(a);
                }
            }
            return page(q, list);
        });
    }

    // ---------- live ----------

    private void live(Router r) {
        r.get("live/columnList", q -> {
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            for (CommunityData.Column c : d.columns) {
                list.add(bean(q, d.current(c, now), now));
            }
            return list;
        });
        r.get("live/livingList", q -> {
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            for (CommunityData.Column c : d.columns) {
                CommunityData.Record rec = d.current(c, now);
                if (rec.endTime > now) {
                    list.add(bean(q, rec, now));
                }
            }
            return list;
        });
        r.get("live/playbackList", q -> {
            long now = System.currentTimeMillis();
            String column = q.str("columnId", "");
            List<Object> list = new ArrayList<>();
            for (int i = d.records.size() - 1; i >= 0; i--) {
                CommunityData.Record rec = d.records.get(i);
                if (rec.endTime <= now && (column.isEmpty() || rec.column.id.equals(column))) {
                    list.add(bean(q, rec, now));
                }
            }
            return page(q, list);
        });
        r.get("live/recordDetail", q -> {
            long now = System.currentTimeMillis();
            CommunityData.Record rec = d.record(q.need("recordId"));
            Map<String, Object> b = bean(q, rec, now);
            List<Object> quotes = new ArrayList<>();
            for (String code : rec.column.symbols) {
                PriceFeed.Sym sym = s.feed.symbol(code);
                quotes.add(m("symbolCode", code, "description", sym.description, "categoryCode", sym.category,
                        "ask", s.feed.ask(code, ""), "bid", s.feed.bid(code, ""), "priceScale", sym.digits,
                        "tickSize", BigDecimal.valueOf(sym.tickSize), "tradeOpen", true));
            }
            b.put("categoryList", quotes);
            return b;
        });
        r.post("live/addPageviews", q -> String.valueOf(++d.record(q.need("recordId")).pageviews));
        r.post("live/repeatSupport", q -> {
            q.user();
            return String.valueOf(++d.record(q.need("recordId")).repeatSupport);
        });
        r.post("live/orderColumn", q -> {
            User u = q.user();
            CommunityData.Column c = column(q.need("columnId"));
            boolean order = Boolean.parseBoolean(q.need("orderFlag"));
            if (order) {
                c.subscribers.add(u.id);
            } else {
                c.subscribers.remove(u.id);
            }
            return order;
        });
        r.post("live/uploadLiveInfo", q -> {
            User u = q.userOrNull();
            if (u == null) {
                return null;
            }
            CommunityData.Record rec = d.record(q.need("recordId"));
            CommunityData.Watch w = rec.watchOf(u);
            long time = Long.parseLong(q.need("time"));
            String direction = q.need("direction");
            if (w.lastReport > 0 && time > w.lastReport && rec.status(time).equals("LIVING")) {
                w.watchedMs += Math.min(time - w.lastReport, CommunityData.MAX_REPORT_GAP_MS);
            }
            w.lastReport = direction.equals("OUT") || direction.equals("END") ? 0 : time;
            return null;
        });
        r.get("live/rewardProgress", q -> {
            User u = q.userOrNull();
            CommunityData.Record rec = d.record(q.need("recordId"));
            CommunityData.Watch w = u == null ? new CommunityData.Watch() : rec.watchOf(u);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < CommunityData.REWARD_MINUTES.length; i++) {
                int t = CommunityData.REWARD_MINUTES[i];
                list.add(m("time", t, "reward", CommunityData.REWARD_AMOUNTS[i], "received", w.received.contains(t)));
            }
            return m("questionReward", CommunityData.QUESTION_REWARD, "watchTime", (int) (w.watchedMs / 60_000), "rewardList", list);
        });
        r.post("live/receiveWatchReward", q -> {
            User u = q.user();
            CommunityData.Watch w = d.record(q.need("recordId")).watchOf(u);
            int t = q.num("time", -1);
            int i = CommunityData.REWARD_MINUTES.length - 1;
            while (i >= 0 && CommunityData.REWARD_MINUTES[i] != t) {
                i--;
            }
            if (i < 0) {
                throw new ApiError(400, "No reward for " + t + " minutes");
            }
            if (w.watchedMs < t * 60_000L) {
                throw new ApiError(400, "Watch " + t + " minutes to receive this reward");
            }
            if (!w.received.add(t)) {
                throw new ApiError(400, "This reward has already been received");
            }
            return null;
        });
        r.get("live/questionList", q -> {
            User u = q.userOrNull();
            CommunityData.Record rec = d.record(q.need("recordId"));
            if (rec.questions.isEmpty()) {
                throw new ApiError(1502, "This live has no quiz");
            }
            Map<Integer, String> mine = u == null ? null : rec.answers.get(u.id);
            List<Object> list = new ArrayList<>();
            int sort = 0;
            for (CommunityData.Question qu : rec.questions) {
                List<Object> options = new ArrayList<>();
                for (String o : qu.options) {
                    options.add(m("option", o.substring(0, 1), "content", o.substring(2)));
                }
                list.add(m("id", qu.id, "liveRecordId", Integer.parseInt(rec.id), "questionName", qu.name, "options", options,
                        "sort", ++sort, "userAnswer", mine == null ? null : mine.get(qu.id),
                        "answer", mine == null ? null : qu.answer, "analyze", mine == null ? null : qu.analyze));
            }
            return list;
        });
        r.post("live/submitAnswer", q -> {
            User u = q.user();
            CommunityData.Record rec = d.record(q.need("recordId"));
            if (System.currentTimeMillis() < rec.answerTime()) {
                throw new ApiError(1502, "The quiz has not started yet");
            }
            if (rec.answers.containsKey(u.id)) {
                throw new ApiError(1502, "You have already answered this quiz");
            }
            Map<Integer, String> chosen = new LinkedHashMap<>();
            for (JsonElement el : JsonParser.parseString(q.need("answerList")).getAsJsonArray()) {
                chosen.put(el.getAsJsonObject().get("questionId").getAsInt(), el.getAsJsonObject().get("chooseAnswer").getAsString());
            }
            int right = 0;
            for (CommunityData.Question qu : rec.questions) {
                if (!chosen.containsKey(qu.id)) {
                    throw new ApiError(400, "Answer every question");
                }
                right += qu.answer.equals(chosen.get(qu.id)) ? 1 : 0;
            }
            rec.answers.put(u.id, chosen);
            BigDecimal cashback = right == rec.questions.size() ? CommunityData.QUESTION_REWARD : BigDecimal.ZERO;
            return m("cashback", cashback, "trueCount", right);
        });
    }

    private Map<String, Object> bean(Req q, CommunityData.Record rec, long now) {
        User u = q.userOrNull();
        String status = rec.status(now);
        User t = rec.column.teacher;
        return m("id", rec.id, "columnId", rec.column.id, "title", rec.column.title, "subheading", rec.column.subheading,
                "coverImage", q.base() + "static/live/cover" + rec.column.id + ".png", "liveTime", rec.liveTime, "status", status,
                "videoUrl", status.equals("NOTICE") ? "" : q.base() + (status.equals("LIVING") ? "live/stream/" + rec.id + ".flv" : "live/video/" + rec.id + ".mp4"),
                "pageviews", String.valueOf(rec.pageviews), "commentCount", String.valueOf(rec.chat.size()),
                "subscribeFlag", u != null && rec.column.subscribers.contains(u.id), "supportCount", rec.likes.size(),
                "supportFlag", u != null && rec.likes.contains(u.id), "liveTeacher", t.nickname,
                "liveTeacherAvatar", q.base() + t.profilePhoto, "banStatus", rec.banStatus,
                "repeatableSupportCount", rec.repeatSupport, "answerTime", rec.answerTime());
    }

    // ---------- live room chat ----------

    private void chat(Router r) {
        s.im.onText = (conn, text) -> {
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            if (msg.has("op") && msg.get("op").getAsString().equals("join")) {
                conn.attrs.put("roomId", msg.get("roomId").getAsString());
            }
        };
        r.post("im/sendMsg", q -> {
            User u = q.user();
            CommunityData.Record rec = d.record(q.need("roomId"));
            boolean host = d.hosts.contains(u.id);
            if ("ENABLE".equals(rec.banStatus) && !host) {
                throw new ApiError(1402, "Chat is muted in this live room");
            }
            String content = q.need("content");
            CommunityData.ChatMsg c = new CommunityData.ChatMsg(s.nextId(), u, content, host, System.currentTimeMillis());
            rec.chat.add(c);
            s.im.sendTo("roomId", rec.id, gson.toJson(m("type", "ROOM_MSG", "roomId", rec.id, "data", msg(q, c))));
            return null;
        });
        r.get("im/lastList", q -> {
            List<CommunityData.ChatMsg> all = d.record(q.need("roomId")).chat;
            return msgs(q, all.subList(Math.max(0, all.size() - q.num("length", 100)), all.size()));
        });
        r.get("im/houseMasterFlag", q -> {
            User u = q.userOrNull();
            return u != null && d.hosts.contains(u.id);
        });
        r.get("im/houseMasterList", q -> {
            long before = q.has("id") ? Long.parseLong(q.str("id")) : Long.MAX_VALUE;
            List<CommunityData.ChatMsg> host = new ArrayList<>();
            for (CommunityData.ChatMsg c : d.record(q.need("roomId")).chat) {
                if (c.host && c.id < before) {
                    host.add(c);
                }
            }
            return msgs(q, host.subList(Math.max(0, host.size() - q.num("length", 50)), host.size()));
        });
    }

    private List<Object> msgs(Req q, List<CommunityData.ChatMsg> list) {
        List<Object> out = new ArrayList<>();
        for (CommunityData.ChatMsg c : list) {
            out.add(msg(q, c));
        }
        return out;
    }

    private Map<String, Object> msg(Req q, CommunityData.ChatMsg c) {
        return m("id", String.valueOf(c.id), "userId", c.user.userId, "nickname", c.user.nickname,
                "profilePhoto", c.user.profilePhoto == null ? null : q.base() + c.user.profilePhoto,
                "content", c.content, "type", c.host ? "HOST" : "USER", "sendTime", c.sendTime);
    }

    // ---------- helpers ----------

    private CommunityData.Group group(int id) {
        for (CommunityData.Group g : d.groups) {
            if (g.id == id) {
                return g;
            }
        }
        throw new ApiError(400, "No such group " + id);
    }

    private CommunityData.Column column(String id) {
        for (CommunityData.Column c : d.columns) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new ApiError(400, "No such column " + id);
    }

    private static Map<String, Object> page(Req q, List<Object> all) {
        int size = q.num("pageSize", 10);
        int from = (q.num("pageNo", 1) - 1) * size;
        return m("list", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))),
                "haveNext", from + size < all.size());
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
