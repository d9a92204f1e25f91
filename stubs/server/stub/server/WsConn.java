package stub.server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in: one open websocket (RFC 6455, server side: unmasked frames out).
 */
public class WsConn {

    public final Req req;

    /**
     * Whatever the socket's handler wants to keep for this connection (user, group, room ...).
     */
    public final Map<String, Object> attrs = new ConcurrentHashMap<>();

    private final Socket socket;

    private final OutputStream out;

    private volatile boolean open = true;

    WsConn(Req req, Socket socket, OutputStream out) {
        this.req = req;
        this.socket = socket;
        this.out = out;
    }

    public boolean isOpen() {
        return open;
    }

    public void send(String text) {
        frame(0x1, text.getBytes(StandardCharsets.UTF_8));
    }

    public void close() {
        frame(0x8, new byte[]{0x03, (byte) 0xE8});
        open = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    synchronized void frame(int opcode, byte[] payload) {
        if (!open) {
            return;
        }
        try {
            out.write(0x80 | opcode);
            int n = payload.length;
            if (n < 126) {
                out.write(n);
            } else if (n < 65536) {
                out.write(126);
                out.write(n >>> 8);
                out.write(n & 0xFF);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write(i > 3 ? 0 : (n >>> (8 * i)) & 0xFF);
                }
            }
            out.write(payload);
            out.flush();
        } catch (IOException e) {
            open = false;
        }
    }

    void closed() {
        open = false;
    }
}
