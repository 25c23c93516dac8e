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

    static final int ETYPE_USER = 1, ETYPE_CLUB = 2, ETYPE_POST = 3, ETYPE_STOCK = 4, ETYPE_INDEX = 21;

    private SearchEndpoint() {
    }

    static JsonObject search(Store s, Server.Req r) {
        String q = r.str("q", "").toLowerCase(Locale.ROOT).replaceFirst("^@", "");
        String etype = r.str("etype", "");
        JsonArray hits = new JsonArray();
        boolean any = etype.isEmpty() || etype.equals("all");
        if (any || etype.contains("user") || etype.contains(String.valueOf(ETYPE_USER))) {
            for (Store.User u : s.users.values()) {
                if (u.username == null || !(match(u.username, q) || match(u.displayName, q))) continue;
                JsonObject src = obj("id", u.id, "username", u.username, "display_name", u.displayName, "bio", u.bio,
                        "thumb_url", u.thumbUrl, "num_followers", u.followers.size(), "etype", ETYPE_USER,
                        "time", u.since.toString(), "owner_display_name", "", "instrument_type", 0);
                hits.add(obj("_id", "u" + u.id, "_source", src));
            }
        }
        for (Store.Pub p : s.pubs.values()) {
            boolean stock = p.instrumentId != null;
            if (!any && !(stock ? etype.contains("stock") || etype.contains("instrument") : etype.contains("pub") || etype.contains("club"))) {
                continue;
            }
            if (match(p.name, q) || match(p.label, q)) hits.add(pubHit(s, p, r.me()));
        }
        if (any || etype.contains("post")) {
            for (Store.Post p : s.posts.values()) {
                if (p.parentId != 0 || !(match(p.title, q) || match(p.body, q))) continue;
                hits.add(obj("_id", "p" + p.id, "_source", obj("id", p.id, "body_plain", p.body, "name", p.title,
                        "pub_id", p.pubId, "etype", ETYPE_POST, "time", p.time.toString(), "thumb_url", "",
                        "owner_display_name", "", "instrument_type", 0)));
            }
        }
        return obj("results", hits);
    }

    static JsonObject instruments(Store s, Server.Req r) {
        String q = r.str("q", "").toLowerCase(Locale.ROOT);
        boolean indices = r.num("include_indices", 0) == 1;
        JsonArray hits = new JsonArray();
        for (Store.Instrument i : s.instruments.values()) {
            if (i.type == 2 && !indices) continue;
            if (match(i.symbol, q) || match(i.name, q)) hits.add(pubHit(s, s.pubs.get(i.pubId), r.me()));
        }
        return obj("results", hits);
    }

    static JsonObject pubHit(Store s, Store.Pub p, Store.User me) {
        JsonObject src = obj("id", p.id, "pub_id", p.id, "name", p.name, "label", p.label, "aka", p.label, "about", p.about,
                "type", p.type, "sub_type", p.subType, "num_members", (double) p.members.size(),
                "join_status", me != null && p.members.contains(me.id) ? 1 : 0, "time", p.time.toString(), "thumb_url", "");
        Store.User owner = s.users.get(p.ownerId);
        src.addProperty("owner_name", owner == null ? "" : owner.username);
        src.addProperty("owner_display_name", owner == null || owner.displayName == null ? "" : owner.displayName);
        if (p.instrumentId != null) {
            Store.Instrument i = s.instruments.get(p.instrumentId);
            src.addProperty("etype", i.type == 2 ? ETYPE_INDEX : ETYPE_STOCK);
            src.addProperty("instrument_id", i.id);
            src.addProperty("company", i.name);
            src.addProperty("exchange", i.exchange);
            src.addProperty("instrument_type", i.type);
            src.addProperty("lot_size", i.lotSize);
            src.addProperty("tick_size", 0.05);
            src.add("quote", s.quoteJson(i));
        } else {
            src.addProperty("etype", ETYPE_CLUB);
            src.addProperty("instrument_type", 0);
        }
        return obj("_id", "pub" + p.id, "_source", src);
    }

    static boolean match(String text, String q) {
        return text != null && (q.isEmpty() || text.toLowerCase(Locale.ROOT).contains(q));
    }
}
