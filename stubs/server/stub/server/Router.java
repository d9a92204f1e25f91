package stub.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in: the table of endpoints (method + path, relative, no leading "/") and of the
 * websocket paths.
 */
public class Router {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public interface WsHandler {
        default void onOpen(WsConn conn) {
        }

        default void onText(WsConn conn, String text) {
        }

        default void onClose(WsConn conn) {
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    private final Map<String, WsHandler> sockets = new ConcurrentHashMap<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Router put(String path, Handler handler) {
        return add("PUT", path, handler);
    }

    public Router delete(String path, Handler handler) {
        return add("DELETE", path, handler);
    }

    public Router ws(String path, WsHandler handler) {
        sockets.put(path, handler);
        return this;
    }

    private Router add(String method, String path, Handler handler) {
        if (routes.putIfAbsent(method + " " + path, handler) != null) {
            throw new IllegalStateException("Registered twice: " + method + " " + path);
        }
        return this;
    }

    Handler find(String method, String path) {
        return routes.get(method + " " + path);
    }

    WsHandler socket(String path) {
        return sockets.get(path);
    }
}
