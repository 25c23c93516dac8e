/*
 * Stand-in for the app's server: clubs and stock pages ("pubs"): lists, details, join and leave,
 * members, alerts, leaderboards and the club wiki (rules).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

final class PubEndpoints {

    private PubEndpoints() {
    }

    static void register(Store s) {
        route("pub/details", r -> {
            Store.Pub p = s.pub(r.integer("pubId"), r.str("pubName"));
            if (p == null) return Server.Req.fail(404, "no such club");
            JsonObject o = obj("details", detailed(s, p, r.me()));
            if (p.instrumentId != null) o.add("quote", s.quoteJson(s.instruments.get(p.instrumentId)));
            // the stock page's live (1D) chart: today's prices (StockDetailPresenter's period 0 reads no stock/graph)
            if (p.instrumentId != null) o.add("quote_ticks", MarketEndpoints.graph(s.instruments.get(p.instrumentId), "day_1"));
            o.add("plans", new JsonArray());
            return o;
        });
        route("pub/join", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            List<Integer> ids = r.ids("pubIdList");
            if (r.integer("pubId") != null) ids.add(r.integer("pubId"));
            Store.Pub last = null;
            for (int id : ids) {
                Store.Pub p = s.pubs.get(id);
                if (p == null) continue;
                p.members.add(me.id);
                p.notify.add(me.id);
                me.pubs.add(id);
                last = p;
                for (int w : r.ids("watchlist_ids")) MarketEndpoints.addToWatchlist(s, me, w, p);
            }
            if (last == null) return obj("status", 0, "pub", null);
            // The app adds the new member to the answered count itself (FeedActivityViewModel's join event).
            JsonObject pub = s.pubJson(last, me);
            pub.addProperty("num_members", last.members.size() - 1);
            return obj("status", 1, "pub", pub);
        });
        route("pub/leave", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Pub p = s.pubs.get(r.num("pubIds", 0));
            if (p == null) return Server.Req.fail(404, "no such club");
            List<Integer> wls = r.ids("watchlist_ids");
            if (wls.isEmpty()) {
                p.members.remove(me.id);
                p.notify.remove(me.id);
                me.pubs.remove(p.id);
            }
            for (int w : wls) {
                Store.Watchlist wl = s.watchlists.get(w);
                if (wl != null && wl.userId == me.id && p.instrumentId != null) wl.instruments.remove(p.instrumentId);
            }
            return ok();
        });
        route("pub/toggle_notify", r -> {
            Store.User me = r.me();
            Store.Pub p = s.pubs.get(r.num("pubIds", 0));
            if (me == null) return unauthorized();
            if (p == null) return Server.Req.fail(404, "no such club");
            if (r.num("notify", 0) == 1) p.notify.add(me.id);
            else p.notify.remove(me.id);
            return ok();
        });
        route("pub/club_alert_settings", r -> {
            Store.User me = r.me();
            Store.Pub p = s.pub(r.integer("pub_id"), r.str("pub_name"));
            if (me == null) return unauthorized();
            if (p == null) return Server.Req.fail(404, "no such club");
            if (r.num("push_notification_level", 1) == 0) p.notify.remove(me.id);
            else p.notify.add(me.id);
            return ok();
        });
        route("user/get_user_pubs_alert_settings", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            List<Store.Pub> mine = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) if (p.members.contains(me.id)) mine.add(p);
            return obj("clubs_alerts", arr(mine, p -> obj("id", p.id, "name", p.name, "label", p.label, "type", p.type,
                    "sub_type", p.subType, "feed_alert_level", 1, "push_notification_level", p.notify.contains(me.id) ? 1 : 0)));
        });
        route("pub/discover", r -> {
            // stock pages (type 2): group_type 1-4 the day's movers (F&O gainers, losers, Nifty 50
            // gainers, losers; every seed equity is a Nifty 50 stock with futures and options),
            // any other group (7: the communities a new user is offered) all, most members first
            Store.User me = r.me();
            int group = r.num("group_type", 0);
            boolean movers = group >= 1 && group <= 4, gainers = group % 2 == 1;
            List<Store.Pub> list = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) {
                if (p.type != r.num("type", Store.PUB_CLUB)) continue;
                if (p.type == Store.PUB_CLUB && r.integer("group_type") != null && p.subType != group) continue;
                if (r.num("joined", 0) == 1 && (me == null || !p.members.contains(me.id))) continue;
                Store.Instrument i = p.instrumentId == null ? null : s.instruments.get(p.instrumentId);
                if (movers && (i == null || i.type != 1 || (gainers ? i.price <= i.close : i.price >= i.close))) continue;
                list.add(p);
            }
            list.sort(movers ? Comparator.comparingDouble((Store.Pub p) -> {
                Store.Instrument i = s.instruments.get(p.instrumentId);
                return (gainers ? -1 : 1) * (i.price - i.close) / i.close;
            }) : Comparator.comparingInt((Store.Pub p) -> -p.members.size()));
            int from = Math.max(0, (r.num("pagenum", 1) - 1) * 20);
            List<Store.Pub> page = from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + 20));
            return obj("pubs", arr(page, p -> s.pubJson(p, me)));
        });
        route("pub/discover_clubs_to_post", r -> {
            Store.User me = r.me();
            List<Store.Pub> joined = new ArrayList<>(), others = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) {
                if (p.type == Store.PUB_CLUB) (me != null && p.members.contains(me.id) ? joined : others).add(p);
            }
            return obj("joined_clubs", arr(joined, p -> s.pubJson(p, me)), "unjoined_clubs", arr(others, p -> s.pubJson(p, me)));
        });
        route("pub/discover_clubs", r -> {
            // the clubs tab: the caller's clubs, and the others grouped by sub type
            Store.User me = r.me();
            List<Store.Pub> joined = new ArrayList<>();
            Map<Integer, List<Store.Pub>> others = new LinkedHashMap<>();
            for (Store.Pub p : s.pubs.values()) {
                if (p.type != Store.PUB_CLUB) continue;
                if (me != null && p.members.contains(me.id)) joined.add(p);
                else others.computeIfAbsent(p.subType, k -> new ArrayList<>()).add(p);
            }
            JsonArray categories = new JsonArray();
            // each section titled by its kind of club (sub type 37 a pro club, as the app tells it); the app shows the title as it is
            others.forEach((sub, list) -> categories.add(obj("title", sub == 37 ? "Pro clubs" : "Clubs",
                    "category", String.valueOf(sub), "clubs", arr(list, p -> s.pubJson(p, me)))));
            return obj("status", 1, "message", null,
                    "data", obj("joined_clubs", arr(joined, p -> s.pubJson(p, me)), "unjoined_clubs", categories));
        });
        route("pub/club_suggestions", r -> {
            // clubs the caller hasn't joined, those joined by the people the caller follows first
            Store.User me = r.me();
            List<Store.Pub> list = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) {
                if (p.type == Store.PUB_CLUB && (me == null || !p.members.contains(me.id))) list.add(p);
            }
            list.sort(Comparator.comparingLong((Store.Pub p) -> me == null ? 0
                    : -p.members.stream().filter(me.following::contains).count()).thenComparingInt(p -> -p.members.size()));
            return obj("source", "club_suggestions", "pubs", arr(list, p -> s.pubJson(p, me)), "next_cursor", null);
        });
        Server.Handler grouped = r -> groupedMembers(s, r);
        route("pub/grouped_members", grouped);
        route("pub/grouped_members/", grouped);
        route("user/pubs", r -> {
            Store.User me = r.me();
            Store.User u = s.users.get(r.num("profileId", 0));
            if (u == null) u = me;
            Integer type = r.integer("pubType");
            boolean joined = r.num("joinedOnly", 0) == 1 || r.num("owned", 0) == 1;
            List<Store.Pub> list = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) {
                if (type != null && type != 0 && p.type != type) continue;
                if (type == null && p.instrumentId != null) continue;
                boolean member = u != null && p.members.contains(u.id);
                if (r.num("owned", 0) == 1 && (u == null || p.ownerId != u.id)) continue;
                if (joined && !member) continue;
                list.add(p);
            }
            list.sort(Comparator.comparingInt((Store.Pub p) -> me != null && p.members.contains(me.id) ? 0 : 1));
            int size = r.num("paginate", 50);
            int from = Math.max(0, (r.num("pagenum", 1) - 1) * size);
            List<Store.Pub> page = from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
            return obj("pubs", arr(page, p -> s.pubJson(p, me)));
        });
        route("pub/onboard_clubs", r -> {
            // the clubs a new user picks from at sign-up, in one category
            List<Store.Pub> clubs = new ArrayList<>();
            for (Store.Pub p : s.pubs.values()) if (p.type == Store.PUB_CLUB) clubs.add(p);
            return obj("data", arr(List.of("clubs"), c -> obj("title", "Clubs", "category", c,
                    "clubs", arr(clubs, p -> s.pubJson(p, r.me())))));
        });
        route("pub/leaderboard", r -> leaderboard(s, r, r.num("pubId", 0)));
        route("pub/user_follow_suggestions", r -> leaderboard(s, r, r.num("pubId", 0)));
        route("pub/group_suspend_user", r -> {
            Store.User me = r.me();
            Store.Pub p = s.pubs.get(r.num("pubId", 0));
            if (me == null) return unauthorized();
            if (p == null) return Server.Req.fail(404, "no such club");
            if (p.ownerId != me.id) return Server.Req.fail(403, "only the club's owner can suspend members");
            if (r.num("status", 1) == 1) p.suspended.add(r.num("userId", 0));
            else p.suspended.remove(r.num("userId", 0));
            return ok();
        });
        route("pub/wiki", r -> {
            Store.Pub p = s.pubs.get(r.num("pub_id", 0));
            if (p == null) return Server.Req.fail(404, "no such club");
            return obj("wiki_list", arr(rules(p), f -> f));
        });
        route("pub/wiki_item", r -> {
            Store.Pub p = s.pub(null, r.str("pub_name"));
            if (p == null) return Server.Req.fail(404, "no such club");
            for (JsonObject f : rules(p)) if (f.get("id").getAsInt() == r.num("id", 0)) return f;
            return Server.Req.fail(404, "no such wiki item");
        });
        route("pub/club_questionnaire", r -> s.pubs.get(r.num("pub_id", 0)) == null || s.pubs.get(r.num("pub_id", 0)).subType != 37
                ? Server.Req.fail(404, "only a pro club asks its contributors") // sub type 37, as the app tells it
                : obj("questionnaire_id", r.num("pub_id", 0), "questions", arr(List.of(
                obj("title", "Why do you want to contribute?", "description", "A few lines about your trading and what you would post."),
                obj("title", "Your experience", "description", "How long have you followed the markets?")), x -> x)));
        route("pub/contributor_request", r -> ok("request received"));
        route("pub/get_tags_by_pub_sub_type", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Pub p : s.pubs.values()) if (p.instrumentId == null) counts.merge(p.label, p.members.size(), Integer::sum);
            JsonArray tags = new JsonArray();
            counts.forEach((t, c) -> tags.add(obj("tag", t, "cnt", c, "pub_sub_type", 0)));
            return obj("1", tags, "2", new JsonArray(), "3", new JsonArray());
        });
        route("search/services", r -> {
            JsonArray hits = new JsonArray();
            for (Store.Pub p : s.pubs.values()) {
                if (p.instrumentId == null && (SearchEndpoint.match(p.name, r.str("q", "").toLowerCase(java.util.Locale.ROOT))
                        || SearchEndpoint.match(p.label, r.str("q", "").toLowerCase(java.util.Locale.ROOT)))) {
                    hits.add(SearchEndpoint.pubHit(s, p, r.me()));
                }
            }
            return obj("results", hits);
        });
        route("user/get_relation", r -> obj("relation", null));
        route("user/forums", r -> {
            Store.User u = s.users.get(r.num("user_id", 0));
            if (u == null) u = r.me();
            if (u == null) return unauthorized();
            Store.User user = u;
            return obj("forums", arr(new ArrayList<>(user.pubs), id -> s.pubJson(s.pubs.get(id), r.me())));
        });
    }

    /** The Pub shape with members and rules, for the details page. */
    static JsonObject detailed(Store s, Store.Pub p, Store.User me) {
        JsonObject o = s.pubJson(p, me);
        o.add("members", arr(new ArrayList<>(p.members).subList(0, Math.min(20, p.members.size())),
                id -> s.userJson(s.users.get(id), me)));
        // A club rule as the app's FAQData reads it: "answer" is the rule's title, "description" its text
        o.add("rules", arr(rules(p), f -> obj("id", f.get("id"), "question", f.get("question"), "answer", f.get("question"),
                "description", f.get("answer"))));
        return o;
    }

    /**
     * A club's members by view ("post": top post creators, "comment": top commenters, "recent":
     * newest members, 20 a page; none: a few of each), each under its own key.
     */
    static Object groupedMembers(Store s, Server.Req r) {
        Store.Pub pub = s.pubs.get(r.num("pub_id", 0));
        if (pub == null) return Server.Req.fail(404, "no such club");
        String view = r.rest;
        Map<Integer, Integer> posts = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
        for (Store.Post p : s.posts.values()) {
            Store.Post top = p;
            while (top.parentId != 0 && s.posts.containsKey(top.parentId)) top = s.posts.get(top.parentId);
            if (top.pubId == pub.id) (p.parentId == 0 ? posts : comments).merge(p.authorId, 1, Integer::sum);
        }
        List<Integer> recent = new ArrayList<>(pub.members);
        java.util.Collections.reverse(recent);
        int size = view.isEmpty() ? 5 : 20;
        int from = view.isEmpty() ? 0 : Math.max(0, (r.num("pagenum", 1) - 1) * size);
        JsonObject data = new JsonObject();
        if (view.isEmpty() || view.equals("post")) data.add("top_post_creators", members(s, pub, ranked(posts), from, size, "post", posts, " post"));
        if (view.isEmpty() || view.equals("comment")) data.add("top_commenters", members(s, pub, ranked(comments), from, size, "comment", comments, " comment"));
        if (view.isEmpty() || view.equals("recent")) data.add("recent_members", members(s, pub, recent, from, size, "recent", null, null));
        return obj("status", 1, "message", null, "data", data);
    }

    private static List<Integer> ranked(Map<Integer, Integer> counts) {
        List<Integer> ids = new ArrayList<>(counts.keySet());
        ids.sort(Comparator.comparingInt((Integer id) -> -counts.get(id)));
        return ids;
    }

    private static JsonArray members(Store s, Store.Pub pub, List<Integer> ids, int from, int size, String type,
                                     Map<Integer, Integer> counts, String unit) {
        JsonArray out = new JsonArray();
        for (int id : ids.subList(Math.min(from, ids.size()), Math.min(ids.size(), from + size))) {
            Store.User u = s.users.get(id);
            if (u == null || u.username == null) continue;
            out.add(obj("id", u.id, "username", u.username, "display_name", u.displayName, "thumb_url", u.thumbUrl,
                    "role", pub.ownerId == u.id ? Store.ROLE_OWNER : 0, "subtitle", counts == null ? u.bio : counts.get(id) + unit + (counts.get(id) == 1 ? "" : "s"),
                    "memberType", type));
        }
        return out;
    }

    /**
     * The wiki's items as FAQData reads them: the title under "question", the text under "answer" (the list's line) and
     * again under "description" as the draft that ClubWikiDetailFragment renders.
     */
    static List<JsonObject> rules(Store.Pub p) {
        String topic = "Posts in " + p.label + " are about " + p.about + ".", tips = "Paid calls and promotions are removed.";
        return List.of(
                obj("id", 1, "question", "Stay on topic", "answer", topic, "description", Store.draft(topic)),
                obj("id", 2, "question", "No tips for money", "answer", tips, "description", Store.draft(tips)));
    }

    /** Members of a club (or everyone) ranked by the karma of their posts in it. */
    static JsonObject leaderboard(Store s, Server.Req r, int pubId) {
        Map<Integer, Integer> karma = new LinkedHashMap<>();
        Store.Pub pub = s.pubs.get(pubId);
        if (pub != null) for (int m : pub.members) karma.put(m, 0);
        int days = r.num("days", 0);
        for (Store.Post p : s.posts.values()) {
            if (pub != null && p.pubId != pubId) continue;
            if (days > 0 && p.time.isBefore(Store.now().minusSeconds(days * 86_400L))) continue;
            karma.merge(p.authorId, p.up.size() - p.down.size() + p.reactions.size(), Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(karma.entrySet());
        ranked.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
        JsonArray leaders = new JsonArray();
        for (Map.Entry<Integer, Integer> e : ranked) {
            Store.User u = s.users.get(e.getKey());
            if (u == null || u.username == null) continue;
            leaders.add(obj("id", u.id, "username", u.username, "display_name", u.displayName, "bio", u.bio,
                    "thumb_url", u.thumbUrl, "isFollowing", r.me() != null && r.me().following.contains(u.id) ? 1 : 0,
                    "karma", e.getValue(), "time", Store.iso(u.since)));
        }
        return obj("leaders", leaders, "suggestions", leaders);
    }
}
