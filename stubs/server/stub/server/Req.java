package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in: one request. params holds the query and the body, whether it came as a form,
 * as JSON or encrypted as stamp+data; json holds a JSON body.
 */
public class Req {

    public final String method;
    public final String path;
    public final Map<String, String> headers;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final byte[] body;
    public final StubState state;
    public JsonElement json;

    Req(String method, String target, Map<String, String> headers, byte[] body, StubState state) {
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.state = state;
        int q = target.indexOf('?');
        String p = q < 0 ? target : target.substring(0, q);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        this.path = p;
        if (q >= 0) {
            parseForm(target.substring(q + 1));
        }
        parseBody();
    }

    private void parseBody() {
        String type = header("content-type");
        if (body.length == 0 || type == null || type.startsWith("multipart/")) {
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject() && json.getAsJsonObject().has("stamp") && json.getAsJsonObject().has("data")) {
                text = StubCipher.decrypt(json.getAsJsonObject().get("stamp").getAsString(),
                        json.getAsJsonObject().get("data").getAsString());
                json = null;
                parsePlain(text);
            } else {
                putJson(json);
            }
        } else {
            Map<String, String> form = new LinkedHashMap<>();
            decodeForm(text, form);
            if (form.containsKey("stamp") && form.containsKey("data") && form.size() == 2) {
                parsePlain(StubCipher.decrypt(form.get("stamp"), form.get("data")));
            } else {
                params.putAll(form);
            }
        }
    }

    private void parsePlain(String text) {
        String t = text.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            json = JsonParser.parseString(t);
            putJson(json);
        } else {
            parseForm(t);
        }
    }

    private void putJson(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private void parseForm(String text) {
        decodeForm(text, params);
    }

    private static void decodeForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty();
    }

    public String str(String key) {
        return params.get(key);
    }

    public String str(String key, String def) {
        return has(key) ? params.get(key) : def;
    }

    /**
     * A required parameter; 400 when absent.
     */
    public String need(String key) {
        if (!has(key)) {
            throw new ApiError(400, "Missing parameter " + key);
        }
        return params.get(key);
    }

    public int num(String key, int def) {
        return has(key) ? Integer.parseInt(params.get(key).trim()) : def;
    }

    public BigDecimal dec(String key) {
        return has(key) ? new BigDecimal(params.get(key).trim()) : null;
    }

    /**
     * The GeneralParam header the app sends with every request.
     */
    public JsonObject general() {
        String h = header("GeneralParam");
        try {
            return h == null ? new JsonObject() : JsonParser.parseString(h).getAsJsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    public String generalStr(String key, String def) {
        JsonObject g = general();
        return g.has(key) && !g.get(key).isJsonNull() ? g.get(key).getAsString() : def;
    }

    /**
     * The address of this server as the client reached it, ending in "/".
     */
    public String base() {
        return "http://" + header("host") + "/";
    }

    /**
     * The user the Bearer token names, or null when no token was sent.
     */
    public User userOrNull() {
        String auth = header("authorization");
        if (auth == null || auth.trim().isEmpty()) {
            return null;
        }
        String token = auth.trim().startsWith("Bearer ") ? auth.trim().substring(7).trim() : auth.trim();
        User user = state.byToken(token);
        if (user == null) {
            throw new ApiError(402, "Login expired, please log in again");
        }
        return user;
    }

    /**
     * The logged-in user; 402 when there is none, 540 when a restricted user asks for a change.
     */
    public User user() {
        User user = userOrNull();
        if (user == null) {
            throw new ApiError(402, "Please log in");
        }
        if (user.restricted && !method.equals("GET")) {
            throw new ApiError(540, "This account is restricted, please contact customer service");
        }
        return user;
    }
}
