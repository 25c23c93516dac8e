/*
 * Stand-in for the app's server: the in-memory state of the stand-in (users, posts, clubs, chats,
 * watchlists, instruments and paper trades) and the JSON shapes the app's models read.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    // the app's pub types, which are also the page kinds it reads from "commentary"
    static final int PUB_SERVICE = 1;
    static final int PUB_STOCK = 2;
    static final int PUB_USER = 3; // a post in no club is on its author's profile (CreatePostActivity's "Profile Post")
    static final int PUB_CLUB = 5;
    static final int SUB_STOCK = 17; // a stock or index page: the app shows its quote and data tab
    // a club's owner moderates it: the app gives a club role of 3 or more the moderator's options
    // (FeedScreenBottomSheet's Mod options, ModActionBottomSheetFragment, PinPostCardHolder)
    static final int ROLE_OWNER = 3;
    // a service's state and a member's subscription as ChannelDetailActivity reads them ("status", "membership"):
    // every held service runs; a member holds no paid plan (payments never pay here), so a subscription stays pending
    static final int SERVICE_ACTIVE = 7, SUBSCRIPTION_PENDING = 5;

    final SecureRandom random = new SecureRandom();
    final Map<String, String[]> otps = new HashMap<>();          // txnId -> {phone, otp}
    final Map<String, Integer> tokens = new HashMap<>();          // token -> user id
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Pub> pubs = new LinkedHashMap<>();
    final Map<Integer, Instrument> instruments = new LinkedHashMap<>();
    final Map<String, List<Msg>> threads = new LinkedHashMap<>();
    static final Map<String, Integer> CHAT_READ = new HashMap<>(); // userId + ":" + threadId -> last read msg id
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Watchlist> watchlists = new LinkedHashMap<>();
    final Map<Integer, Trade> trades = new LinkedHashMap<>();
    final List<JsonObject> journals = new ArrayList<>();
    final List<JsonObject> resets = new ArrayList<>();
    final Map<String, String> trackers = new HashMap<>();        // short link code -> url
    final Map<Integer, List<JsonObject>> copilot = new HashMap<>(); // user id -> AI chat messages
    private int nextId = 1000;
    String lastToken;

    static final class User {
        int id;
        String phone, username, displayName, bio = "", lang = "en", thumbUrl = "";
        String refCode, gstin, gstState;
        Integer referredBy;
        Instant since = Store.now();
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> followers = new LinkedHashSet<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
        final Set<Integer> requests = new LinkedHashSet<>(); // who asked to follow this private account
        final Set<Integer> approvedChats = new LinkedHashSet<>(); // chat requests accepted
        final Set<Integer> muted = new LinkedHashSet<>(); // followed users whose new posts aren't notified
        final Set<Integer> pubs = new LinkedHashSet<>();
        final Set<Integer> saved = new LinkedHashSet<>();
        final Map<String, String> links = new LinkedHashMap<>();
        final Set<String> brokers = new LinkedHashSet<>(); // the codes of the linked brokers
        final Map<String, List<Holding>> holdings = new LinkedHashMap<>(); // a linked broker's code -> its account's holdings
        final Map<String, JsonObject> socials = new LinkedHashMap<>(); // the linked social accounts by network code (TW, LI, FB, TG)
        String primaryBroker;
        final Map<Integer, Integer> pubRead = new HashMap<>(); // pub id -> last read post id
        final List<JsonObject> credits = new ArrayList<>();
        JsonObject settings = new JsonObject();
        int privacy, readMsgId, segment, qualified;
        int feedReadId; // the newest feed post seen (readMsgId is the inbox's)
        double cash = 1_000_000;
    }

    static final class Post {
        int id, authorId, pubId, type, entity, parentId, contentType;
        String title, body, cuid;
        Integer tradeId, instrumentId;
        Double priceAtPost; // the instrument's price when the post was made
        boolean pinned, live, profilePinned; // pinned: in its club; profilePinned: on its author's profile
        Instant time = Store.now(), updated = time;
        final Map<Integer, Integer> reactions = new LinkedHashMap<>(); // user -> reaction type
        final Set<Integer> up = new LinkedHashSet<>(), down = new LinkedHashSet<>();
        final List<Integer> comments = new ArrayList<>();
        final List<String[]> versions = new ArrayList<>(); // {title, body, time} before each edit
        final Set<Integer> forums = new LinkedHashSet<>(); // stocks the post is tagged with
        List<String> questions; // related questions for the AI chat (news posts)
        int views;
    }

    static final class Pub {
        int id, type, subType, ownerId;
        String name, label, about;
        Integer instrumentId;
        Instant time = Store.now();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> notify = new LinkedHashSet<>();
        final Set<Integer> suspended = new LinkedHashSet<>();
    }

    static final class Instrument {
        int id, lotSize, type;
        String symbol, name, exchange;
        double base, price, open, high, low, close;
        long volume;
        int pubId;
        List<String> members = List.of(); // an index's stocks (their symbols)
        final java.util.TreeMap<Long, Double> history = new java.util.TreeMap<>(); // minute (epoch ms) -> last price
    }

    static final class Msg {
        int id, senderId, recipientId, qmId;
        String threadId, body, reaction;
        final Map<Integer, String> reactions = new LinkedHashMap<>(); // who reacted with which emoji
        Instant time = Store.now();
    }

    static final class Notice {
        int id, userId, type, subjectId, pubId;
        String text, route;
        Instant time = Store.now();
    }

    static final class Watchlist {
        int id, userId, position;
        String name;
        boolean primary;
        final List<Integer> instruments = new ArrayList<>();
    }

    /** A stock a user's linked broker account holds: made when the broker is linked (no real account is followed here). */
    static final class Holding {
        int id, instrumentId;
        long quantity;
    }

    static final class Trade {
        int id, userId, instrumentId, action, type, status, postId;
        int portfolioId; // 0: the user's portfolio now; else the past portfolio (its reset record's id) a reset closed it in
        long quantity;
        double entry, exit, target, stopLoss, charges;
        Instant created = Store.now(), closed, validTill; // validTill: its validity, from the time frame it was placed with, moved by Extend time
        List<JsonObject> logs = new ArrayList<>(); // its order log: each modification and the exit, as they happened
    }

    Store() {
        loadInstruments();
        loadClubs();
        loadTeam();
        loadNews();
        loadAiChat();
    }

    /** One member's AI chat held from the start, answered from the held prices, so that the admin's list of users' AI chats has one. */
    private void loadAiChat() {
        User u = userByName("ravi.menon");
        String question = "How is NIFTY 50 doing today?";
        AiEndpoints.message(this, u, u.id, AiEndpoints.TYPE_QUESTION, question);
        AiEndpoints.message(this, u, AiEndpoints.AI_USER_ID, AiEndpoints.TYPE_ANSWER, AiEndpoints.answer(this, u, question));
    }

    static Instant now() {
        return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
    }

    /** A time as the app's dates read it (DateUtils2.parseIso): UTC with milliseconds, "...T04:05:08.000Z". */
    static String iso(Instant t) {
        return ISO.format(t);
    }

    static final java.time.format.DateTimeFormatter ISO =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A text as the app writes and renders post and chat bodies (DraftUtils): one "unstyled" block a line. */
    static String draft(String text) {
        JsonArray blocks = new JsonArray();
        for (String line : text.split("\n")) {
            JsonObject b = new JsonObject();
            b.addProperty("key", Integer.toString(blocks.size() + 1, 36));
            b.addProperty("text", line);
            b.addProperty("type", "unstyled");
            b.addProperty("depth", 0);
            b.add("inlineStyleRanges", new JsonArray());
            b.add("entityRanges", new JsonArray());
            b.add("data", new JsonObject());
            blocks.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("blocks", blocks);
        o.add("entityMap", new JsonObject());
        return o.toString();
    }

    /** The plain text of a draft body (its blocks' lines); any other body as it is. */
    static String plain(String body) {
        if (body == null || !body.trim().startsWith("{")) return body;
        try {
            StringBuilder out = new StringBuilder();
            for (var b : com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("blocks")) {
                JsonObject block = b.getAsJsonObject();
                if (block.has("text") && !block.get("text").getAsString().isEmpty()) {
                    out.append(out.length() == 0 ? "" : "\n").append(block.get("text").getAsString());
                }
            }
            return out.toString();
        } catch (RuntimeException e) {
            return body; // not a draft
        }
    }

    int newId() {
        return ++nextId;
    }

    // ---- users and sessions ----

    User userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A JWT in shape (the app reads its exp claim), unsigned: a random signature part names it here. */
    String newToken(User u) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        java.util.Base64.Encoder enc = java.util.Base64.getUrlEncoder().withoutPadding();
        long exp = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        String t = enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + enc.encodeToString(("{\"sub\":\"" + u.id + "\",\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8))
                + "." + enc.encodeToString(b);
        tokens.put(t, u.id);
        lastToken = t;
        return t;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    User userByName(String name) {
        for (User u : users.values()) if (name != null && name.equalsIgnoreCase(u.username)) return u;
        return null;
    }

    User user(Integer id, String username) {
        if (id != null && users.containsKey(id)) return users.get(id);
        return userByName(username);
    }

    /** The UserProfile shape (GeneratedUser's keys), as seen by viewer. */
    JsonObject userJson(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("display_name", u.displayName);
        o.addProperty("bio", u.bio);
        // the app's user model requires both: a user with no picture has an empty one
        o.addProperty("thumb_url", u.thumbUrl == null ? "" : u.thumbUrl);
        o.addProperty("large_url", u.thumbUrl == null ? "" : u.thumbUrl);
        o.addProperty("lang", u.lang);
        o.addProperty("num_followers", u.followers.size());
        o.addProperty("num_following", u.following.size());
        int postKarma = 0, commentKarma = 0, numPosts = 0, numComments = 0;
        for (Post p : posts.values()) {
            if (p.authorId != u.id) continue;
            int karma = p.up.size() - p.down.size() + p.reactions.size();
            if (p.parentId == 0) { numPosts++; postKarma += karma; }
            else { numComments++; commentKarma += karma; }
        }
        o.addProperty("karma", postKarma + commentKarma);
        o.addProperty("post_karma", postKarma);
        o.addProperty("comment_karma", commentKarma);
        o.addProperty("num_posts", numPosts);
        o.addProperty("num_comments", numComments);
        o.addProperty("num_replies", 0);
        long owned = pubs.values().stream().filter(p -> p.ownerId == u.id).count();
        o.addProperty("num_pubs_owned", owned);
        o.addProperty("num_stocks", watchlists.values().stream().filter(w -> w.userId == u.id)
                .mapToInt(w -> w.instruments.size()).sum());
        o.addProperty("num_trades", trades.values().stream().filter(t -> t.userId == u.id && t.portfolioId == 0).count());
        o.addProperty("pnl", pnl(u));
        o.addProperty("ref_url", Endpoints.LINK_HOST + "/r/" + u.refCode);
        o.addProperty("credit", creditBalance(u));
        o.addProperty("pvt", u.privacy);
        o.addProperty("segment", u.segment);
        o.addProperty("read_msg_id", u.readMsgId);
        o.addProperty("member_since", iso(u.since));
        o.addProperty("time", iso(u.since));
        // the links and qualification saved through user/update_profile_info
        o.add("social", Endpoints.obj("facebook", u.links.get("facebook"), "telegram", u.links.get("telegram"),
                "twitter", u.links.get("twitter"), "whatsapp", u.links.get("whatsapp"), "youtube", u.links.get("youtube"),
                "info_website", u.links.get("website")));
        o.add("contact", Endpoints.obj("info_website", u.links.get("website")));
        o.add("other", Endpoints.obj("name", "", "info_other", ""));
        o.addProperty("qualification", u.links.getOrDefault("qualification", "")); // UserData.country()
        o.addProperty("qualified", u.qualified); // its state, UserData.state()
        if (viewer != null && viewer.id == u.id) {
            o.addProperty("phone", u.phone);
            o.addProperty("is_downvoter", 1); // the app stores whether its user may down-vote: here anyone may
        }
        boolean follows = viewer != null && viewer.following.contains(u.id);
        o.addProperty("follow_status", follows ? 1 : 0);
        o.addProperty("isFollowing", follows ? 1 : 0);
        o.addProperty("blocked", viewer != null && viewer.blocked.contains(u.id) ? 1 : 0);
        o.addProperty("iamblocked", viewer != null && u.blocked.contains(viewer.id) ? 1 : 0);
        o.addProperty("notify", 1);
        o.add("permissions", new JsonArray());
        return o;
    }

    double pnl(User u) {
        double sum = 0;
        for (Trade t : trades.values()) if (t.userId == u.id && t.portfolioId == 0) sum += tradePnl(t);
        return Math.round(sum * 100) / 100.0;
    }

    double creditBalance(User u) {
        double sum = 0;
        for (JsonObject c : u.credits) sum += c.get("amount").getAsDouble();
        return sum;
    }

    // ---- posts ----

    /** A post as its author's profile lists it: pinned there is the profile pin. */
    JsonObject profilePostJson(Post p, User viewer) {
        JsonObject o = postJson(p, viewer);
        o.addProperty("pinned", p.profilePinned ? 1 : 0);
        return o;
    }

    /** The Post2 shape (PostValue's keys) for a post or a comment, as seen by viewer. */
    JsonObject postJson(Post p, User viewer) {
        JsonObject o = new JsonObject();
        User a = users.get(p.authorId);
        Pub pub = pubs.get(p.pubId);
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("body", p.body);
        String text = plain(p.body);
        o.addProperty("body_plain", text);
        o.addProperty("snippet", text == null ? null : text.substring(0, Math.min(140, text.length())));
        o.addProperty("type", p.type);
        o.addProperty("entity", p.entity);
        o.addProperty("content_type", p.contentType);
        o.addProperty("cuid", p.cuid);
        o.addProperty("op_id", p.parentId);
        o.addProperty("parent_id", p.parentId);
        o.addProperty("time", iso(p.time));
        if (!p.versions.isEmpty()) { // edited: by its author (only the author edits here), with the author's club role
            o.addProperty("update_time", iso(p.updated)); // the app reads any update time as an edit
            o.addProperty("updated_by", p.authorId);
            o.addProperty("updater_pub_role", pub != null && pub.ownerId == p.authorId ? ROLE_OWNER : 0);
        }
        o.addProperty("status", 1);
        o.addProperty("pinned", p.pinned ? 1 : 0);
        o.addProperty("is_full", 1);
        o.addProperty("ready", 1);
        o.addProperty("free", 1);
        o.addProperty("commentary", p.live ? 1 : 0);
        o.addProperty("num_views", p.views);
        o.addProperty("num_shares", 0);
        o.addProperty("num_comments", p.comments.size());
        o.addProperty("likes", p.up.size() - p.down.size() + p.reactions.size());
        o.addProperty("hotness", hotness(p));
        o.addProperty("share_url", Endpoints.LINK_HOST + "/p/" + p.id);
        if (a != null) {
            o.addProperty("author_id", a.id);
            o.addProperty("author_name", a.username);
            o.addProperty("author_display_name", a.displayName);
            o.addProperty("author_image", a.thumbUrl);
            o.addProperty("author_pvt", a.privacy);
            o.addProperty("user_follow_status", viewer != null && viewer.following.contains(a.id) ? 1 : 0);
        }
        if (pub != null) {
            o.addProperty("pub_id", pub.id);
            o.addProperty("pub_name", pub.name);
            o.addProperty("pub_label", pub.label);
            o.addProperty("pub_type", pub.type);
            o.addProperty("pub_sub_type", pub.subType);
            o.addProperty("pub_owner_id", pub.ownerId);
            o.addProperty("isUserPubJoined", viewer != null && pub.members.contains(viewer.id) ? 1 : 0);
        } else {
            o.addProperty("pub_type", PUB_USER);
        }
        if (p.instrumentId != null && instruments.containsKey(p.instrumentId)) {
            Instrument i = instruments.get(p.instrumentId);
            o.addProperty("instrument_id", i.id);
            o.addProperty("instrument", i.symbol);
            o.addProperty("trade_cmp", i.price);
            o.addProperty("trade_cmp_time", System.currentTimeMillis());
            // the AI timeline's stock card: the price then, and the quote now (PostData.instrumentQuotes, matched by pub_id)
            o.addProperty("price_at_post", p.priceAtPost);
            o.add("instrument_quotes", Endpoints.arr(List.of(i), this::quoteJson));
        }
        if (p.tradeId != null) {
            o.addProperty("trade_id", p.tradeId);
            o.addProperty("trade_log", 1);
        }
        int vote = viewer == null ? 0 : p.up.contains(viewer.id) ? 1 : p.down.contains(viewer.id) ? -1 : 0;
        o.addProperty("liked", vote != 0 ? vote : viewer != null && p.reactions.containsKey(viewer.id) ? 1 : 0);
        if (viewer != null && p.reactions.containsKey(viewer.id)) {
            o.addProperty("reaction_type", p.reactions.get(viewer.id));
        }
        o.addProperty("reactions", reactionsJson(p).toString());
        if (p.questions != null) o.add("questions", Endpoints.arr(p.questions, com.google.gson.JsonPrimitive::new));
        boolean saved = viewer != null && viewer.saved.contains(p.id);
        o.addProperty("saved", saved ? 1 : 0);
        o.addProperty("saved_id", saved ? p.id : 0);
        return o;
    }

    JsonArray reactionsJson(Post p) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int t : p.reactions.values()) counts.merge(t, 1, Integer::sum);
        if (!p.up.isEmpty()) counts.merge(1, p.up.size(), Integer::sum); // the app's reaction types: 1 up-vote, 2 down-vote
        if (!p.down.isEmpty()) counts.merge(2, p.down.size(), Integer::sum);
        JsonArray arr = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("type", e.getKey());
            c.addProperty("count", e.getValue());
            arr.add(c);
        }
        return arr;
    }

    /** The ReactionGroup shape: the caller's reaction and the counts per type. */
    JsonObject reactionGroup(Post p, User viewer) {
        JsonObject o = new JsonObject();
        boolean reacted = viewer != null && p.reactions.containsKey(viewer.id);
        o.addProperty("status", reacted ? 1 : 0);
        o.addProperty("reaction_type", reacted ? p.reactions.get(viewer.id) : 0);
        o.add("reactions", reactionsJson(p));
        o.addProperty("likes", p.up.size() - p.down.size() + p.reactions.size());
        return o;
    }

    double hotness(Post p) {
        double ageHours = (System.currentTimeMillis() - p.time.toEpochMilli()) / 3_600_000.0;
        return (1 + p.up.size() - p.down.size() + p.reactions.size() + p.comments.size()) / Math.pow(ageHours + 2, 1.5);
    }

    // ---- pubs (clubs and stocks) ----

    /** The Pub shape (ChannelValue's keys), as seen by viewer. */
    JsonObject pubJson(Pub p, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("pub_id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("label", p.label);
        o.addProperty("lang", p.name); // the page's slug (Pub.slug, ChannelData.getSummary), which a club, stock or community feed needs before it loads
        o.addProperty("aka", p.label);
        o.addProperty("about", p.about);
        o.addProperty("type", p.type);
        o.addProperty("commentary", p.type); // the page kind: 1 service, 2 stock, 5 club
        // the viewer is a member (ChannelData.getFlags): a club page then shows the post button and bell, else Join
        o.addProperty("sharing", viewer != null && p.members.contains(viewer.id) ? 1 : 0);
        o.addProperty("sub_type", p.subType);
        o.addProperty("tags", ""); // the page's tags as one string (ChannelValue: Pub.note, which a service's unread row requires); none held
        o.addProperty("owner_id", p.ownerId);
        User owner = users.get(p.ownerId);
        // the app's club model requires an owner name: a stock page, which has no owner, sends an empty one
        o.addProperty("owner_name", owner == null ? "" : owner.username);
        o.addProperty("owner_display_name", owner == null ? "" : owner.displayName);
        o.addProperty("num_members", p.members.size());
        o.addProperty("time", Store.iso(p.time));
        o.addProperty("ugc", 1);
        boolean member = viewer != null && p.members.contains(viewer.id);
        o.addProperty("join_status", member ? 1 : 0);
        o.addProperty("membership", member ? (p.type == PUB_SERVICE ? SUBSCRIPTION_PENDING : 1) : 0);
        // when the viewer's paid time ends: no plan is ever paid here, so it runs past no one's now (the app reads a missing one as 1970)
        if (p.type == PUB_SERVICE) o.addProperty("membership_expiry", Store.iso(Store.now()));
        o.addProperty("status", SERVICE_ACTIVE);
        o.addProperty("notify", viewer != null && p.notify.contains(viewer.id) ? 1 : 0);
        o.addProperty("role", viewer != null && viewer.id == p.ownerId ? ROLE_OWNER : 0);
        Post last = null;
        for (Post post : posts.values()) if (post.pubId == p.id && post.parentId == 0) last = post;
        if (last != null) {
            o.addProperty("lp_id", last.id);
            o.addProperty("lp_time", Store.iso(last.time));
            User a = users.get(last.authorId);
            o.addProperty("lp_author", a == null ? null : a.displayName);
        }
        Integer pinned = null;
        for (Post post : posts.values()) if (post.pubId == p.id && post.pinned) pinned = post.id;
        o.addProperty("pinned_post_id", pinned == null ? 0 : pinned);
        if (p.instrumentId != null) {
            Instrument i = instruments.get(p.instrumentId);
            o.addProperty("instrument_id", i.id);
            o.addProperty("exchange", i.exchange);
            o.addProperty("lot_size", i.lotSize);
            o.addProperty("tick_size", 0.05);
            o.add("quote", quoteJson(i));
        }
        return o;
    }

    Pub pub(Integer id, String name) {
        if (id != null && pubs.containsKey(id)) return pubs.get(id);
        if (name != null) for (Pub p : pubs.values()) if (name.equalsIgnoreCase(p.name)) return p;
        return null;
    }

    // ---- instruments and quotes ----

    /**
     * Moves every price one step of a random walk; called by the ticker so that quotes, positions
     * and the socket feed change over time.
     */
    void tick() {
        for (Instrument i : instruments.values()) {
            double step = i.price * (random.nextGaussian() * 0.0015);
            // an option follows its index (its chain row's premium)
            i.price = i.type == 3 ? MarketEndpoints.optionPremium(this, i.id, true) : Math.max(0.05, Math.round((i.price + step) * 20) / 20.0);
            i.high = Math.max(i.high, i.price);
            i.low = Math.min(i.low, i.price);
            i.volume += random.nextInt(500) * (long) Math.max(1, i.lotSize);
            i.history.put(System.currentTimeMillis() / 60_000 * 60_000, i.price);
        }
    }

    /** The Quote2 / StockQuote shape. */
    JsonObject quoteJson(Instrument i) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("instrumentId", i.id);
        o.addProperty("instrument_id", i.id);
        o.addProperty("sym", i.symbol);
        o.addProperty("s", i.symbol);
        o.addProperty("p", i.price);
        o.addProperty("o", i.open);
        o.addProperty("h", i.high);
        o.addProperty("l", i.low);
        o.addProperty("c", i.close);
        o.addProperty("d", Math.round((i.price - i.close) * 100) / 100.0);
        o.addProperty("dp", Math.round((i.price - i.close) / i.close * 10000) / 100.0);
        o.addProperty("v", i.volume);
        o.addProperty("high52Wk", Math.round(i.base * 1.35 * 100) / 100.0);
        o.addProperty("low52Wk", Math.round(i.base * 0.7 * 100) / 100.0);
        for (int n : new int[]{12, 20, 30, 50, 100, 200}) {
            o.addProperty("dma" + n, Math.round(i.base * (1 - n / 2000.0) * 100) / 100.0);
        }
        o.addProperty("exc", i.exchange);
        o.addProperty("st", Store.iso(Store.now()));
        o.addProperty("pub_id", i.pubId);
        o.addProperty("is_amo", false);
        o.addProperty("chart_sym", i.exchange + ":" + i.symbol);
        o.addProperty("type", i.type);
        o.addProperty("product", i.symbol);
        return o;
    }

    Instrument instrument(Integer id, Integer pubId) {
        if (id != null && instruments.containsKey(id)) return instruments.get(id);
        Instrument option = id == null ? null : MarketEndpoints.option(this, id); // an option chain leg's iid
        if (option != null) return option;
        if (pubId != null) for (Instrument i : instruments.values()) if (i.pubId == pubId) return i;
        return null;
    }

    // ---- paper trades ----

    double tradePnl(Trade t) {
        return grossPnl(t) - t.charges;
    }

    /** (exit or price now - entry) x quantity, before charges: the app's P&L figures (return_amt, position_pnl) take charges off themselves. */
    double grossPnl(Trade t) {
        Instrument i = instruments.get(t.instrumentId);
        double last = t.closed != null ? t.exit : i == null ? t.entry : i.price;
        double sign = t.action == 2 ? -1 : 1; // action 2 = sell / short
        return sign * (last - t.entry) * t.quantity;
    }

    static double charges(double price, long quantity) {
        double turnover = price * quantity;
        return Math.round(Math.min(20, turnover * 0.0003) * 100 + turnover * 0.00025 * 100) / 100.0;
    }

    // ---- seed data ----

    private void loadInstruments() {
        for (String[] f : csv("instruments.csv")) {
            Instrument i = new Instrument();
            i.id = Integer.parseInt(f[0]);
            i.symbol = f[1];
            i.name = f[2];
            i.exchange = f[3];
            i.type = Integer.parseInt(f[4]);
            i.base = Double.parseDouble(f[5]);
            i.lotSize = Integer.parseInt(f[6]);
            if (f.length > 7) i.members = List.of(f[7].split(" "));
            double gap = 1 + random.nextGaussian() * 0.01;
            i.close = i.base;
            i.open = Math.round(i.base * gap * 20) / 20.0;
            i.price = i.open;
            i.high = i.open;
            i.low = i.open;
            i.history.put(System.currentTimeMillis() / 60_000 * 60_000, i.open);
            instruments.put(i.id, i);
            addPub(i);
        }
    }

    /** The instrument's page (a stock pub), which its quote, trade screen and search hit name. */
    void addPub(Instrument i) {
        Pub p = new Pub();
        p.id = newId();
        p.type = PUB_STOCK;
        p.subType = SUB_STOCK;
        p.name = i.symbol;
        p.label = i.name;
        p.about = i.name + " (" + i.exchange + ")";
        p.instrumentId = i.id;
        pubs.put(p.id, p);
        i.pubId = p.id;
    }

    private void loadClubs() {
        for (String[] f : csv("clubs.csv")) {
            Pub p = new Pub();
            p.id = newId();
            p.type = Integer.parseInt(f[0]);
            p.subType = Integer.parseInt(f[1]);
            p.name = f[2];
            p.label = f[3];
            p.about = f[4];
            User owner = userByName(f[5]);
            if (owner == null) owner = teamUser(newId(), f[5], f[6], "Runs " + f[3], f[9]);
            if (!f[8].isEmpty()) owner.phone = f[8]; // an owner one signs in as (README); the others are held only
            p.ownerId = owner.id;
            p.members.add(owner.id);
            owner.pubs.add(p.id);
            pubs.put(p.id, p);
            if (f.length > 7 && !f[7].isEmpty()) { // a service's first post, in the draft form the app renders
                Post post = new Post();
                post.id = newId();
                post.authorId = owner.id;
                post.pubId = p.id;
                post.type = 1; // a plain post, as the composer sends one
                post.title = p.label;
                post.body = draft(f[7]);
                posts.put(post.id, post);
            }
        }
    }

    /** The morning's news: each stock's opening move, on its page, told by the market desk. */
    private void loadNews() {
        User desk = userByName("market_desk");
        for (Instrument i : instruments.values()) {
            if (i.type != 1) continue;
            double gap = Math.round((i.open - i.close) / i.close * 10000) / 100.0;
            Post post = new Post();
            post.id = newId();
            post.authorId = desk.id;
            post.type = 1;
            post.pubId = i.pubId;
            post.instrumentId = i.id;
            post.priceAtPost = i.open;
            post.forums.add(i.pubId);
            post.title = i.name + " opens " + Math.abs(gap) + "% " + (gap >= 0 ? "higher" : "lower") + " at " + i.open;
            post.body = draft(i.symbol + " opened at " + i.open + " against the previous close of " + i.close + ".");
            posts.put(post.id, post);
        }
    }

    /** The team's account that paid-service leads are sent to (AboutPaidServiceActivity's fixed recipient). */
    static final int LEADS_USER_ID = 6816;
    /** The help desk that the drawer's Feedback, the battery page's feedback and the reputation page chat with (user 7338). */
    static final int HELP_USER_ID = 7338;

    private void loadTeam() {
        teamUser(LEADS_USER_ID, "creator_desk", "Creator Desk", "Requests for paid services and auto social posting", "2022-06-01");
        teamUser(HELP_USER_ID, "help_desk", "Help Desk", "Questions, feedback and problems with the app", "2022-06-01");
        User desk = teamUser(newId(), "market_desk", "Market Desk", "The day's market news", "2022-06-01");
        Pub news = pub(null, "market-news");
        // a news post for each index, made from its prices, with the questions the AI chat answers from them
        for (Instrument i : instruments.values()) {
            if (i.type != 2) continue;
            Post p = new Post();
            p.id = newId();
            p.authorId = desk.id;
            p.pubId = news == null ? i.pubId : news.id;
            p.type = 1;
            p.forums.add(i.pubId);
            p.title = String.format(java.util.Locale.ROOT, "%s opens at %.2f", i.name, i.open);
            p.body = draft(String.format(java.util.Locale.ROOT, "%s opened at %.2f against a previous close of %.2f (%+.2f%%).",
                    i.name, i.open, i.close, (i.open - i.close) / i.close * 100));
            p.questions = List.of("How is " + i.symbol + " doing today?", "What are the top movers today?");
            posts.put(p.id, p);
        }
    }

    /** A seed user, on the stand-in since the given day (yyyy-mm-dd), not since the stand-in started. */
    private User teamUser(int id, String username, String name, String bio, String since) {
        User u = new User();
        u.id = id;
        u.since = java.time.LocalDate.parse(since).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
        u.phone = "";
        u.username = username;
        u.displayName = name;
        u.bio = bio;
        u.refCode = username.toUpperCase(java.util.Locale.ROOT);
        users.put(u.id, u);
        return u;
    }

    private static List<String[]> csv(String resource) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = Store.class.getResourceAsStream("/" + resource)) {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = r.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                rows.add(line.split("\\s*\\|\\s*"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
        return rows;
    }
}
