/*
 * Stand-in for the app's server: sign-in by phone and OTP (the OTP is printed to the log), sign-up,
 * profiles, follows and blocks, settings, unread counts and the notification inbox.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.UUID;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(Store s) {
        // Devices by FCM token: the id that user/register_device gave the app's install, which sign-in answers carry.
        Map<String, Integer> devices = new HashMap<>();
        // ---- sign-in ----
        Server.Handler sendOtp = r -> {
            String phone = r.str("phone");
            if (phone == null || phone.isBlank()) return Server.Req.fail(400, "phone missing");
            String txnId = UUID.randomUUID().toString();
            String otp = String.format(Locale.ROOT, "%06d", s.random.nextInt(1_000_000));
            s.otps.put(txnId, new String[]{phone, otp});
            Server.log("OTP for " + phone + ": " + otp);
            return obj("txnId", txnId);
        };
        route("user/send_otp", sendOtp);
        route("user/send_otp_for_new_phone", sendOtp);
        route("user/make_otp_call", r -> {
            String[] pending = s.otps.get(r.str("txnId", ""));
            if (pending == null) return Server.Req.fail(400, "unknown txnId");
            Server.log("OTP call for " + pending[0] + ": " + pending[1]);
            return ok("calling " + pending[0]);
        });
        route("user/verify_otp", r -> {
            String[] pending = s.otps.get(r.str("txnId", ""));
            String phone = r.str("phone");
            if (pending == null || !pending[1].equals(r.str("otp")) || (phone != null && !phone.equals(pending[0]))) {
                return obj("status", 0, "txnId", r.str("txnId"));
            }
            s.otps.remove(r.str("txnId"));
            Store.User u = s.userByPhone(pending[0]);
            if (u == null) u = newUser(s, pending[0], null, null);
            JsonObject user = s.userJson(u, u);
            user.addProperty("deviceId", devices.getOrDefault(r.str("deviceToken", ""), 0));
            return obj("status", 1, "token", s.newToken(u), "txnId", r.str("txnId"), "user", user);
        });
        route("user/change_phone", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String[] pending = s.otps.get(r.str("txnId", ""));
            // the app takes a refused change only as an HTTP error (OtpVerificationPresenter.onChangeNumberVerifyError)
            if (pending == null || !pending[1].equals(r.str("otp"))) return Server.Req.fail(400, "wrong OTP");
            if (s.userByPhone(pending[0]) != null) return Server.Req.fail(409, "phone in use");
            s.otps.remove(r.str("txnId"));
            me.phone = pending[0];
            return ok();
        });
        route("user/signup", r -> {
            String username = r.str("username");
            if (username == null || !validUsername(username)) return Server.Req.fail(400, "invalid username");
            Store.User me = r.me();
            if (me == null) me = s.user(r.integer("id"), null);
            if (me == null) me = s.userByPhone(r.str("phone"));
            Store.User taken = s.userByName(username);
            if (taken != null && taken != me) return Server.Req.fail(409, "username taken");
            if (me == null) me = newUser(s, r.str("phone"), null, null);
            me.username = username;
            me.displayName = r.str("displayName", username);
            me.lang = r.str("lang", me.lang);
            String ref = r.str("referrer");
            if (ref != null) MoneyEndpoints.applyReferral(s, me, ref);
            JsonObject user = s.userJson(me, me);
            user.addProperty("deviceId", devices.getOrDefault(r.str("token", ""), 0));
            return obj("user", user, "token", s.newToken(me));
        });
        route("user/isvalidtoken", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String token = r.num("refresh", 0) == 1 ? s.newToken(me) : s.lastToken;
            return obj("user", s.userJson(me, me), "token", token);
        });
        route("user/isusernameavailable", r -> {
            String name = r.str("username", "");
            Store.User owner = s.userByName(name);
            boolean free = validUsername(name) && (owner == null || owner == r.me());
            return obj("availability", free ? 1 : 0);
        });
        route("user/suggest-username", r -> {
            // names the sign-up screen accepts (PersonalIdentityActivity: lower-case letters and digits, 3 to 20);
            // the app takes the first one
            String base = r.str("name", "trader").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
            if (base.length() < 3) base = "trader" + base;
            List<String> out = new ArrayList<>();
            String phone = r.str("phone", "");
            String[] tails = {"", phone.length() >= 4 ? phone.substring(phone.length() - 4) : "", String.valueOf(10 + s.random.nextInt(90)),
                    String.valueOf(100 + s.random.nextInt(900))};
            for (String t : tails) {
                String c = base.substring(0, Math.min(base.length(), 20 - t.length())) + t;
                if (!out.contains(c) && s.userByName(c) == null) out.add(c);
            }
            return obj("suggestions", arr(out, com.google.gson.JsonPrimitive::new));
        });
        route("user/change_username", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String name = r.str("username", "");
            Store.User owner = s.userByName(name);
            if (!validUsername(name) || (owner != null && owner != me)) return Server.Req.fail(409, "username not available");
            me.username = name;
            return ok();
        });
        route("user/set_lang", r -> {
            if (r.me() != null) r.me().lang = r.str("lang", r.me().lang);
            return ok();
        });
        route("user/logout", r -> {
            s.tokens.values().removeIf(id -> r.me() != null && id == r.me().id);
            s.lastToken = null;
            return ok();
        });
        // One device id per FCM token (an id the app already holds is kept); status 200 and the caller's own access
        // token, as the app stores them (a caller not signed in gets none back).
        route("user/register_device", r -> {
            int held = r.num("deviceId", 0);
            int id = devices.computeIfAbsent(r.str("token", ""), t -> held > 0 ? held : s.newId());
            return obj("deviceId", id, "status", 200, "token", s.userForToken(r.token) == null ? null : r.token);
        });
        route("user/update_device_client_version", r -> ok());
        route("user/init", r -> ok());
        route("user/initp", r -> ok());
        route("user/cdn_cookies", r -> obj("cdn_cookies", new JsonArray()));

        // ---- profile ----
        route("user/info", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            JsonArray pubs = new JsonArray();
            for (int id : me.pubs) {
                Store.Pub p = s.pubs.get(id);
                pubs.add(obj("id", p.id, "label", p.label, "instrument_id", p.instrumentId, "notify", p.notify.contains(me.id) ? 1 : 0,
                        "type", p.type, "role", p.ownerId == me.id ? Store.ROLE_OWNER : 0, "membership", 1));
            }
            return obj("profile", s.userJson(me, me), "pubs", pubs,
                    "followings", arr(me.following, id -> obj("id", id, "notify", 1)),
                    "settings", settings(me), "blist", arr(me.blocked, com.google.gson.JsonPrimitive::new),
                    "num_following", me.following.size(), "num_followers", me.followers.size(),
                    "num_communities", me.pubs.size(), "num_services", 0, "hasActiveService", 0,
                    "meta", obj("broker_connect", me.brokers.isEmpty() ? 0 : 1, "broker_primary", me.primaryBroker,
                            "broker_init_order", me.primaryBroker == null ? 0 : 1, "ref_pt_user_id", 0), // every held broker takes orders
                    "pubIds", arr(me.pubs, com.google.gson.JsonPrimitive::new),
                    "following", arr(me.following, com.google.gson.JsonPrimitive::new),
                    "pinned_post_id", s.posts.values().stream().filter(p -> p.authorId == me.id && p.profilePinned)
                            .mapToInt(p -> p.id).findFirst().orElse(0), "groups", new JsonArray());
        });
        route("user/profile", r -> {
            Store.User me = r.me();
            Store.User u = s.user(r.integer("id"), r.str("username"));
            // a named user no one is: the message the profile screen shows as not found (UserProfilePresenter.onProfileError)
            if (u == null && (r.num("id", 0) > 0 || r.str("username", null) != null)) return Server.Req.fail(404, "User not found");
            if (u == null) u = me;
            if (u == null) return Server.Req.fail(404, "no such user");
            Store.User target = u;
            JsonObject o = obj("profile", s.userJson(u, me));
            if (r.num("pubs", 0) == 1) {
                o.add("pubs", arr(u.pubs, id -> s.pubJson(s.pubs.get(id), me)));
            }
            if (r.num("feed", 0) == 1) {
                o.add("feed", arr(PostEndpoints.byAuthor(s, u.id), p -> s.profilePostJson(p, me)));
            }
            if (r.num("people", 0) == 1) {
                o.add("people", arr(u.following, id -> s.userJson(s.users.get(id), me)));
            }
            if (r.num("followers", 0) == 1) {
                o.add("followers", arr(target.followers, id -> s.userJson(s.users.get(id), me)));
            }
            return o;
        });
        route("user/update_profile_about", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            me.displayName = r.str("displayName", me.displayName);
            if (r.str("bio") != null) me.bio = r.str("bio");
            if ("1".equals(r.str("removePic"))) me.thumbUrl = "";
            return obj("profile", s.userJson(me, me));
        });
        route("user/update_profile_info/", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            for (String k : new String[]{"facebook", "telegram", "twitter", "whatsapp", "youtube", "website", "qualification"}) {
                if (r.str(k) != null) me.links.put(k, r.str(k));
            }
            if (!r.rest.equals("qualification")) return ok(r.rest);
            // the app takes the answer's id as the qualification's state (UserData.state): 4 pending, as
            // a submitted one stays here (nobody verifies it; 7 verified, 0 none)
            me.qualified = me.links.getOrDefault("qualification", "").isEmpty() ? 0 : 4;
            JsonObject o = ok(r.rest);
            o.addProperty("id", me.qualified);
            return o;
        });
        route("user/update_settings", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String raw = r.str("settings");
            if (raw != null && raw.trim().startsWith("{")) {
                JsonObject set = JsonParser.parseString(raw).getAsJsonObject();
                for (String k : set.keySet()) me.settings.add(k, set.get(k));
            }
            return ok();
        });
        route("user/set_privacy", r -> {
            if (r.me() == null) return unauthorized();
            r.me().privacy = r.num("pvt", 0);
            return ok();
        });
        route("user/update_segment_and_posts", r -> {
            if (r.me() == null) return unauthorized();
            r.me().segment = r.num("segment", 0);
            return ok();
        });
        route("user/toggle_all_posts_room", r -> ok());
        route("plumbing/get_session", r -> {
            Store.User u = s.users.get(r.num("userId", 0));
            if (u == null) return Server.Req.fail(404, "no such user");
            return obj("session", obj("id", u.id, "username", u.username, "phone", u == r.me() ? u.phone : null, "type", 0, "role", 0,
                    "status", s.tokens.containsValue(u.id) ? 1 : 0, "time", Store.iso(u.since)));
        });
        route("user/suspend", r -> Server.Req.fail(403, "only moderators can suspend users"));
        route("user/reputation", r -> {
            Store.User u = s.user(r.integer("profile_id"), null);
            if (u == null) return Server.Req.fail(404, "no such user");
            JsonObject p = s.userJson(u, null);
            int tradeCount = 0, profited = 0;
            for (Store.Trade t : s.trades.values()) {
                if (t.userId != u.id) continue;
                tradeCount++;
                if (s.tradePnl(t) > 0) profited++;
            }
            return obj("total_karma", p.get("karma"), "post_karma", p.get("post_karma"), "comment_karma", p.get("comment_karma"),
                    "karma_3_months", p.get("karma"), "karma_30_days", p.get("karma"), "trade_returns", s.pnl(u),
                    "trade_count", tradeCount, "trade_profited", profited,
                    "profitable_calls_per", tradeCount == 0 ? 0 : Math.round(profited * 10000.0 / tradeCount) / 100.0);
        });
        route("user/reputation_breakdown", r -> {
            // the user's posts (post_type 2: comments) and their karma, club by club
            Store.User u = s.users.get(r.num("user_id", 0));
            if (u == null) return Server.Req.fail(404, "no such user");
            boolean comments = r.num("post_type", 1) == 2;
            java.util.Map<Integer, int[]> perPub = new java.util.LinkedHashMap<>();
            for (Store.Post p : s.posts.values()) {
                if (p.authorId != u.id || (p.parentId != 0) != comments) continue;
                int[] c = perPub.computeIfAbsent(p.pubId, k -> new int[2]);
                c[0]++;
                c[1] += p.up.size() - p.down.size() + p.reactions.size();
            }
            return obj("reputation", arr(perPub.entrySet(), e -> obj("pub_label", s.pubs.containsKey(e.getKey())
                    ? s.pubs.get(e.getKey()).label : "", "num_posts", e.getValue()[0], "total_karma", e.getValue()[1])));
        });
        route("user/added_count", r -> {
            Store.User me = r.me();
            int count = 0;
            if (me != null) {
                count = r.num("item_type", 0) == 1 ? me.pubs.size()
                        : (int) s.watchlists.values().stream().filter(w -> w.userId == me.id).mapToInt(w -> w.instruments.size()).sum();
            }
            return obj("count", count, "has_enough", count >= 3 ? 1 : 0);
        });

        // ---- follows and blocks ----
        route("user/follow", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            List<Integer> ids = r.ids("followIdList");
            if (r.integer("followingId") != null) ids.add(r.integer("followingId"));
            Store.User last = null;
            for (int id : ids) {
                Store.User u = s.users.get(id);
                if (u == null || u == me) continue;
                if (u.privacy == 1 && !me.following.contains(id)) {
                    // a private account approves each follower first
                    u.requests.add(me.id);
                    notify(s, u.id, 3, me.id, 0, "@" + me.username + " asked to follow you", "/@" + me.username);
                    last = u;
                    continue;
                }
                me.following.add(id);
                u.followers.add(me.id);
                notify(s, u.id, 3, me.id, 0, "@" + me.username + " started following you", "/@" + me.username);
                last = u;
            }
            return obj("status", last == null ? 0 : 1, "message", last == null ? "no such user" : null,
                    "user", last == null ? null : s.userJson(last, me));
        });
        route("user/unfollow", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.User u = s.users.get(r.num("followingId", 0));
            if (u == null) return obj("status", 0, "message", "no such user");
            me.following.remove(u.id);
            u.followers.remove(me.id);
            return obj("status", 1, "user", s.userJson(u, me));
        });
        route("user/remove_follower", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.User u = s.users.get(r.num("followerId", 0));
            if (u != null) {
                u.following.remove(me.id);
                me.followers.remove(u.id);
            }
            return ok();
        });
        route("user/mute_following", r -> {
            // notify 0: no notices of the followed user's new posts
            Store.User me = r.me();
            if (me == null) return unauthorized();
            if (r.num("notify", 1) == 0) me.muted.add(r.num("followingId", 0));
            else me.muted.remove(r.num("followingId", 0));
            return ok();
        });
        route("user/approve_follow", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.User u = s.users.get(r.num("follower_id", 0));
            if (u == null || !me.requests.remove(u.id)) return Server.Req.fail(404, "no such follow request");
            if (r.num("status", 0) == 1) {
                u.following.add(me.id);
                me.followers.add(u.id);
            }
            return ok();
        });
        route("user/get_follow_requests", r -> r.me() == null ? unauthorized()
                : obj("follow_requests", arr(page(r.me().requests, r.num("pagenum", 1)), id -> s.userJson(s.users.get(id), r.me()))));
        route("user/followers", r -> {
            Store.User u = s.users.get(r.num("followingId", 0));
            if (u == null) u = r.me();
            if (u == null) return unauthorized();
            return obj("followers", arr(page(u.followers, r.num("pagenum", 1)), id -> s.userJson(s.users.get(id), r.me())),
                    "follow_request_count", 0);
        });
        route("user/following", r -> {
            Store.User u = s.users.get(r.num("followerId", 0));
            if (u == null) u = r.me();
            if (u == null) return unauthorized();
            return obj("users", arr(page(u.following, r.num("pagenum", 1)), id -> s.userJson(s.users.get(id), r.me())));
        });
        route("user/suggestions", r -> {
            Store.User me = r.me();
            List<Store.User> out = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (me != null && (u == me || me.following.contains(u.id) || me.blocked.contains(u.id))) continue;
                if (u.username != null) out.add(u);
            }
            JsonObject o = obj("suggestions", arr(out, u -> s.userJson(u, me)));
            if (r.num("ctx", 0) == 3) {
                // grouped as the discover page lists them: by what each user posts about (22 equities, 24 indices),
                // 30 (investing) the others; "order" names the groups that have someone
                java.util.Map<Integer, JsonArray> groups = new java.util.LinkedHashMap<>();
                for (Store.User u : out) {
                    int group = 30;
                    for (Store.Post p : s.posts.values()) {
                        Store.Instrument i = p.authorId == u.id && p.instrumentId != null ? s.instruments.get(p.instrumentId) : null;
                        if (i != null) group = i.type == 2 ? 24 : 22;
                    }
                    groups.computeIfAbsent(group, k -> new JsonArray()).add(s.userJson(u, me));
                }
                JsonObject users = new JsonObject();
                groups.forEach((k, v) -> users.add(String.valueOf(k), v));
                o.add("users", users);
                o.add("order", arr(groups.keySet(), com.google.gson.JsonPrimitive::new));
            }
            return o;
        });
        route("user/explore/1", r -> {
            // the discover overview: biggest clubs, people by karma, and the day's equity movers
            Store.User me = r.me();
            List<Store.Pub> clubs = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) if (p.type == Store.PUB_CLUB) clubs.add(p);
            clubs.sort(java.util.Comparator.comparingInt((Store.Pub p) -> -p.members.size()));
            List<Store.User> people = new ArrayList<>();
            for (Store.User u : s.users.values()) if (u.username != null && u != me) people.add(u);
            people.sort(java.util.Comparator.comparingInt((Store.User u) -> -s.userJson(u, null).get("karma").getAsInt()));
            List<Store.Instrument> up = new ArrayList<>(), down = new ArrayList<>();
            for (Store.Instrument i : s.instruments.values()) {
                if (i.type == 1 && i.price != i.close) (i.price > i.close ? up : down).add(i);
            }
            java.util.Comparator<Store.Instrument> change = java.util.Comparator.comparingDouble(i -> (i.price - i.close) / i.close);
            up.sort(change.reversed());
            down.sort(change);
            java.util.function.Function<Store.Instrument, com.google.gson.JsonElement> pub = i -> s.pubJson(s.pubs.get(i.pubId), me);
            // every seed equity is a Nifty 50 stock with futures and options, so both pairs of lists hold them
            return obj("forums", arr(clubs.subList(0, Math.min(10, clubs.size())), p -> s.pubJson(p, me)),
                    "users", arr(people.subList(0, Math.min(10, people.size())), u -> s.userJson(u, me)),
                    "fno_gainers", arr(up, pub), "fno_losers", arr(down, pub), "nifty_gainers", arr(up, pub), "nifty_losers", arr(down, pub));
        });
        route("user/block", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.User u = s.users.get(r.num("blockedUserId", 0));
            if (u == null) return obj("status", 0, "message", "no such user", "blockRelation", 0);
            me.blocked.add(u.id);
            me.following.remove(u.id);
            u.followers.remove(me.id);
            return obj("status", 1, "blockRelation", 1);
        });
        route("user/unblock", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            me.blocked.remove(r.num("blockedUserId", 0));
            return obj("status", 1, "blockRelation", 0);
        });
        route("user/get_block_list", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            return obj("blocks", arr(me.blocked, id -> s.userJson(s.users.get(id), me)));
        });

        // ---- unread counts and inbox ----
        route("user/get_all_unread_counts", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            JsonArray unreadThreads = new JsonArray();
            for (var e : s.threads.entrySet()) {
                List<Store.Msg> msgs = e.getValue();
                Store.Msg last = msgs.get(msgs.size() - 1);
                if (last.recipientId == me.id && last.id > ChatEndpoints.lastRead(me, e.getKey())) unreadThreads.add(e.getKey());
            }
            int newPosts = 0;
            for (Store.Post p : s.posts.values()) if (p.parentId == 0 && p.authorId != me.id && p.id > me.feedReadId) newPosts++;
            return obj("unread_counts", obj("home_feed", newPosts, "latest_home_feed", newPosts, "chat_requests", ChatEndpoints.threads(s, me, true).size(),
                    "latest_news", 0, "watchlist_news", 0, "unread_news_count", 0, "brokerage_reports", 0,
                    "chat_threads", unreadThreads));
        });
        route("user/has_unread_feed", r -> {
            Store.User me = r.me();
            boolean any = false;
            if (me != null) for (Store.Post p : s.posts.values()) any |= p.parentId == 0 && p.authorId != me.id && p.id > me.feedReadId;
            return obj("has_unread", any ? 1 : 0);
        });
        Server.Handler markRead = r -> {
            Store.User me = r.me();
            if (me != null) {
                int max = 0;
                for (Store.Post p : s.posts.values()) max = Math.max(max, p.id);
                me.feedReadId = Math.max(me.feedReadId, r.num("last_read_post_id", max));
            }
            return ok();
        };
        route("user/update_unread_feed", markRead);
        route("user/update_last_read", markRead);
        Server.Handler inbox = r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            int after = r.num("last_msg_id", r.num("lastMsgId", 0));
            JsonArray messages = new JsonArray();
            JsonArray updates = new JsonArray();
            int unread = 0;
            for (Store.Notice n : s.notices) {
                if (n.userId != me.id || n.id <= after) continue;
                if (n.id > me.readMsgId) unread++;
                messages.add(obj("id", n.id, "recipient_id", n.userId, "sender_id", n.subjectId, "message", n.text, "type", n.type,
                        "read", n.id <= me.readMsgId ? 1 : 0, "time", Store.iso(n.time), "route_url", n.route));
            }
            // each notice here is an activity of the user's own (messages); none is an update the user may like
            return obj("readMsgId", me.readMsgId, "messages", messages, "updates", updates,
                    "active_sub_page", r.str("sub_page", "activity"), "last_read_msg_time", System.currentTimeMillis(),
                    "unreads", obj("activity", unread, "paper_trades", 0, "watchlist", 0, "updates", unread, "updates_and_watchlist", unread));
        };
        route("inbox/get_recent_updates", inbox);
        route("inbox/get_recent_messages", inbox);
        route("inbox/recent_notifications", inbox);
        route("inbox/update_last_read_msg_id", r -> {
            if (r.me() == null) return unauthorized();
            r.me().readMsgId = Math.max(r.me().readMsgId, r.num("readMsgId", 0));
            return ok();
        });
        route("inbox/update_last_read_msg", r -> ok());
    }

    static Store.User newUser(Store s, String phone, String username, String name) {
        Store.User u = new Store.User();
        u.id = s.newId();
        u.phone = phone;
        u.username = username;
        u.displayName = name;
        u.refCode = Integer.toString(u.id * 7919 + 100_000, 36).toUpperCase(Locale.ROOT);
        s.users.put(u.id, u);
        return u;
    }

    static boolean validUsername(String name) {
        return name.matches("[A-Za-z0-9_]{3,30}");
    }

    static <T> List<T> page(java.util.Collection<T> all, int pageNum) {
        List<T> list = new ArrayList<>(all);
        int from = Math.max(0, (pageNum - 1) * 20);
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + 20));
    }

    /** Records a notification for the inbox and pushes it on the socket as a "notice". */
    static void notify(Store s, int userId, int type, int subjectId, int pubId, String text, String route) {
        Store.Notice n = new Store.Notice();
        n.id = s.newId();
        n.userId = userId;
        n.type = type;
        n.subjectId = subjectId;
        n.pubId = pubId;
        n.text = text;
        n.route = Endpoints.LINK_HOST + route; // a link the app's router takes
        s.notices.add(n);
        Sockets.notice(s, n);
    }

    /** The user's settings: each key the app reads, "1" (on) until the user changes it. */
    static JsonObject settings(Store.User me) {
        JsonObject o = new JsonObject();
        for (String k : ("CONFIG_FB CONFIG_TG CONFIG_TW CONFIG_LI HIDE_INACTIVE_CHANNELS NOTICE_EXPIRY_WARN NOTICE_LIKE NOTICE_MENTION"
                + " NOTICE_NEW_FOLLOWER NOTICE_NEW_SUB ALLOW_ANYONE_TO_MSG NOTICE_REPLY NOTICE_ALL_COMMUNITY_POSTS MARKET_SGX_LEVEL"
                + " MARKET_FII_DII_DATA NOTICE_COMMENTS_ON_THREAD PORTFOLIO_ALERTS NOTICE_TRENDING_POST AUTO_SOCIAL_FORWARDS"
                + " NOTICE_REAL_TRADE NOTICE_TRADE_LOG WATCHLIST_REPORT WEEKLY_DIGEST WATCHLIST_NEWS WHATSAPP_UPDATES").split(" ")) {
            o.addProperty(k, me.settings.has(k) ? me.settings.get(k).getAsString() : "1");
        }
        return o;
    }
}
