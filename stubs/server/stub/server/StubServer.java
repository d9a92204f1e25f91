package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Backend stand-in for the app's server: REST under "/" and the websockets webSocket/market,
 * webSocket/front and webSocket/im, on 127.0.0.1 at a free port. Every REST answer is HTTP 200
 * with {errcode, errmsg, data}. Plain HTTP/1.1 (keep-alive, Content-Length or chunked bodies) and
 * RFC 6455 text frames; JDK only. Handlers run one at a time under the state's lock.
 */
public class StubServer implements Closeable {

    /**
     * The areas whose endpoints the server answers. An area adds its class here.
     */
    static Area[] areas() {
        return new Area[]{
                new StartArea(),
                new QuotesArea(),
                new AccountArea(),
                new TradeArea(),
                new CommunityArea(),
                new ChargeArea(),
                new MessagesArea(),
                new BonusArea(),
                new HomeArea(),
        };
    }

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public final StubState state;

    public final Router router = new Router();

    /**
     * How long each REST answer takes on its way back, in milliseconds, as over a slow network (0: at once).
     */
    public volatile long lateMillis;

    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private final ServerSocket server;

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(long seed, long tickMillis, int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        state = new StubState(seed);
        state.market.register(router);
        state.front.register(router, "webSocket/front");
        state.im.register(router, "webSocket/im");
        for (Area area : areas()) {
            area.register(router, state);
        }
        state.feed.start(tickMillis);
        pool.execute(this::acceptLoop);
        state.log("listening on " + url());
    }

    private static StubServer shared;

    /**
     * One server for the whole run (tests, the start example), with the app pointed at it through
     * the NetApiHost setting.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        System.setProperty("NetApiHost", shared.url());
        return shared;
    }

    /**
     * A server with the default seed, ticking every 500 ms.
     */
    public static StubServer start() throws IOException {
        return start(42L, 500);
    }

    public static StubServer start(long seed, long tickMillis) throws IOException {
        return new StubServer(seed, tickMillis, 0);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(42L, 500, args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Point the app at " + s.url() + " (system property or preference NetApiHost)");
        Thread.currentThread().join();
    }

    public int port() {
        return server.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() {
        state.feed.stop();
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                String line = readLine(in);
                while (line != null && line.isEmpty()) {
                    line = readLine(in);
                }
                if (line == null) {
                    return;
                }
                String[] parts = line.split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int c = h.indexOf(':');
                    if (c > 0) {
                        headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                    }
                }
                byte[] body = readBody(in, headers);
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    webSocket(s, in, out, parts[1], headers);
                    return;
                }
                respond(out, parts[0], parts[1], headers, body);
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    return;
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void respond(OutputStream out, String method, String target, Map<String, String> headers, byte[] body)
            throws IOException {
        String type = "application/json;charset=utf-8";
        byte[] bytes;
        if (method.equals("GET") && target.startsWith("/static/")) {
            type = "image/png";
            bytes = Base64.getDecoder().decode(PNG);
        } else {
            Map<String, Object> answer = answer(method, target, headers, body);
            if (answer.get("data") instanceof WebPage) {
                type = "text/html;charset=utf-8";
                bytes = ((WebPage) answer.get("data")).html.getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        try {
            Thread.sleep(lateMillis);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private Map<String, Object> answer(String method, String target, Map<String, String> headers, byte[] body) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        int code = 200;
        String msg = "ok";
        Object data = null;
        try {
            synchronized (state) {
                Req req = new Req(method, target, headers, body, state);
                Router.Handler handler = router.find(method, req.path);
                if (handler == null) {
                    throw new ApiError(404, "No such endpoint: " + method + " " + req.path);
                }
                data = handler.handle(req);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            code = 500;
            msg = String.valueOf(e);
            state.log("error in " + method + " " + target + ": " + e);
        }
        if (code != 200) {
            state.log(method + " " + target + " -> " + code + " " + msg);
        }
        envelope.put("errcode", code);
        envelope.put("errmsg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private void webSocket(Socket s, InputStream in, OutputStream out, String target, Map<String, String> headers)
            throws IOException {
        Req req = new Req("GET", target, headers, new byte[0], state);
        Router.WsHandler handler = router.socket(req.path);
        if (handler == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((headers.get("sec-websocket-key") + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        WsConn conn = new WsConn(req, s, out);
        synchronized (state) {
            handler.onOpen(conn);
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (conn.isOpen()) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    return;
                }
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = (in.read() << 8) | in.read();
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | in.read();
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                for (int i = 0; mask != null && i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0F;
                if (opcode == 0x8) {
                    conn.frame(0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    conn.frame(0xA, payload);
                } else if (opcode == 0x0 || opcode == 0x1 || opcode == 0x2) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        String text = message.toString(StandardCharsets.UTF_8);
                        message.reset();
                        synchronized (state) {
                            handler.onText(conn, text);
                        }
                    }
                }
            }
        } finally {
            conn.closed();
            synchronized (state) {
                handler.onClose(conn);
            }
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                 n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(in.readNBytes(n));
                readLine(in);
            }
            readLine(in);
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b < 0 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    /**
     * A 1x1 grey PNG answered for every image under /static/ (banners, icons).
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPomLkKAAN4AcwrREGbAAAAAElFTkSuQmCC";
}
