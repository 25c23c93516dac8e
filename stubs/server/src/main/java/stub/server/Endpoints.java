/*
 * Stand-in for the app's server: the table of endpoints it answers, and the small helpers they
 * share. Each area's endpoints live in their own file.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.function.Function;

final class Endpoints {

    /** The app's own link host: its share links are built on it (AppStringUtils) and its link router takes it. */
    static final String LINK_HOST = "https://front.page";

    private Endpoints() {
    }

    static void register(Store store) {
        UserEndpoints.register(store);
        PostEndpoints.register(store);
        PubEndpoints.register(store);
        ChatEndpoints.register(store);
        MarketEndpoints.register(store);
        MoneyEndpoints.register(store);
        AiEndpoints.register(store);
    }

    /** The Identifier shape: {"status": 1, "message": ...}. */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok() {
        return ok(null);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String k = (String) pairs[i];
            Object v = pairs[i + 1];
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    static Server.Req.Failure unauthorized() {
        return Server.Req.fail(401, "not signed in");
    }
}
