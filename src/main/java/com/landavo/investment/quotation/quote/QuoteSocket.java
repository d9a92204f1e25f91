/*
 * Keeps one WebSocket to the market server that reconnects by itself, and remembers the current
 * group and user so they are sent again whenever a socket opens. init must come first: it cancels
 * any old socket, clears the closed flag and opens a new one. Subscribe and login calls made
 * before onOpen are only stored, because send drops messages until open is set. Public methods and
 * the listener's state changes synchronize on the instance, and each callback compares its socket
 * with the field so that a replaced socket changes nothing. Incoming text is parsed with Gson and
 * posted to EventBus by type on OkHttp's thread.
 */
package com.landavo.investment.quotation.quote;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavo.investment.quotation.beans.QuotePushBean;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;
import com.landavo.investment.quotation.event.WindowsEvent;
import com.landavo.investment.quotation.trade.bean.TradeMessageBean;
import com.landavo.investment.quotation.trade.event.TradeMessageEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The market socket. Sends {"op":"subscribe","groupId"}, {"op":"unsubscribe","id"},
 * {"op":"login","userId"} and {"op":"logout"}; receives {"type","data"} pushes and posts them:
 * QUOTATION_LIST as PriceChangeEvent, trade_exchange_rate as ReteChangeEvent, TRADE_MESSAGE as
 * TradeMessageEvent, WINDOWS as WindowsEvent, PUSH (a push as FCM brings it) as QuotePushBean.
 * Reconnects after a drop and repeats its subscriptions.
 */
public class QuoteSocket {

    /**
     * Delay between losing a socket and opening the next one.
     */
    private static final long RECONNECT_SECONDS = 3;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile QuoteSocket instance;

    private final Gson gson = new Gson();

    /**
     * A single daemon thread used only to run delayed reconnects, so it does not keep the process
     * alive.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "QuoteSocket");
        thread.setDaemon(true);
        return thread;
    });

    private String url;

    private OkHttpClient client;

    private WebSocket webSocket;

    /**
     * Set between onOpen and the socket's loss; send writes nothing while it is false.
     */
    private boolean open;

    /**
     * True before init and after disconnect, and it stops lost() from scheduling a reconnect.
     */
    private boolean closed = true;

    /**
     * Null means there is no subscription to repeat; subscribeGroupId stores an empty string
     * rather than null.
     */
    private String groupId;

    private String userId;

    public static QuoteSocket getInstance() {
        if (instance == null) {
            synchronized (QuoteSocket.class) {
                if (instance == null) {
                    instance = new QuoteSocket();
                }
            }
        }
        return instance;
    }

    public synchronized void init(String url, OkHttpClient client) {
        if (webSocket != null) {
            // The new socket is assigned inside this same synchronized call, so the cancelled
            // socket's later callbacks fail the identity checks.
            webSocket.cancel();
        }
        this.url = url;
        this.client = client;
        closed = false;
        open();
    }

    /**
     * Receives this user's trade messages from now on.
     */
    public synchronized void connect(String userId) {
        this.userId = userId;
        // The id is stored even if the socket is not open yet, so onOpen can send the login then.
        send(login());
    }

    public synchronized void subscribeGroupId(String groupId) {
        this.groupId = groupId == null ? "" : groupId;
        send(subscribe());
    }

    public synchronized void unSubscribeLatestQuotation(int id) {
        // Clearing the group keeps later reconnects from subscribing again.
        groupId = null;
        JsonObject msg = op("unsubscribe");
        msg.addProperty("id", id);
        send(msg);
    }

    public synchronized void unSubscribeTradeClose() {
        userId = null;
        send(op("logout"));
    }

    public synchronized void disconnect() {
        // closed is set before closing, so the loss that follows schedules no reconnect. Nulling
        // the field also makes lost() ignore that socket.
        closed = true;
        open = false;
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
    }

    private void open() {
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (QuoteSocket.this) {
                    // Callbacks from a socket that was cancelled or replaced are ignored.
                    if (webSocket != socket) {
                        return;
                    }
                    open = true;
                    if (groupId != null) {
                        send(subscribe());
                    }
                    if (userId != null) {
                        send(login());
                    }
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                onPush(text);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                lost(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                lost(socket);
            }
        });
    }

    private synchronized void lost(WebSocket socket) {
        if (webSocket != socket) {
            return;
        }
        open = false;
        webSocket = null;
        if (!closed) {
            // After the delay the state is checked again, because disconnect or init may have run
            // in the meantime.
            scheduler.schedule(() -> {
                synchronized (QuoteSocket.this) {
                    if (!closed && webSocket == null) {
                        open();
                    }
                }
            }, RECONNECT_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void send(JsonObject msg) {
        // When not open, messages are dropped rather than queued; the stored group and user are
        // what get sent again on reconnect.
        if (open && webSocket != null) {
            webSocket.send(msg.toString());
        }
    }

    private JsonObject op(String op) {
        JsonObject msg = new JsonObject();
        msg.addProperty("op", op);
        return msg;
    }

    private JsonObject subscribe() {
        JsonObject msg = op("subscribe");
        msg.addProperty("groupId", groupId);
        return msg;
    }

    private JsonObject login() {
        JsonObject msg = op("login");
        msg.addProperty("userId", userId);
        return msg;
    }

    private void onPush(String text) {
        JsonObject push;
        try {
            // Text that is not a JSON object is ignored.
            push = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        // A missing type becomes an empty string, which matches no branch below.
        String type = push.has("type") ? push.get("type").getAsString() : "";
        JsonElement data = push.get("data");
        if (data == null || data.isJsonNull()) {
            return;
        }
        // Types are matched with contains, so longer stream names that include these words match
        // too. The data may be an array or a single object, and a single object is wrapped into a
        // one-element array; any other data posts nothing.
        if (type.contains("QUOTATION_LIST") || type.contains("trade_exchange_rate")) {
            JsonArray items = data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
            if (data.isJsonObject()) {
                items.add(data);
            }
            for (JsonElement item : items) {
                QuotesInfoBean bean = gson.fromJson(item, QuotesInfoBean.class);
                // The full type string is passed as strId.
                EventBus.getDefault().post(type.contains("QUOTATION_LIST")
                        ? new PriceChangeEvent(type, bean) : new ReteChangeEvent(type, bean));
            }
        } else if ("TRADE_MESSAGE".equals(type)) {
            EventBus.getDefault().post(new TradeMessageEvent(gson.fromJson(data, TradeMessageBean.class)));
        } else if ("WINDOWS".equals(type)) {
            EventBus.getDefault().post(new WindowsEvent(data.getAsString()));
        } else if ("PUSH".equals(type)) {
            // The parsed bean is posted as it is, with no event wrapper.
            EventBus.getDefault().post(gson.fromJson(data, QuotePushBean.class));
        }
    }
}
