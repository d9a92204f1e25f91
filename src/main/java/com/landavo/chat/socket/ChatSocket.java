/*
 * Singleton around at most one OkHttp WebSocket. init must come first, since connect does nothing
 * without a url. Once the socket opens, it is marked open and the current room is joined. Each
 * socket callback compares its socket with the current one, so a socket that has been disconnected
 * or replaced cannot change the state of a newer one. The current room id is read on OkHttp's
 * thread and changed without the lock, and pushed messages for any other room are dropped.
 */
package com.landavo.chat.socket;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.landavo.chat.event.ChatSocketConnectEvent;
import com.landavo.chat.event.ImMsgEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 直播间聊天 socket (webSocket/im). It joins one room at a time with {"op":"join","roomId"} and
 * posts the room's pushed messages {"type":"ROOM_MSG","roomId","data":{message}} as ImMsgEvent(3).
 * Each join posts ChatSocketConnectEvent, so the room's latest messages get loaded.
 */
public class ChatSocket {
    private static final ChatSocket INSTANCE = new ChatSocket();

    /**
     * Volatile because changeRoom writes it without the lock while onMessage reads it on the
     * socket thread.
     */
    public volatile String roomId;
    private String url;
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * Set only in onOpen for the current socket. Until then join sends nothing, so changeRoom only
     * records the room and onOpen later joins it.
     */
    private boolean open;

    public static ChatSocket getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String url, OkHttpClient client, String roomId) {
        this.url = url;
        this.client = client;
        this.roomId = roomId;
    }

    public synchronized void connect() {
        // A second connect while a socket exists, or before init has set a url, does nothing.
        if (webSocket != null || url == null) {
            return;
        }
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket ws, @NonNull Response response) {
                synchronized (ChatSocket.this) {
                    // A late open from a socket already dropped by disconnect is ignored.
                    if (ws != webSocket) {
                        return;
                    }
                    open = true;
                }
                // Called outside the lock, because join takes the lock itself only to read the
                // socket.
                join();
            }

            @Override
            public void onMessage(@NonNull WebSocket ws, @NonNull String text) {
                JSONObject msg = JSON.parseObject(text);
                // String.valueOf turns a null room into "null". A push for a room other than the
                // current one, such as the old room right after changeRoom, is dropped.
                if ("ROOM_MSG".equals(msg.getString("type")) && String.valueOf(roomId).equals(msg.getString("roomId"))) {
                    EventBus.getDefault().post(new ImMsgEvent(3, msg.getString("data")));
                }
            }

            @Override
            public void onClosing(@NonNull WebSocket ws, int code, @NonNull String reason) {
                // Answers the server's close with the normal close code 1000.
                ws.close(1000, null);
            }

            @Override
            public void onClosed(@NonNull WebSocket ws, int code, @NonNull String reason) {
                closed(ws);
            }

            @Override
            public void onFailure(@NonNull WebSocket ws, @NonNull Throwable t, Response response) {
                NLog.e(t);
                // A failure is handled like a close: it clears the state so a later connect can
                // open a new socket.
                closed(ws);
            }
        });
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        // The state is cleared at once rather than in onClosed, and the check in closed then
        // ignores that later callback.
        webSocket = null;
        open = false;
    }

    /**
     * If no socket is open, only the room is stored, and onOpen joins it later.
     */
    public void changeRoom(String roomId) {
        this.roomId = roomId;
        join();
    }

    private void join() {
        WebSocket ws;
        synchronized (this) {
            ws = open ? webSocket : null;
        }
        // A null or empty room is never joined.
        if (ws == null || roomId == null || roomId.isEmpty()) {
            return;
        }
        JSONObject join = new JSONObject();
        join.put("op", "join");
        join.put("roomId", roomId);
        ws.send(join.toJSONString());
        // Posted after each join is sent, so listeners can load the new room's latest messages.
        EventBus.getDefault().post(new ChatSocketConnectEvent());
    }

    private synchronized void closed(WebSocket ws) {
        // Ignores a close or failure from a socket that is no longer the current one.
        if (ws == webSocket) {
            webSocket = null;
            open = false;
        }
    }
}
