/*
 * Stand-in for the app's server: the live side, a socket.io server (netty-socketio, which speaks to
 * socket.io-client 2.x) on 127.0.0.1. A ticker moves the instruments' prices; clients "subscribe"
 * to instrument ids or stock pages' pub ids ("12, 7") and get "live_quotes" for them under the id
 * they subscribed by; the inbox's new notifications and chat messages go out
 * as "notice" to the signed-in user. Port: env STUB_SOCKET_PORT or -Dstub.socket.port, default the
 * HTTP port + 1.
 */
package stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stub.server.Endpoints.obj;

final class Sockets {

    private static SocketIOServer server;

    private Sockets() {
    }

    static void start(Store store, int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true); // binds while the last run's connections still hold the port
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            Store.User u;
            synchronized (store) {
                String auth = client.getHandshakeData().getHttpHeaders().get("Authorization");
                u = store.userForToken(auth == null ? store.lastToken : auth.replaceFirst("(?i)^bearer\\s+", "").trim());
            }
            if (u != null) client.joinRoom("u" + u.id);
            Server.log("socket connected: " + client.getSessionId() + (u == null ? " (not signed in)" : " user " + u.id));
        });
        server.addEventListener("subscribe", Object.class, (client, data, ack) -> {
            synchronized (store) {
                for (int id : ids(data)) client.joinRoom(room(store, id));
                sendQuotes(store, client, ids(data));
            }
        });
        server.addEventListener("unsubscribe", Object.class, (client, data, ack) -> {
            synchronized (store) {
                for (int id : ids(data)) client.leaveRoom(room(store, id));
            }
        });
        server.addEventListener("ack", Object.class, (client, data, ack) -> {
        });
        server.start();
        Server.log("socket.io listening on 127.0.0.1:" + port);
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
        ticker.scheduleAtFixedRate(() -> {
            try {
                synchronized (store) {
                    store.tick();
                    for (Store.Instrument i : store.instruments.values()) {
                        server.getRoomOperations("i" + i.id).sendEvent("live_quotes", map(liveQuotes(store, List.of(i), i.id)));
                        server.getRoomOperations("p" + i.pubId).sendEvent("live_quotes", map(liveQuotes(store, List.of(i), i.pubId)));
                    }
                }
            } catch (RuntimeException e) {
                Server.log("ticker: " + e);
            }
        }, 2, 2, TimeUnit.SECONDS);
    }

    static List<Integer> ids(Object data) {
        List<Integer> out = new ArrayList<>();
        for (String s : String.valueOf(data).replaceAll("[\\[\\]\"]", "").split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    /**
     * The room of a subscribed id: an instrument's own id, or the id of its stock page (the watchlists
     * subscribe their rows' pub ids and match the quotes' "id" against them).
     */
    static String room(Store store, int id) {
        return store.instrument(id, null) != null ? "i" + id : "p" + id; // an option chain leg is made when first subscribed
    }

    /** The QuoteSnapshot shape: {"quotes": [quote...], "sentTime": millis}, each quote under the id it was subscribed by. */
    static JsonObject liveQuotes(Store store, List<Store.Instrument> list, int id) {
        JsonArray quotes = new JsonArray();
        for (Store.Instrument i : list) {
            JsonObject q = store.quoteJson(i);
            q.remove("instrumentId"); // read after "id" into the same slot
            q.addProperty("id", id);
            quotes.add(q);
        }
        return obj("quotes", quotes, "sentTime", System.currentTimeMillis());
    }

    static void sendQuotes(Store store, SocketIOClient client, List<Integer> ids) {
        for (int id : ids) {
            Store.Instrument i = store.instrument(id, id);
            if (i != null) client.sendEvent("live_quotes", map(liveQuotes(store, List.of(i), id)));
        }
    }

    private static final com.google.gson.Gson NUMBERS = new com.google.gson.GsonBuilder()
            .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(JsonObject o) {
        return NUMBERS.fromJson(o, Map.class);
    }

    /** Sends an inbox notification as a "notice" (the FeedItem shape) to its user's sockets. */
    static void notice(Store s, Store.Notice n) {
        if (server == null) return;
        JsonObject o = obj("id", n.id, "key", "n" + n.id, "title", "Notification", "body", n.text, "type", n.type,
                "actionType", 0, "showInTray", 1, "priority", "high", "lastId", n.id, "fetchpl", 0,
                "sentTime", n.time.toEpochMilli(), "routeUrl", n.route, "payload_type", 0);
        server.getRoomOperations("u" + n.userId).sendEvent("notice", map(o));
    }

    /**
     * Tells the recipient of a chat message about it, as a chat "notice" (type 10) that routes to the thread: its
     * payload is the message (ChatMessage's shape), which the app adds to the open thread, and lastId the thread's
     * message before it (the app stores the message when that is the last one it holds).
     */
    static void chat(Store s, Store.Msg m) {
        if (server == null) return;
        Store.User from = s.users.get(m.senderId);
        List<Store.Msg> thread = s.threads.get(m.threadId);
        int before = thread.size() > 1 ? thread.get(thread.size() - 2).id : 0;
        JsonObject o = obj("id", m.id, "key", "m" + m.id, "title", from == null ? "Message" : from.displayName, "body", m.body,
                "type", 10, "actionType", 0, "showInTray", 1, "priority", "high", "lastId", before, "fetchpl", 0,
                "payload", ChatEndpoints.msgJson(s, m).toString(),
                "sentTime", m.time.toEpochMilli(), "routeUrl", Endpoints.LINK_HOST + "/m/" + m.threadId, "identifier", m.threadId, "payload_type", 0);
        server.getRoomOperations("u" + m.recipientId).sendEvent("notice", map(o));
    }
}
