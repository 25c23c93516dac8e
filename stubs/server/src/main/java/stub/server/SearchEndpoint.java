/*
 * Stand-in for the app's server: search over the users, clubs, posts and instruments it holds,
 * answered as {"results": [{"_id", "_source"}]} hits.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import static stub.server.Endpoints.obj;

final class SearchEndpoint {

    // the entity codes the app sends in etype and reads back from each hit's "etype" and "type"
    static final int ETYPE_POST = 1, ETYPE_USER = 2, ETYPE_SERVICE = 3, ETYPE_STOCK = 4, ETYPE_INSTRUMENT = 21, ETYPE_CLUB = 41;

    private SearchEndpoint() {
    }

    static JsonObject search(Store s, Server.Req r) {
        String q = r.str("q", "").toLowerCase(Locale.ROOT).replaceFirst("^@", "");
        java.util.Set<Integer> etypes = new java.util.HashSet<>(); // "3,4,2,41"; none: every kind
        for (String e : r.str("etype", "").split(",")) if (e.trim().matches("\\d+")) etypes.add(Integer.parseInt(e.trim()));
        JsonArray hits = new JsonArray();
        if (etypes.isEmpty() || etypes.contains(ETYPE_USER)) {
            for (Store.User u : s.users.values()) {
                if (u.username == null || !(match(u.username, q) || match(u.displayName, q))) continue;
                JsonObject src = obj("id", u.id, "username", u.username, "display_name", u.displayName, "bio", u.bio,
                        "thumb_url", u.thumbUrl, "num_followers", u.followers.size(), "etype", ETYPE_USER, "type", ETYPE_USER,
                        "time", Store.iso(u.since), "owner_display_name", "", "instrument_type", 0);
                hits.add(obj("_id", "u" + u.id, "_source", src));
            }
        }
        for (Store.Pub p : s.pubs.values()) {
            JsonObject hit = pubHit(s, p, r.me());
            int etype = hit.getAsJsonObject("_source").get("etype").getAsInt();
            if (!etypes.isEmpty() && !etypes.contains(etype)) continue;
            if (match(p.name, q) || match(p.label, q)) hits.add(hit);
        }
        if (etypes.contains(ETYPE_INSTRUMENT)) { // instruments, as a post attaches them (itype=1)
            for (Store.Instrument i : s.instruments.values()) if (match(i.symbol, q) || match(i.name, q)) hits.add(instrumentHit(s, i, r.me()));
        }
        if (etypes.isEmpty() || etypes.contains(ETYPE_POST)) {
            for (Store.Post p : s.posts.values()) {
                if (p.parentId != 0 || !(match(p.title, q) || match(p.body, q))) continue;
                hits.add(obj("_id", "p" + p.id, "_source", obj("id", p.id, "body_plain", p.body, "name", p.title,
                        "pub_id", p.pubId, "etype", ETYPE_POST, "type", ETYPE_POST, "time", Store.iso(p.time), "thumb_url", "",
                        "owner_display_name", "", "instrument_type", 0)));
            }
        }
        return obj("results", hits);
    }

    /** Instruments to watch or trade: each hit's id is the instrument's, its pub_id the stock page's. */
    static JsonObject instruments(Store s, Server.Req r) {
        String q = r.str("q", "").toLowerCase(Locale.ROOT);
        boolean indices = r.num("include_indices", 0) == 1;
        JsonArray hits = new JsonArray();
        for (Store.Instrument i : s.instruments.values()) {
            if (i.type == 2 && !indices) continue;
            if (match(i.symbol, q) || match(i.name, q)) hits.add(instrumentHit(s, i, r.me()));
        }
        return obj("results", hits);
    }

    static JsonObject instrumentHit(Store s, Store.Instrument i, Store.User me) {
        JsonObject hit = pubHit(s, s.pubs.get(i.pubId), me);
        JsonObject src = hit.getAsJsonObject("_source");
        src.addProperty("id", i.id);
        src.addProperty("etype", ETYPE_INSTRUMENT);
        src.addProperty("type", ETYPE_INSTRUMENT);
        return hit;
    }

    static JsonObject pubHit(Store s, Store.Pub p, Store.User me) {
        int etype = p.instrumentId != null ? ETYPE_STOCK : p.type == Store.PUB_SERVICE ? ETYPE_SERVICE : ETYPE_CLUB;
        // display_name and username: a pub's label and name, as the suggestion rows show them (SearchSuggestionAdapter2, the club picker)
        JsonObject src = obj("id", p.id, "pub_id", p.id, "name", p.name, "label", p.label, "aka", p.label, "about", p.about,
                "display_name", p.label, "username", p.name,
                "type", etype, "etype", etype, "sub_type", p.subType, "num_members", (double) p.members.size(),
                "join_status", me != null && p.members.contains(me.id) ? 1 : 0, "time", Store.iso(p.time), "thumb_url", "");
        Store.User owner = s.users.get(p.ownerId);
        src.addProperty("owner_name", owner == null ? "" : owner.username);
        src.addProperty("owner_display_name", owner == null || owner.displayName == null ? "" : owner.displayName);
        if (p.instrumentId != null) {
            Store.Instrument i = s.instruments.get(p.instrumentId);
            src.addProperty("instrument_id", i.id);
            src.addProperty("company", i.name);
            src.addProperty("exchange", i.exchange);
            src.addProperty("instrument_type", i.type);
            src.addProperty("lot_size", i.lotSize);
            src.addProperty("tick_size", 0.05);
            src.add("quote", s.quoteJson(i));
        } else {
            src.addProperty("instrument_type", 0);
        }
        return obj("_id", "pub" + p.id, "_source", src);
    }

    static boolean match(String text, String q) {
        return text != null && (q.isEmpty() || text.toLowerCase(Locale.ROOT).contains(q));
    }
}
