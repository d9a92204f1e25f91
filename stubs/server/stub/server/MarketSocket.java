package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Backend stand-in: webSocket/market. The app sends {"op":"subscribe","groupId"},
 * {"op":"unsubscribe"}, {"op":"login","userId"}, {"op":"logout"}. Every price tick goes to the
 * subscribed connections as {"type":"QUOTATION_LIST","data":[{a,b,s,t,todayH,todayL}]} and
 * {"type":"trade_exchange_rate","data":[{c,a,b}]} at their group's spread; trade notices and
 * pop-up texts go to a logged-in user's connections.
 */
public class MarketSocket implements Router.WsHandler {

    private final StubState state;

    private final List<WsConn> conns = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();

    MarketSocket(StubState state) {
        this.state = state;
        state.feed.addListener(this::onTick);
    }

    void register(Router router) {
        router.ws("webSocket/market", this);
    }

    @Override
    public void onOpen(WsConn conn) {
        conns.add(conn);
    }

    @Override
    public void onClose(WsConn conn) {
        conns.remove(conn);
    }

    @Override
    public void onText(WsConn conn, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        String op = msg.has("op") ? msg.get("op").getAsString() : "";
        switch (op) {
            case "subscribe":
                conn.attrs.put("group", msg.has("groupId") && !msg.get("groupId").isJsonNull() ? msg.get("groupId").getAsString() : "");
                conn.send(message("QUOTATION_LIST", state.feed.ticks((String) conn.attrs.get("group"))));
                break;
            case "unsubscribe":
                conn.attrs.remove("group");
                break;
            case "login":
                if (msg.has("userId") && !msg.get("userId").isJsonNull()) conn.attrs.put("userId", msg.get("userId").getAsString());
                break;
            case "logout":
                conn.attrs.remove("userId");
                break;
            default:
                break;
        }
    }

    private void onTick() {
        Map<String, String[]> byGroup = new LinkedHashMap<>();
        for (WsConn conn : conns) {
            String group = (String) conn.attrs.get("group");
            if (group == null) {
                continue;
            }
            String[] out = byGroup.computeIfAbsent(group, g -> new String[]{
                    message("QUOTATION_LIST", state.feed.ticks(g)), message("trade_exchange_rate", state.feed.rates(g))});
            conn.send(out[0]);
            conn.send(out[1]);
        }
    }

    /**
     * A trade notice (stop loss hit, order filled ...) to the user's connections.
     */
    public void pushTrade(String userId, String text, String level) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("text", text);
        data.put("level", level);
        toUser(userId, message("TRADE_MESSAGE", data));
    }

    /**
     * A pop-up text to the user's connections.
     */
    public void pushWindow(String userId, String text) {
        toUser(userId, message("WINDOWS", text));
    }

    /**
     * A push as FCM would bring it ({type,title,content,link,...}) to the user's connections.
     */
    public void push(String userId, Object data) {
        toUser(userId, message("PUSH", data));
    }

    private void toUser(String userId, String text) {
        for (WsConn conn : conns) {
            if (userId.equals(conn.attrs.get("userId"))) {
                conn.send(text);
            }
        }
    }

    private String message(String type, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("data", data);
        return gson.toJson(m);
    }
}
