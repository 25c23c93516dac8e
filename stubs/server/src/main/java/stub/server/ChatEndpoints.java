/*
 * Stand-in for the app's server: one-to-one chats. Messages are kept per thread; a thread's id
 * names its two members.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static String threadId(int a, int b) {
        return "t_" + Math.min(a, b) + "_" + Math.max(a, b);
    }

    static int lastRead(Store.User u, String threadId) {
        return Store.CHAT_READ.getOrDefault(u.id + ":" + threadId, 0);
    }

    static int other(Store.User me, String threadId) {
        String[] parts = threadId.split("_");
        int a = Integer.parseInt(parts[1]), b = Integer.parseInt(parts[2]);
        return a == me.id ? b : a;
    }

    static boolean member(Store.User me, String threadId) {
        return threadId != null && threadId.matches("t_\\d+_\\d+")
                && (threadId.startsWith("t_" + me.id + "_") || threadId.endsWith("_" + me.id));
    }

    /** A message's reactions as the app reads them (ChatReactionsData.ReactionData): each emoji with its count and users. */
    static JsonArray reactions(Store.Msg m) {
        Map<String, JsonObject> byEmoji = new LinkedHashMap<>();
        m.reactions.forEach((user, emoji) -> {
            JsonObject o = byEmoji.computeIfAbsent(emoji, k -> obj("name", k, "count", 0, "users", new JsonArray()));
            o.addProperty("count", o.get("count").getAsInt() + 1);
            o.getAsJsonArray("users").add(user);
        });
        JsonArray out = new JsonArray();
        byEmoji.values().forEach(out::add);
        return out;
    }

    /** The ChatMessage / Message shape: "body" the draft JSON its rows render, "content" its text (a chat list's, a notification's). */
    static JsonObject msgJson(Store s, Store.Msg m) {
        Store.User from = s.users.get(m.senderId);
        JsonObject o = obj("id", m.id, "threadId", m.threadId, "thread_id", m.threadId, "senderId", m.senderId, "sender_id", m.senderId,
                "recipientId", m.recipientId, "recipient_id", m.recipientId, "body", m.body, "content", Store.plain(m.body),
                "time", Store.iso(m.time), "rxnName", m.reaction, "reactions", reactions(m).toString(), "msg_type", 0, "qm_id", m.qmId);
        if (from != null) {
            o.addProperty("senderName", from.username);
            o.addProperty("sender_username", from.username);
            o.addProperty("senderDisplayName", from.displayName);
            o.addProperty("sender_display_name", from.displayName);
            o.addProperty("senderThumbUrl", from.thumbUrl);
            o.addProperty("sender_thumb_url", from.thumbUrl);
        }
        if (m.qmId != 0) {
            Store.Msg q = find(s, m.threadId, m.qmId);
            if (q != null) {
                // the quoted message whole, as ChatMessageViewHolder reads it (a MessageData, every field set): its text in
                // "content", its author in qm_author_*
                Store.User author = s.users.get(q.senderId);
                JsonObject quoted = msgJson(s, q);
                quoted.addProperty("q_msg", quoted.has("q_msg") ? quoted.get("q_msg").getAsString() : "");
                quoted.addProperty("thumb_url", "");
                quoted.addProperty("large_url", "");
                quoted.addProperty("qm_author_id", q.senderId);
                quoted.addProperty("qm_author_name", author.username);
                quoted.addProperty("qm_author_display_name", author.displayName);
                quoted.addProperty("qm_author_thumb_url", author.thumbUrl);
                o.addProperty("q_msg", quoted.toString());
                o.addProperty("qm_author_id", q.senderId);
            }
        }
        return o;
    }

    static Store.Msg find(Store s, String threadId, int id) {
        for (Store.Msg m : s.threads.getOrDefault(threadId, List.of())) if (m.id == id) return m;
        return null;
    }

    /**
     * My threads, newest first: the requests (someone I don't follow wrote first while my settings
     * let only those I follow message me, and I haven't answered or accepted) or the others.
     */
    static List<String> threads(Store s, Store.User me, boolean requests) {
        boolean anyone = !UserEndpoints.settings(me).get("ALLOW_ANYONE_TO_MSG").getAsString().equals("0");
        List<String> out = new ArrayList<>();
        for (var e : s.threads.entrySet()) {
            if (!member(me, e.getKey())) continue;
            int other = other(me, e.getKey());
            boolean request = !anyone && !me.following.contains(other) && !me.approvedChats.contains(other)
                    && e.getValue().stream().noneMatch(m -> m.senderId == me.id);
            if (request == requests && !(request && me.blocked.contains(other))) out.add(e.getKey()); // blocking a request drops it
        }
        out.sort(Comparator.comparingInt((String t) -> -s.threads.get(t).get(s.threads.get(t).size() - 1).id));
        return out;
    }

    /** A thread's messages as the app reads them: newest first (ChatListPresenter takes the first as the latest). */
    static List<Store.Msg> newestFirst(List<Store.Msg> msgs) {
        List<Store.Msg> out = new ArrayList<>(msgs);
        Collections.reverse(out);
        return out;
    }

    /** A thread's "status" for me: 0 while it is a chat request I haven't answered, 1 once it is a chat. */
    static int requestStatus(Store s, Store.User me, String threadId) {
        return threads(s, me, true).contains(threadId) ? 0 : 1;
    }

    /** The ChatThread shape for me. */
    static JsonObject threadJson(Store s, Store.User me, String threadId) {
        List<Store.Msg> msgs = s.threads.getOrDefault(threadId, List.of());
        Store.User chatter = s.users.get(other(me, threadId));
        Store.Msg last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        int read = lastRead(me, threadId);
        long unread = msgs.stream().filter(m -> m.recipientId == me.id && m.id > read).count();
        JsonObject o = obj("id", last == null ? 0 : last.id, "thread_id", threadId, "sender_id", last == null ? me.id : last.senderId,
                "recipient_id", last == null ? 0 : last.recipientId, "body", last == null ? null : last.body,
                "content", last == null ? null : Store.plain(last.body), "last_read_msg_id", read, "unread_count", unread, "status", 1,
                "time", last == null ? null : Store.iso(last.time));
        if (chatter != null) {
            o.addProperty("chatterId", chatter.id);
            o.addProperty("chatterName", chatter.username);
            o.addProperty("chatterDisplayName", chatter.displayName);
            o.addProperty("chatterThumbUrl", chatter.thumbUrl);
        }
        return o;
    }

    static void register(Store s) {
        route("chat/send_with_media", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String threadId = r.str("threadId");
            int to = r.num("recipientId", 0);
            if (threadId == null || threadId.isEmpty()) threadId = threadId(me.id, to);
            if (!member(me, threadId)) return Server.Req.fail(403, "not your thread");
            to = other(me, threadId);
            Store.User recipient = s.users.get(to);
            if (recipient == null || recipient == me) return Server.Req.fail(404, "no such user");
            if (recipient.blocked.contains(me.id)) return Server.Req.fail(403, "blocked");
            Store.Msg m = new Store.Msg();
            m.id = s.newId();
            m.threadId = threadId;
            m.senderId = me.id;
            m.recipientId = to;
            m.body = r.str("body", ""); // the draft JSON the app sends (DraftUtils.buildDraftContent), as its rows render it
            m.qmId = r.num("qmId", 0);
            s.threads.computeIfAbsent(threadId, k -> new ArrayList<>()).add(m);
            Store.CHAT_READ.put(me.id + ":" + threadId, m.id);
            Sockets.chat(s, m);
            return msgJson(s, m);
        });
        route("chat/get_chats", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            List<String> mine = threads(s, me, false);
            List<String> page = UserEndpoints.page(mine, r.num("pagenum", 1));
            return obj("chats", arr(page, t -> threadJson(s, me, t)), "chat_request_count", threads(s, me, true).size());
        });
        route("chat/get_chat_requests", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            List<String> requests = threads(s, me, true);
            return obj("chats", arr(UserEndpoints.page(requests, r.num("pagenum", 1)), t -> threadJson(s, me, t)),
                    "chat_request_count", requests.size());
        });
        route("chat/approve_chat", r -> {
            // accepting a request moves the chat to the inbox; declining drops it
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.User u = s.users.get(r.num("chatter_id", 0));
            if (u == null || u == me) return Server.Req.fail(404, "no such user");
            if (r.num("status", 1) == 1) me.approvedChats.add(u.id);
            else s.threads.remove(threadId(me.id, u.id));
            return ok();
        });
        route("chat/get_chat_by_chatter", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.User u = s.user(r.integer("chatterId"), r.str("chatterName"));
            if (u == null || u == me) return Server.Req.fail(404, "no such user");
            return byThread(s, me, threadId(me.id, u.id));
        });
        route("chat/get_chat_by_thread", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            if (!member(me, r.str("threadId"))) return Server.Req.fail(404, "no such thread");
            return byThread(s, me, r.str("threadId"));
        });
        Server.Handler thread = r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String t = r.str("threadId");
            if (!member(me, t)) return Server.Req.fail(404, "no such thread");
            List<Store.Msg> msgs = s.threads.getOrDefault(t, List.of());
            Integer after = r.integer("lastMessageId");
            boolean older = r.rest.isEmpty() && !r.params.containsKey("after");
            List<Store.Msg> out = new ArrayList<>();
            for (Store.Msg m : msgs) {
                if (after == null || after <= 0 || (older ? m.id < after : m.id > after)) out.add(m);
            }
            if (!msgs.isEmpty()) Store.CHAT_READ.put(me.id + ":" + t, msgs.get(msgs.size() - 1).id);
            if (older) out = out.subList(Math.max(0, out.size() - 20), out.size()); // a page: the 20 newest of them
            return obj("messages", arr(newestFirst(out), m -> msgJson(s, m)), "status", requestStatus(s, me, t), "blockRelation", blockRelation(me, s.users.get(other(me, t))));
        };
        route("chat/get_thread", thread);
        route("chat/get_thread_nearby", r -> {
            // the messages around lastMessageId: up to 20 before it and all after it
            Store.User me = r.me();
            String t = r.str("threadId");
            if (me == null || !member(me, t)) return Server.Req.fail(404, "no such thread");
            List<Store.Msg> msgs = s.threads.getOrDefault(t, List.of());
            int at = 0;
            while (at < msgs.size() && msgs.get(at).id < r.num("lastMessageId", 0)) at++;
            if (!msgs.isEmpty()) Store.CHAT_READ.put(me.id + ":" + t, msgs.get(msgs.size() - 1).id);
            return obj("messages", arr(newestFirst(msgs.subList(Math.max(0, at - 20), msgs.size())), m -> msgJson(s, m)), "status", requestStatus(s, me, t),
                    "blockRelation", blockRelation(me, s.users.get(other(me, t))));
        });
        route("chat/get_thread_after", r -> {
            r.params.put("after", List.of("1"));
            return thread.handle(r);
        });
        route("chat/reaction", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            for (var e : s.threads.entrySet()) {
                if (!member(me, e.getKey())) continue;
                Store.Msg m = find(s, e.getKey(), r.num("id", 0));
                if (m != null) {
                    m.reaction = r.str("reaction_name");
                    // a second tap on my own reaction takes it back
                    if (m.reaction.equals(m.reactions.get(me.id))) m.reactions.remove(me.id);
                    else m.reactions.put(me.id, m.reaction);
                    return obj("message_id", m.id, "thread_id", m.threadId, "messages", reactions(m));
                }
            }
            return Server.Req.fail(404, "no such message");
        });
        route("chat/update_last_read_msg_id", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.CHAT_READ.put(me.id + ":" + r.str("threadId"), r.num("lastReadMsgId", 0));
            return ok();
        });
    }

    static JsonObject byThread(Store s, Store.User me, String threadId) {
        Store.User chatter = s.users.get(other(me, threadId));
        return obj("chat", threadJson(s, me, threadId), "chatter", chatter == null ? null : s.userJson(chatter, me),
                "blockRelation", blockRelation(me, chatter), "count", s.threads.getOrDefault(threadId, List.of()).size());
    }

    /** 1 when I blocked the other, 2 when the other blocked me, else 0. */
    static int blockRelation(Store.User me, Store.User other) {
        return other == null ? 0 : me.blocked.contains(other.id) ? 1 : other.blocked.contains(me.id) ? 2 : 0;
    }
}
