/*
 * Stand-in for the app's server: the AI chat ("copilot"). No model is run: the answer is built from
 * the data the stand-in holds (quotes of the instruments the question names, the asker's paper
 * positions in them, the posts that mention them, or the day's movers), and is streamed back as
 * "data: {json}" event lines of types 14 (question stored), 16 (answer meta), 3 (start), 5 (part)
 * and 13 (end).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

final class AiEndpoints {

    static final int AI_USER_ID = 1;
    static final int TYPE_QUESTION = 1, TYPE_ANSWER = 2;

    private AiEndpoints() {
    }

    static void register(Store s) {
        route("copilot/conversation", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String question = null;
            for (String k : new String[]{"message", "msg", "query", "question", "text", "body"}) {
                if (question == null) question = r.str(k);
            }
            if (question == null || question.isBlank()) {
                return event(obj("id", 0, "type", 2, "error", obj("message", "empty question", "code", 400))) + "\n";
            }
            JsonObject asked = message(s, me, me.id, TYPE_QUESTION, question);
            String answer = answer(s, me, question);
            JsonObject reply = message(s, me, AI_USER_ID, TYPE_ANSWER, answer);
            StringBuilder out = new StringBuilder();
            out.append(event(obj("id", asked.get("id"), "type", 14, "message", asked)));
            out.append(event(obj("id", reply.get("id"), "type", 16, "answer_message", reply, "title", title(question))));
            out.append(event(obj("id", reply.get("id"), "type", 3)));
            for (String part : answer.split("(?<=\\n)")) out.append(event(obj("id", reply.get("id"), "type", 5, "reply", part)));
            out.append(event(obj("id", reply.get("id"), "type", 13)));
            return out.toString();
        });
        route("copilot", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            return history(s, me.id, r.num("pagenum", 1), r.num("pagesize", 20));
        });
        route("copilot/messages_by_user", r -> history(s, r.num("user_id", 0), r.num("pagenum", 1), r.num("pagesize", 20)));
        route("copilot/all_chats", r -> {
            JsonArray chats = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> e : s.copilot.entrySet()) {
                Store.User u = s.users.get(e.getKey());
                List<JsonObject> msgs = e.getValue();
                if (u == null || msgs.isEmpty()) continue;
                JsonObject last = msgs.get(msgs.size() - 1);
                // ChatData: the user whose chat it is as user_id (the admin screen opens their messages by it), one thread each
                chats.add(obj("id", last.get("id"), "user_id", u.id, "thread_id", String.valueOf(u.id), "chatterId", u.id,
                        "chatterName", u.username, "chatterDisplayName", u.displayName,
                        "chatterThumbUrl", u.thumbUrl, "body", last.get("body"), "content", last.get("body"), "time", last.get("created_at"), "unread_count", 0));
            }
            return obj("chats", chats, "chat_request_count", 0);
        });
        route("copilot/reaction", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            for (JsonObject m : s.copilot.getOrDefault(me.id, List.of())) {
                if (m.get("id").getAsInt() == r.num("id", 0)) {
                    m.addProperty("reaction", r.num("reaction", 0));
                    return obj("reaction", r.num("reaction", 0));
                }
            }
            return Server.Req.fail(404, "no such message");
        });
        route("copilot/feedback", r -> {
            Server.log("AI chat feedback on " + r.str("chat_id") + ": " + r.all("feedback"));
            return ok("thanks");
        });
        route("copilot/examples", r -> {
            List<String> items = new ArrayList<>();
            for (Store.Instrument i : s.instruments.values()) if (items.size() < 3) items.add("How is " + i.symbol + " doing today?");
            items.add("What are the top movers today?");
            items.add("How are my paper trades doing?");
            JsonArray list = arr(items, com.google.gson.JsonPrimitive::new);
            return obj("examples", arr(List.of(obj("title", "Ask about the market", "items", list)), x -> x), "items", list);
        });
        route("copilot/transcribe", r -> {
            // no speech model runs here: the text says what was received
            if (r.fileBytes == 0) return Server.Req.fail(400, "no audio received");
            return obj("transcription", String.format(Locale.ROOT, "Voice note of %.1f KB received (%s); no speech model runs on this machine.",
                    r.fileBytes / 1024.0, String.join(", ", r.fileNames)));
        });
    }

    static String event(JsonObject o) {
        return "data: " + Server.GSON.toJson(o) + "\n\n";
    }

    static String title(String q) {
        return q.length() > 40 ? q.substring(0, 40) + "..." : q;
    }

    static JsonObject message(Store s, Store.User owner, int senderId, int type, String body) {
        Store.User sender = s.users.get(senderId);
        JsonObject m = obj("id", s.newId(), "sender_id", senderId, "reaction", 0, "type", type, "body", body,
                "created_at", Store.iso(Store.now()), "sender_display_name", sender == null ? "AI" : sender.displayName,
                "sender_thumb_url", sender == null ? null : sender.thumbUrl);
        s.copilot.computeIfAbsent(owner.id, k -> new ArrayList<>()).add(m);
        return m;
    }

    static JsonObject history(Store s, int userId, int page, int size) {
        List<JsonObject> all = new ArrayList<>(s.copilot.getOrDefault(userId, List.of()));
        java.util.Collections.reverse(all);
        int from = Math.max(0, (page - 1) * size);
        List<JsonObject> out = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        return obj("messages", arr(out, m -> m));
    }

    /** Builds the answer from the instruments the question names, else from the day's movers. */
    static String answer(Store s, Store.User me, String question) {
        String q = " " + question.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9& ]", " ") + " ";
        StringBuilder out = new StringBuilder();
        for (Store.Instrument i : s.instruments.values()) {
            String firstWord = i.name.toUpperCase(Locale.ROOT).split(" ")[0];
            if (!q.contains(" " + i.symbol + " ") && !q.contains(" " + firstWord + " ")) continue;
            double change = (i.price - i.close) / i.close * 100;
            out.append(String.format(Locale.ROOT, "%s (%s) is at %.2f, %s %.2f%% today (open %.2f, high %.2f, low %.2f).%n",
                    i.symbol, i.name, i.price, change >= 0 ? "up" : "down", Math.abs(change), i.open, i.high, i.low));
            for (Store.Trade t : s.trades.values()) {
                if (t.userId == me.id && t.instrumentId == i.id && t.status == MarketEndpoints.OPEN) {
                    out.append(String.format(Locale.ROOT, "Your paper position: %s %d at %.2f, P&L %.2f.%n",
                            t.action == MarketEndpoints.SELL ? "short" : "long", t.quantity, t.entry, s.tradePnl(t)));
                }
            }
            long mentions = s.posts.values().stream().filter(p -> PostEndpoints.contains(p.body, i.symbol.toLowerCase(Locale.ROOT))).count();
            if (mentions > 0) out.append(mentions).append(" post(s) here mention ").append(i.symbol).append(".\n");
        }
        if (q.contains(" MY ") && (q.contains(" TRADE") || q.contains(" PORTFOLIO") || q.contains(" POSITION"))) {
            JsonObject p = MarketEndpoints.portfolio(s, me);
            out.append(String.format(Locale.ROOT, "Your paper portfolio is worth %.2f (P&L %.2f) over %d trade(s).%n",
                    p.get("total_value").getAsDouble(), p.get("pnl_amt").getAsDouble(), p.get("num_trades").getAsInt()));
        }
        if (out.length() == 0) {
            List<Store.Instrument> movers = new ArrayList<>(s.instruments.values());
            movers.removeIf(i -> i.type != 1);
            movers.sort(Comparator.comparingDouble(i -> -(i.price - i.close) / i.close));
            out.append("Top movers today:\n");
            for (Store.Instrument i : List.of(movers.get(0), movers.get(1), movers.get(movers.size() - 2), movers.get(movers.size() - 1))) {
                out.append(String.format(Locale.ROOT, "%s %.2f (%+.2f%%)%n", i.symbol, i.price, (i.price - i.close) / i.close * 100));
            }
        }
        return out.append("This is market data, not investment advice.").toString();
    }
}
