package stub.server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Backend stand-in: a websocket path (webSocket/front for IM, webSocket/im for live rooms) that
 * keeps its connections. The area that owns the path sets onText and tags connections in
 * conn.attrs; the handshake's query parameters are in conn.req.params.
 */
public class Hub implements Router.WsHandler {

    public final List<WsConn> conns = new CopyOnWriteArrayList<>();

    /**
     * What to do with a message from the app; nothing until an area sets it.
     */
    public BiConsumer<WsConn, String> onText = (conn, text) -> {
    };

    void register(Router router, String path) {
        router.ws(path, this);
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
        onText.accept(conn, text);
    }

    /**
     * Sends to the connections whose attribute (or handshake parameter) key equals value.
     */
    public void sendTo(String key, String value, String text) {
        for (WsConn conn : conns) {
            Object v = conn.attrs.containsKey(key) ? conn.attrs.get(key) : conn.req.params.get(key);
            if (value.equals(String.valueOf(v))) {
                conn.send(text);
            }
        }
    }

    public void broadcast(String text) {
        for (WsConn conn : conns) {
            conn.send(text);
        }
    }
}
