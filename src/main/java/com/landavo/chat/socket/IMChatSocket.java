/*
 * Keeps one process-wide WebSocket to the IM server and turns each text frame into an
 * IMMessageEvent on the default EventBus. init stores the endpoint, client and identities, and it
 * must run before connect. connect adds userId and imUserId as query parameters and opens a socket
 * only when none is held and a URL is set. Every method that changes state is synchronized on the
 * singleton. The close and failure callbacks clear the field through closed(), which ignores a
 * socket that has already been replaced, so a later connect can open a fresh one.
 */
package com.landavo.chat.socket;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.landavo.chat.event.IMMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * IM socket (webSocket/front). The user is named in the handshake (?userId=..&imUserId=..); each
 * push {"type":N,"data":{message}} is posted as IMMessageEvent(N, data): 0 a new message, 2 a read
 * receipt.
 */
public class IMChatSocket {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final IMChatSocket INSTANCE = new IMChatSocket();

    private String url;
    private OkHttpClient client;
    private String userId;
    private String imUserId;
    private WebSocket webSocket;

    public static IMChatSocket getInstance() {
        return INSTANCE;
    }

    /**
     * Another user or IM identity closes the socket of the former one.
     */
    public synchronized void init(String url, OkHttpClient client, String userId, String imUserId) {
        // Objects.equals treats two nulls as equal, so repeating the same values keeps the live
        // socket. On the first init the fields are null, so disconnect runs but finds nothing to
        // close.
        if (!Objects.equals(this.userId, userId) || !Objects.equals(this.imUserId, imUserId) || !Objects.equals(this.url, url)) {
            disconnect();
        }
        this.url = url;
        // The client is replaced even when the identities are unchanged; a socket that is already
        // open stays on the client that opened it.
        this.client = client;
        this.userId = userId;
        this.imUserId = imUserId;
    }

    public synchronized void connect() {
        // This guard makes connect idempotent: a second call does nothing while a socket is held,
        // even one still in its handshake.
        if (webSocket != null || url == null) {
            return;
        }
        String wsUrl = Uri.parse(url).buildUpon()
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("imUserId", imUserId)
                .build().toString();
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            @Override
            public void onMessage(@NonNull WebSocket ws, @NonNull String text) {
                JSONObject msg = JSON.parseObject(text);
                EventBus.getDefault().post(new IMMessageEvent(msg.getIntValue("type"), msg.getString("data")));
            }

            @Override
            public void onClosing(@NonNull WebSocket ws, int code, @NonNull String reason) {
                // The server's close is answered with normal closure 1000, which completes the
                // close handshake so that onClosed follows.
                ws.close(1000, null);
            }

            @Override
            public void onClosed(@NonNull WebSocket ws, int code, @NonNull String reason) {
                closed(ws);
            }

            @Override
            public void onFailure(@NonNull WebSocket ws, @NonNull Throwable t, Response response) {
                NLog.e(t);
                // A failure also frees the field so that a later connect can retry; nothing here
                // reconnects on its own.
                closed(ws);
            }
        });
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        // The field is cleared at once rather than in onClosed, so a connect right after this
        // opens a new socket; the old socket's later callbacks are then ignored by closed().
        webSocket = null;
    }

    private synchronized void closed(WebSocket ws) {
        // Compared by identity, so only the socket currently held can clear the field.
        if (ws == webSocket) {
            webSocket = null;
        }
    }
}
