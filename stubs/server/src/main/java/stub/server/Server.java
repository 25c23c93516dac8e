/*
 * Stand-in for the app's server (the REST API of app/api2/ApiService), which can't be had. It runs
 * on this machine only (127.0.0.1), keeps what the app sends in memory and answers the endpoints
 * that the app's code calls, in the shapes its models read. Port: env STUB_SERVER_PORT or
 * -Dstub.server.port, default 8080; the socket.io side (Sockets) listens on the next port. A request
 * without an Authorization header is taken as the last signed-in user (one device on this machine).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class Server {

    /** One endpoint: reads the request, returns the JSON answer (or a String for raw text, a URI to send the browser on to). */
    public interface Handler {
        Object handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new TreeMap<>();

    /** Registers a path relative to the API root, e.g. "user/signup" or "post/feed/new". */
    static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    public static void main(String[] args) throws IOException {
        String port = System.getenv("STUB_SERVER_PORT");
        if (port == null || port.isEmpty()) port = System.getProperty("stub.server.port", "8080");
        Store store = new Store();
        Endpoints.register(store);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(port)), 0);
        http.createContext("/", exchange -> serve(store, exchange));
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        log("stand-in server listening on http://127.0.0.1:" + port + "/ (" + ROUTES.size() + " endpoints)");
        Sockets.start(store, Integer.parseInt(System.getProperty("stub.socket.port",
                System.getenv().getOrDefault("STUB_SOCKET_PORT", String.valueOf(Integer.parseInt(port) + 1)))));
    }

    static void log(String line) {
        System.out.println("[server] " + line);
        System.out.flush();
    }

    /**
     * Maps a request path onto a route: any "/api/vN/" prefix is dropped, so both the base-URL
     * relative paths and the host-root "/api/v2/" paths land on the same table. A path that has no
     * exact route falls back to the longest route ending in "/" that prefixes it.
     */
    static String normalize(String path) {
        String p = path.replaceFirst("^/+", "");
        p = p.replaceFirst("^api/v\\d+/", "");
        return p.replaceFirst("/+$", "");
    }

    private static void serve(Store store, HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            Req req = Req.read(ex, store);
            String path = normalize(ex.getRequestURI().getPath());
            Handler h = ROUTES.get(path);
            if (h == null) {
                String best = null;
                for (String r : ROUTES.keySet()) {
                    if (r.endsWith("/") && path.startsWith(r) && (best == null || r.length() > best.length())) best = r;
                }
                if (best != null) {
                    h = ROUTES.get(best);
                    req.rest = path.substring(best.length());
                }
            }
            if (h == null) {
                code = 404;
                body = "{\"status\":0,\"message\":\"no such endpoint: " + path + "\"}";
            } else {
                Object out;
                synchronized (store) {
                    out = h.handle(req);
                }
                if (out instanceof Req.Failure f) {
                    code = f.code;
                    body = "{\"status\":0,\"message\":" + GSON.toJson(f.message) + "}";
                } else if (out instanceof java.net.URI to) { // a page that sends the browser on
                    code = 302;
                    ex.getResponseHeaders().set("Location", to.toString());
                    body = to.toString();
                } else {
                    body = out instanceof String s ? s : GSON.toJson(out);
                }
            }
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        } catch (RuntimeException e) {
            code = 500;
            body = "{\"status\":0,\"message\":" + GSON.toJson(String.valueOf(e)) + "}";
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> 500 " + e);
            e.printStackTrace();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("{") || body.startsWith("[")
                ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The parts of one request: query, form or multipart fields, a JSON body, and the caller. */
    public static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, Integer> fileParts = new LinkedHashMap<>();
        final List<String> fileNames = new ArrayList<>();
        long fileBytes;
        JsonObject json;
        String method;
        String rest = "";
        String token; // the bearer token the request carried, if any
        Store.User user;

        static final class Failure {
            final int code;
            final String message;

            Failure(int code, String message) {
                this.code = code;
                this.message = message;
            }
        }

        static Req read(HttpExchange ex, Store store) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0 && type.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null ? auth.replaceFirst("(?i)^bearer\\s+", "").trim() : null;
            r.token = token;
            r.user = store.userForToken(token);
            if (r.user == null && auth == null) r.user = store.userForToken(store.lastToken); // one device
            return r;
        }

        private static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** Text parts become fields; file parts are counted by name, with their file names and size (their bytes are not kept). */
        private static void parseMultipart(byte[] body, String type, Req r) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                String name = m.group(1);
                if (head.contains("filename=")) {
                    r.fileParts.merge(name, 1, Integer::sum);
                    java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                    if (f.find()) r.fileNames.add(f.group(1));
                    r.fileBytes += content.length();
                } else {
                    String text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(text);
                }
            }
        }

        String str(String key) {
            List<String> v = params.get(key);
            if (v != null && !v.isEmpty()) return v.get(0);
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                JsonElement e = json.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        List<String> all(String key) {
            return params.getOrDefault(key, List.of());
        }

        String str(String key, String def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : v;
        }

        Integer integer(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) return null;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int num(String key, int def) {
            Integer v = integer(key);
            return v == null ? def : v;
        }

        Double dbl(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) return null;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /** Comma-separated ids ("3,7" or "[3, 7]") as ints. */
        List<Integer> ids(String key) {
            List<Integer> out = new ArrayList<>();
            String v = str(key);
            if (v == null) return out;
            for (String s : v.replaceAll("[\\[\\]\"]", "").split(",")) {
                s = s.trim();
                if (!s.isEmpty()) {
                    try {
                        out.add((int) Double.parseDouble(s));
                    } catch (NumberFormatException ignored) {
                        // not an id
                    }
                }
            }
            return out;
        }

        Store.User me() {
            return user;
        }

        static Failure fail(int code, String message) {
            return new Failure(code, message);
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
