/*
 * Stand-in for the app's server: posts and comments as the app creates them, the feeds that list
 * them (new, hot, all, top, following, club and user feeds), votes, reactions, saves, pins and
 * search.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

/**
 * Serves the app's post, comment, feed, vote, reaction, save, pin, read-marker, share-link and
 * search requests from the shared Store, and register must run first so that each path is routed
 * to its handler. Every feed handler goes through feed, which keeps top-level posts that pass its
 * filter, drops posts by authors the caller blocked, and sorts newest id first unless given an
 * order such as hot or top. feed then pages the list either after a marker post id or by page
 * number, or, in byPlace mode, from a place in the list. Writes such as submit, comment, delete,
 * vote and pin change Store posts and users in place, and UserEndpoints.notify sends notices to
 * other users.
 */
final class PostEndpoints {

    static final int PAGE = 20;

    /** Seed reasons for a down-vote (data). */
    static final List<JsonObject> DOWNVOTE_REASONS = List.of(
            obj("id", 1, "title", "Misleading", "description", "States something that is not true"),
            obj("id", 2, "title", "Spam or promotion", "description", "Paid calls, links or ads"),
            obj("id", 3, "title", "Off topic", "description", "Not about this club or the markets"),
            obj("id", 4, "title", "Rude", "description", "Insults or abuse"));

    private PostEndpoints() {
    }

    static List<Store.Post> byAuthor(Store s, int userId) {
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (p.authorId == userId && p.parentId == 0) out.add(0, p);
        return out;
    }

    /** Top-level posts that pass the filter, newest first (or by the order given), after a marker id. */
    static JsonObject feed(Store s, Server.Req r, Predicate<Store.Post> filter, Comparator<Store.Post> order) {
        return feed(s, r, filter, order, false);
    }

    /**
     * byPlace: the feed is paged by place in its order, from the marker (post/hot: the last post's place plus one,
     * ActivityFeedViewModel.getPaginationId) or pagenum (post/feed/best: the number of posts the app holds,
     * PostRepository.getBestFeed's off), and each post carries its place as "sharing" (the app's indexValue).
     */
    static JsonObject feed(Store s, Server.Req r, Predicate<Store.Post> filter, Comparator<Store.Post> order, boolean byPlace) {
        Store.User me = r.me();
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.parentId != 0 || !filter.test(p)) continue;
            if (me != null && me.blocked.contains(p.authorId)) continue;
            list.add(p);
        }
        list.sort(order != null ? order : Comparator.comparingInt((Store.Post p) -> p.id).reversed());
        Integer marker = r.integer("lastPageMarker");
        if (marker == null) marker = r.integer("last_page_marker");
        if (marker == null) marker = r.integer("lastPostId");
        int pageNum = r.num("pagenum", r.num("page_num", r.num("pageNum", 1)));
        int size = r.num("pagesize", PAGE);
        List<Store.Post> page;
        int from = Math.max(0, byPlace ? (marker != null ? marker : r.num("pagenum", 0)) : (pageNum - 1) * size);
        if (!byPlace && marker != null && marker > 0) {
            // The marker is the last post the app holds: continue after it in this feed's order.
            final int m = marker;
            int at = -1;
            for (int i = 0; i < list.size(); i++) if (list.get(i).id == m) at = i;
            page = at >= 0 ? list.subList(at + 1, Math.min(list.size(), at + 1 + size))
                    : order == null ? list.stream().filter(p -> p.id < m).limit(size).toList() : List.of();
        } else {
            page = from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
        }
        JsonObject o = obj("posts", arr(page, p -> s.postJson(p, me)));
        for (int i = 0; byPlace && i < page.size(); i++) o.getAsJsonArray("posts").get(i).getAsJsonObject().addProperty("sharing", from + i);
        o.addProperty("lastReadFpostId", me == null ? 0 : me.feedReadId);
        o.addProperty("last_read_news_id", 0);
        Store.Post pin = null;
        Integer pubId = r.integer("pubId");
        for (Store.Post p : list) if (p.pinned && pubId != null && p.pubId == pubId) pin = p;
        if (pin != null) o.add("pin_post", s.postJson(pin, me));
        return o;
    }

    /**
     * A club feed from the post at lastPostId: the posts that came after it (the next page of the
     * newer ones), and with near also the few before it, newest first.
     */
    static JsonObject around(Store s, Server.Req r, boolean near) {
        Store.User me = r.me();
        Predicate<Store.Post> inPub = pubFilter(s, r);
        int mark = r.num("lastPostId", 0);
        List<Store.Post> newer = new ArrayList<>(), older = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.parentId != 0 || !inPub.test(p) || (me != null && me.blocked.contains(p.authorId))) continue;
            (p.id > mark ? newer : older).add(p);
        }
        List<Store.Post> page = new ArrayList<>(newer.subList(0, Math.min(PAGE, newer.size())));
        if (near) page.addAll(0, older.subList(Math.max(0, older.size() - PAGE / 2), older.size()));
        java.util.Collections.reverse(page);
        return obj("posts", arr(page, p -> s.postJson(p, me)), "lastReadFpostId", me == null ? 0 : me.feedReadId,
                "last_read_news_id", 0);
    }

    static Predicate<Store.Post> pubFilter(Store s, Server.Req r) {
        Store.Pub pub = s.pub(r.integer("pubId"), r.str("pubName"));
        return pub == null ? p -> true : p -> p.pubId == pub.id || p.forums.contains(pub.id);
    }

    static void register(Store s) {
        Comparator<Store.Post> hot = Comparator.comparingDouble((Store.Post p) -> -s.hotness(p));
        Comparator<Store.Post> top = Comparator.comparingInt((Store.Post p) -> -(p.up.size() - p.down.size() + p.reactions.size()))
                .thenComparing(p -> -p.id);
        route("post/feed/new", r -> feed(s, r, pubFilter(s, r), null));
        route("post/feed/all", r -> feed(s, r, pubFilter(s, r), null));
        route("post/feed/hot", r -> feed(s, r, pubFilter(s, r), hot));
        route("post/hot", r -> feed(s, r, p -> true, hot, true));
        route("post/feed/top", r -> feed(s, r, pubFilter(s, r), top));
        route("post/feed/best", r -> feed(s, r, pubFilter(s, r), top, true));
        // The news tabs, by the app's feed_type: 7 hot, 6 latest, 2 the news of the user's watchlist stocks, 3 top voted,
        // 9 most discussed; 5 (brokerage research) none is held. News is what the market desk posts.
        Comparator<Store.Post> discussed = Comparator.comparingInt((Store.Post p) -> -p.comments.size()).thenComparing(p -> -p.id);
        route("post/featured", r -> {
            int type = r.num("feed_type", 7);
            Store.User desk = s.userByName("market_desk");
            List<Integer> watched = new ArrayList<>();
            for (Store.Watchlist w : s.watchlists.values()) if (r.me() != null && w.userId == r.me().id) watched.addAll(w.instruments);
            Predicate<Store.Post> onWatchlist = p -> watched.contains(p.instrumentId) || p.forums.stream()
                    .anyMatch(f -> s.pubs.containsKey(f) && watched.contains(s.pubs.get(f).instrumentId));
            return feed(s, r, p -> p.authorId == desk.id && type != 5 && (type != 2 || onWatchlist.test(p)),
                    type == 7 ? hot : type == 3 ? top : type == 9 ? discussed : null);
        });
        route("post/following", r -> feed(s, r, p -> r.me() != null
                && (r.me().following.contains(p.authorId) || r.me().pubs.contains(p.pubId)), null));
        route("post/feed_pub_after_id", r -> around(s, r, false));
        route("post/feed_pub_near_id", r -> around(s, r, true));
        route("post/feed_user", r -> {
            JsonObject o = feed(s, r, p -> p.authorId == r.num("userId", 0), null);
            for (com.google.gson.JsonElement p : o.getAsJsonArray("posts")) { // on the profile, pinned is the profile pin
                p.getAsJsonObject().addProperty("pinned", s.posts.get(p.getAsJsonObject().get("id").getAsInt()).profilePinned ? 1 : 0);
            }
            return o;
        });
        route("post/saved_posts", r -> feed(s, r, p -> r.me() != null && r.me().saved.contains(p.id), null));
        route("search/posts", r -> {
            String q = r.str("q", "").toLowerCase(Locale.ROOT);
            Integer author = r.integer("author_id");
            Integer pubId = r.integer("pubId");
            return feed(s, r, p -> (author == null || p.authorId == author) && (pubId == null || p.pubId == pubId)
                    && (contains(p.title, q) || contains(p.body, q)), null);
        });

        // ---- create and change ----
        route("post/", r -> submit(s, r));
        route("post/submit_trade_explainer", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Post parent = s.posts.get(r.num("post_id", 0));
            if (parent == null) return Server.Req.fail(404, "no such post");
            Store.Post c = comment(s, me, parent, r.str("body"), null);
            return obj("post", s.postJson(parent, me), "comment", s.postJson(c, me));
        });
        route("post/submit_comment", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Post parent = s.posts.get(r.num("postId", 0));
            if (parent == null) return Server.Req.fail(404, "no such post");
            Store.Post c = comment(s, me, parent, r.str("commentText"), r.str("cuid"));
            return obj("comment", s.postJson(c, me));
        });
        route("post/details", r -> details(s, r));
        route("trade/post", r -> details(s, r));
        route("post/comments", r -> {
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            return obj("comments", comments(s, p, r), "live_comments", p.live ? p.comments.size() : 0);
        });
        route("post/delete", r -> delete(s, r, "postId"));
        route("post/toggle_live_updates", r -> {
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            p.live = r.num("status", 0) == 1;
            return ok();
        });
        route("post/pin", r -> {
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            boolean pin = r.num("pinned", 0) == 1;
            if (r.integer("pubId") == null) { // the app names the club only for a club pin (PostRepository.pinPost)
                if (pin) for (Store.Post o : s.posts.values()) if (o.authorId == p.authorId) o.profilePinned = false;
                p.profilePinned = pin;
                return ok();
            }
            if (pin) for (Store.Post o : s.posts.values()) if (o.pubId == p.pubId) o.pinned = false;
            p.pinned = pin;
            return ok();
        });
        route("post/save", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            int id = r.num("postId", 0);
            boolean now = !me.saved.remove(id);
            if (now) me.saved.add(id);
            return obj("status", now ? 1 : 0, "message", now ? "saved" : "unsaved");
        });
        route("post/report", r -> ok("reported"));
        route("user/report", r -> {
            Store.User u = s.users.get(r.num("userId", 0));
            if (u == null) return Server.Req.fail(404, "no such user");
            Server.log("report of @" + u.username + " (reason " + r.num("reason", 0) + "): " + r.str("comment", ""));
            return ok("reported");
        });
        route("stock/news", r -> feed(s, r, p -> p.pubId == r.num("pub_id", 0), null));
        route("trade/report", r -> ok("reported"));
        route("post/change_group", r -> {
            Store.Post p = s.posts.get(r.num("post_id", 0));
            Store.Pub to = s.pubs.get(r.num("to_pub_id", 0));
            if (p == null || to == null) return Server.Req.fail(404, "no such post or club");
            p.pubId = to.id;
            return ok();
        });
        route("post/change_forum_tags", r -> {
            // the stocks (forums) a post is tagged with besides its own club
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            p.forums.clear();
            for (int id : r.ids("pubIdList")) if (s.pubs.containsKey(id) && id != p.pubId) p.forums.add(id);
            return ok();
        });
        route("post/get_post_forums", r -> {
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            List<Integer> ids = new ArrayList<>(List.of(p.pubId));
            ids.addAll(p.forums);
            ids.removeIf(id -> !s.pubs.containsKey(id));
            return obj("pubs", arr(ids, id -> s.pubJson(s.pubs.get(id), r.me())));
        });

        // ---- votes and reactions ----
        route("post/upvote", r -> vote(s, r, r.num("post_id", 0), 1));
        route("post/downvote", r -> vote(s, r, r.num("post_id", 0), -1));
        route("post/like", r -> {
            Store.User me = r.me();
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (me == null) return unauthorized();
            if (p == null) return Server.Req.fail(404, "no such post");
            Integer type = r.integer("reactionType");
            if (type == null) type = 1; // the app's like without a type is its up-vote (reaction type 1)
            if (type == 0 || type.equals(p.reactions.get(me.id))) p.reactions.remove(me.id);
            else {
                p.reactions.put(me.id, type);
                if (p.authorId != me.id) {
                    UserEndpoints.notify(s, p.authorId, 2, p.id, p.pubId, "@" + me.username + " reacted to your post", "/p/" + p.id);
                }
            }
            return s.reactionGroup(p, me);
        });
        route("post/likes", r -> {
            Store.Post p = s.posts.get(r.num("post_id", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            Integer type = r.integer("reaction_type");
            List<Integer> ids = new ArrayList<>();
            p.reactions.forEach((u, t) -> {
                if (type == null || type.equals(t)) ids.add(u);
            });
            // up-voters count as reaction type 1 and down-voters as 2 (Store.reactionsJson)
            if (type == null || type == 1) for (int u : p.up) if (!ids.contains(u)) ids.add(u);
            if (type != null && type == 2) for (int u : p.down) if (!ids.contains(u)) ids.add(u);
            JsonArray users = arr(UserEndpoints.page(ids, r.num("pagenum", 1)), id -> s.userJson(s.users.get(id), r.me()));
            return obj("users", users, "members", users);
        });

        // ---- read markers and share links ----
        route("post/unread", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            JsonArray unreads = new JsonArray();
            for (int pubId : me.pubs) {
                Store.Pub pub = s.pubs.get(pubId);
                if (pub.type != r.num("type", pub.type)) continue; // the channel type asked (ChannelPostRepository: 1 services, 2 stocks)
                int read = me.pubRead.getOrDefault(pubId, 0);
                Store.Post last = null;
                int count = 0;
                for (Store.Post p : s.posts.values()) {
                    if (p.pubId != pubId || p.parentId != 0) continue;
                    last = p;
                    if (p.id > read && p.authorId != me.id) count++;
                }
                if (last == null) continue;
                JsonObject post = s.postJson(last, me); // the row's latest post as Post2 reads it: its id and time as the activity's
                post.addProperty("act_id", last.id);
                post.addProperty("act_time", Store.iso(last.time));
                JsonObject u = obj("pub", s.pubJson(pub, me), "post", post, "unread_count", count, "last_read_post_id", read);
                if (pub.instrumentId != null) u.add("quote", s.quoteJson(s.instruments.get(pub.instrumentId)));
                unreads.add(u);
            }
            return obj("unreads", unreads);
        });
        route("post/update_last_read_post_id", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            me.pubRead.merge(r.num("pubId", 0), r.num("lastReadPostId", 0), Math::max);
            return ok();
        });
        route("t/create_tracker_url", r -> {
            // a short link that stands for the shared url; t/{code}/info resolves it
            String code = Integer.toString(s.newId(), 36);
            s.trackers.put(code, r.str("url"));
            return obj("trackerUrl", Endpoints.LINK_HOST + "/t/" + code);
        });
        route("t/", r -> {
            String url = s.trackers.get(r.rest.replaceFirst("/info$", ""));
            return url == null ? Server.Req.fail(404, "no such link") : obj("info", obj("url", url));
        });
        route("t/track_install", r -> ok());
        route("post/downvote_reasons", r -> obj("reasons", arr(DOWNVOTE_REASONS, x -> x)));
        route("post/history", r -> {
            // the post as it read before each edit, newest first
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            JsonArray out = new JsonArray();
            for (int i = p.versions.size() - 1; i >= 0 && r.num("pageNum", 1) == 1; i--) {
                JsonObject o = s.postJson(p, r.me());
                String[] v = p.versions.get(i);
                o.addProperty("title", v[0]);
                o.addProperty("body", v[1]);
                o.addProperty("body_plain", v[1]);
                o.addProperty("update_time", v[2]);
                out.add(o);
            }
            return obj("posts", out);
        });
        route("post/course_content", r -> feed(s, r, p -> p.pubId == r.num("pubId", 0), Comparator.comparingInt(p -> p.id)));
        route("post/delete_ugc", r -> delete(s, r, "post_id"));
        route("post/change_post_entity", r -> {
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            p.entity = r.num("entity", p.entity);
            return ok();
        });
        route("post/change_post_tg", r -> {
            // forwarding to Telegram is an outside service that isn't here: the post is checked, nothing is sent
            Store.Post p = s.posts.get(r.num("postId", 0));
            return p == null ? Server.Req.fail(404, "no such post") : ok();
        });
        route("activity/popular", r -> {
            // the most active posts of the given types ("13,17"), hottest first
            List<Integer> types = r.ids("activity_types");
            return feed(s, r, p -> types.isEmpty() || types.contains(p.type), hot);
        });
        route("search", r -> SearchEndpoint.search(s, r));
        route("search/instruments", r -> SearchEndpoint.instruments(s, r));
    }

    static boolean contains(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }

    /** post/{path}: submit, submit_group_post, submit_group_comment, update_group_post, update_group_comment. */
    static Object submit(Store s, Server.Req r) {
        Store.User me = r.me();
        if (me == null) return unauthorized();
        String path = r.rest;
        boolean update = path.startsWith("update");
        boolean isComment = path.endsWith("comment");
        Store.Post p;
        if (update) {
            p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            if (p.authorId != me.id) return Server.Req.fail(403, "not yours");
            p.versions.add(new String[]{p.title, p.body, Store.iso(p.updated)});
            if (r.str("title") != null) p.title = r.str("title");
            if (r.str("body") != null) p.body = r.str("body");
            p.updated = Store.now();
        } else if (isComment) {
            Store.Post parent = s.posts.get(r.num("opId", r.num("postId", 0)));
            if (parent == null) return Server.Req.fail(404, "no such post");
            p = comment(s, me, parent, r.str("body"), r.str("cuid"));
        } else {
            p = new Store.Post();
            p.id = s.newId();
            p.authorId = me.id;
            p.title = r.str("title");
            p.body = r.str("body");
            p.cuid = r.str("cuid");
            p.pubId = r.num("pubId", 0);
            p.type = r.num("type", 1); // the post level the composer sends for a new post (CreatePostActivity: 1)
            p.entity = r.num("entity", 0);
            p.contentType = r.num("contentType", 0);
            p.tradeId = r.integer("trade");
            Store.Pub pub = s.pubs.get(p.pubId);
            if (pub != null && pub.instrumentId != null) {
                p.instrumentId = pub.instrumentId;
                p.priceAtPost = s.instruments.get(p.instrumentId).price;
            }
            s.posts.put(p.id, p);
            for (int f : me.followers) {
                if (s.users.get(f).muted.contains(me.id)) continue;
                UserEndpoints.notify(s, f, 1, p.id, p.pubId, "@" + me.username + " posted: " + (p.title != null ? p.title : Store.plain(p.body)), "/p/" + p.id);
            }
        }
        if (isComment) {
            Store.Post parent = s.posts.get(p.parentId);
            return obj("post", parent == null ? null : s.postJson(parent, me), "comment", s.postJson(p, me));
        }
        return obj("post", s.postJson(p, me));
    }

    static Store.Post comment(Store s, Store.User me, Store.Post parent, String body, String cuid) {
        Store.Post c = new Store.Post();
        c.id = s.newId();
        c.authorId = me.id;
        c.parentId = parent.id;
        c.pubId = parent.pubId;
        c.type = parent.parentId == 0 ? 2 : 3; // the app's post levels: 2 a comment, 3 a reply to one
        c.body = body;
        c.cuid = cuid;
        s.posts.put(c.id, c);
        parent.comments.add(c.id);
        if (parent.authorId != me.id) {
            UserEndpoints.notify(s, parent.authorId, 4, parent.id, parent.pubId, "@" + me.username + " commented: " + Store.plain(body), "/p/" + parent.id);
        }
        return c;
    }

    /** Deletes the post named by the given parameter, for its author or its club's owner. */
    static Object delete(Store s, Server.Req r, String idParam) {
        Store.User me = r.me();
        Store.Post p = s.posts.get(r.num(idParam, 0));
        if (me == null) return unauthorized();
        if (p == null) return Server.Req.fail(404, "no such post");
        Store.Pub pub = s.pubs.get(p.pubId);
        if (p.authorId != me.id && (pub == null || pub.ownerId != me.id)) return Server.Req.fail(403, "not yours");
        remove(s, p);
        return ok();
    }

    static void remove(Store s, Store.Post p) {
        for (int c : new ArrayList<>(p.comments)) {
            Store.Post cp = s.posts.get(c);
            if (cp != null) remove(s, cp);
        }
        Store.Post parent = s.posts.get(p.parentId);
        if (parent != null) parent.comments.remove((Integer) p.id);
        s.posts.remove(p.id);
        for (Store.User u : s.users.values()) u.saved.remove(p.id);
    }

    static JsonArray comments(Store s, Store.Post p, Server.Req r) {
        List<Store.Post> list = new ArrayList<>();
        for (int id : p.comments) if (s.posts.containsKey(id)) list.add(s.posts.get(id));
        if ("new".equalsIgnoreCase(r.str("comments_view"))) list.sort(Comparator.comparingInt((Store.Post c) -> -c.id));
        Integer after = r.integer("lastPostId");
        int size = r.num("pagesize", 50);
        // pagenum is a comment the app holds, the list going on after it (CommunityFeedPresenter.loadMoreComments
        // sends its last one), else a page number (BasePostViewModel.fetchPreviousReplies: loaded / pagesize + 1)
        Integer pageNum = r.integer("pagenum");
        int at = pageNum == null ? -1 : list.indexOf(s.posts.get(pageNum));
        long from = pageNum == null ? 0 : at >= 0 ? at + 1 : Math.max(0, (pageNum - 1L) * size);
        return arr(list.stream().skip(from).filter(c -> after == null || after <= 0 || c.id > after).limit(size).toList(), c -> {
            // a comment carries its replies, oldest first, under "comments" (Post2's nested list, which the comment list shows after it)
            JsonObject o = s.postJson(c, r.me());
            o.add("comments", arr(c.comments.stream().filter(s.posts::containsKey).map(s.posts::get).toList(), x -> s.postJson(x, r.me())));
            return o;
        });
    }

    static Object details(Store s, Server.Req r) {
        Store.Post p = s.posts.get(r.num("postId", 0));
        if (p == null) return Server.Req.fail(404, "no such post");
        p.views++;
        JsonObject post = s.postJson(p, r.me());
        if (r.num("with_comments", 1) == 1) post.add("comments", comments(s, p, r));
        List<Store.Post> similar = new ArrayList<>();
        for (Store.Post o : s.posts.values()) {
            if (o != p && o.parentId == 0 && o.pubId == p.pubId && similar.size() < 5) similar.add(o);
        }
        return obj("post", post, "similarPosts", arr(similar, o -> s.postJson(o, r.me())));
    }

    /** Up (+1) or down (-1) vote; a second vote the same way takes it back. */
    static Object vote(Store s, Server.Req r, int postId, int dir) {
        Store.User me = r.me();
        Store.Post p = s.posts.get(postId);
        if (me == null) return unauthorized();
        if (p == null) return Server.Req.fail(404, "no such post");
        boolean had = dir > 0 ? p.up.contains(me.id) : p.down.contains(me.id);
        p.up.remove(me.id);
        p.down.remove(me.id);
        if (!had) (dir > 0 ? p.up : p.down).add(me.id);
        JsonObject o = s.reactionGroup(p, me);
        o.addProperty("liked", had ? 0 : dir);
        o.addProperty("status", had ? 0 : 1);
        o.addProperty("reaction_type", had ? 0 : dir > 0 ? 1 : 2); // the app's types: 0 none, 1 up, 2 down
        return o;
    }
}
