/*
 * Stand-in for the app's server: watchlists, quotes and market data generated from the instruments
 * it holds, and paper trades that fill at the current price and show in the portfolio, the
 * positions and the journal.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

final class MarketEndpoints {

    static final int BUY = 1, SELL = 2;
    /** Trade status as DraftUtils.getTradeStatusStyle reads it: 1 submitted, 2 open, 5 exited. */
    static final int OPEN = 2, CLOSED = 5;
    static final double START_CASH = 1_000_000;

    /** Brokers a user can link (seed data): code | name; a broker's id is its place here, from 1. */
    static final String[][] BROKERS = {{"alpha", "Alpha Broking"}, {"beta", "Beta Securities"}, {"gamma", "Gamma Capital"}};

    private MarketEndpoints() {
    }

    static void addToWatchlist(Store s, Store.User me, int watchlistId, Store.Pub p) {
        Store.Watchlist w = s.watchlists.get(watchlistId);
        if (w != null && w.userId == me.id && p.instrumentId != null && !w.instruments.contains(p.instrumentId)) {
            w.instruments.add(p.instrumentId);
        }
    }

    static List<Store.Watchlist> watchlists(Store s, Store.User u) {
        List<Store.Watchlist> out = new ArrayList<>();
        for (Store.Watchlist w : s.watchlists.values()) if (w.userId == u.id) out.add(w);
        if (out.isEmpty()) {
            Store.Watchlist w = new Store.Watchlist();
            w.id = s.newId();
            w.userId = u.id;
            w.name = "My Watchlist";
            w.primary = true; // the one made for the user: it can't be renamed or removed
            s.watchlists.put(w.id, w);
            out.add(w);
        }
        out.sort(java.util.Comparator.comparingInt(w -> w.position));
        return out;
    }

    /** The Watchlist (ForumCategory) shape: the list with its instruments as {pub, quote} rows. */
    static JsonObject watchlistJson(Store s, Store.Watchlist w, Store.User me, boolean full) {
        JsonObject o = obj("id", w.id, "name", w.name, "label", w.name, "sort_order", w.position, "status", 1,
                "exchange", "NSE", "rank", w.primary ? 1 : 0); // rank 1: the primary watchlist (WatchlistData's visibility)
        JsonArray rows = new JsonArray();
        if (full) {
            for (int id : w.instruments) {
                Store.Instrument i = s.instruments.get(id);
                rows.add(obj("pub", s.pubJson(s.pubs.get(i.pubId), me), "quote", s.quoteJson(i)));
            }
        }
        o.add("forums", rows);
        return o;
    }

    static JsonObject watchlistsJson(Store s, Store.User me, boolean full, Integer onlyId) {
        JsonArray arr = new JsonArray();
        Store.Watchlist first = null;
        for (Store.Watchlist w : watchlists(s, me)) {
            if (first == null || (onlyId != null && w.id == onlyId)) first = w;
            arr.add(watchlistJson(s, w, me, full));
        }
        return obj("watchlists", arr, "watchlist", watchlistJson(s, first, me, true));
    }

    static void register(Store s) {
        // ---- brokers a user can link (held from the start, as the seed data): ClubSection's shape ----
        JsonArray brokers = new JsonArray();
        String[][] held = BROKERS;
        for (int n = 0; n < held.length; n++) {
            brokers.add(obj("id", n + 1, "code", held[n][0], "name", held[n][1], "label", held[n][1], "icon_url", "",
                    "ac_open", 1, "init_order", 1, "portfolio", 1));
        }
        route("broker/list", r -> obj("brokerages", brokers));
        // ---- watchlists ----
        route("watchlist/all", r -> r.me() == null ? unauthorized() : watchlistsJson(s, r.me(), r.num("full_wl", 0) == 1, null));
        route("user/watchlists_with_stocks", r -> r.me() == null ? unauthorized() : watchlistsJson(s, r.me(), true, null));
        route("watchlist/get", r -> {
            Store.User u = s.users.get(r.num("user_id", 0));
            if (u == null) u = r.me();
            if (u == null) return unauthorized();
            JsonObject o = watchlistsJson(s, u, true, r.integer("watchlist_id"));
            // sort_order as the sort sheet sends it (SortScreen): 2 by name, 3 gainers first, 4 losers first, else as kept
            long sort = r.num("sort_order", 0);
            List<JsonElement> rows = new ArrayList<>();
            o.getAsJsonObject("watchlist").getAsJsonArray("forums").forEach(rows::add);
            java.util.Comparator<JsonElement> byChange = java.util.Comparator.comparingDouble(e -> e.getAsJsonObject().getAsJsonObject("quote").get("dp").getAsDouble());
            if (sort == 2) rows.sort(java.util.Comparator.comparing(e -> e.getAsJsonObject().getAsJsonObject("quote").get("s").getAsString()));
            if (sort == 3) rows.sort(byChange.reversed());
            if (sort == 4) rows.sort(byChange);
            JsonArray sorted = new JsonArray();
            rows.forEach(sorted::add);
            o.getAsJsonObject("watchlist").add("forums", sorted);
            return o;
        });
        route("user/watchlists_for_pub", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Pub p = s.pubs.get(r.num("pub_id", 0));
            JsonArray arr = new JsonArray();
            for (Store.Watchlist w : watchlists(s, me)) {
                JsonObject o = watchlistJson(s, w, me, false);
                o.addProperty("status", p != null && p.instrumentId != null && w.instruments.contains(p.instrumentId) ? 1 : 0);
                arr.add(o);
            }
            return obj("watchlists", arr);
        });
        route("watchlist/create", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Watchlist w = new Store.Watchlist();
            w.id = s.newId();
            w.userId = me.id;
            w.name = r.str("watchlist_name", "Watchlist");
            w.position = watchlists(s, me).size();
            s.watchlists.put(w.id, w);
            return obj("watchlist", watchlistJson(s, w, me, true), "watchlists", watchlistsJson(s, me, false, null).get("watchlists"));
        });
        route("watchlist/update", r -> {
            Store.User me = r.me();
            Store.Watchlist w = s.watchlists.get(r.num("watchlist_id", 0));
            if (me == null) return unauthorized();
            if (w == null || w.userId != me.id) return Server.Req.fail(404, "no such watchlist");
            if (r.str("watchlist_name") != null) w.name = r.str("watchlist_name");
            if (r.str("instrument_ids") != null) {
                w.instruments.clear();
                for (int id : r.ids("instrument_ids")) if (s.instruments.containsKey(id)) w.instruments.add(id);
            }
            return obj("watchlist", watchlistJson(s, w, me, true));
        });
        route("watchlist/remove", r -> {
            Store.User me = r.me();
            Store.Watchlist w = s.watchlists.get(r.num("watchlist_id", 0));
            if (me == null) return unauthorized();
            if (w == null || w.userId != me.id) return Server.Req.fail(404, "no such watchlist");
            s.watchlists.remove(w.id);
            return ok("removed");
        });
        route("watchlist/modify", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Integer wid = r.integer("watchlist_id");
            Store.Watchlist w = wid == null ? watchlists(s, me).get(0) : s.watchlists.get(wid);
            if (w == null || w.userId != me.id) return Server.Req.fail(404, "no such watchlist");
            boolean join = r.num("join_status", 1) == 1;
            Store.Instrument last = null;
            for (int id : r.ids("instrument_ids")) {
                Store.Instrument i = s.instrument(id, id);
                if (i == null) continue;
                last = i;
                if (join && !w.instruments.contains(i.id)) w.instruments.add(i.id);
                if (!join) w.instruments.remove((Integer) i.id);
            }
            if (last == null) return Server.Req.fail(404, "no such instrument");
            return obj("pub", s.pubJson(s.pubs.get(last.pubId), me), "quote", s.quoteJson(last),
                    "watchlist", obj("id", w.id, "name", w.name, "status", join ? 1 : 0, "sort_order", w.position));
        });
        route("user/update_watchlist_position", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String raw = r.str("watchlists", "[]");
            JsonElement e = JsonParser.parseString(raw);
            if (e.isJsonArray()) {
                int pos = 0;
                for (JsonElement x : e.getAsJsonArray()) {
                    Integer id = x.isJsonObject() ? intOf(x.getAsJsonObject(), "id", "watchlist_id") : Integer.valueOf(x.getAsInt());
                    if (id == null) continue;
                    Store.Watchlist w = s.watchlists.get(id);
                    if (w != null && w.userId == me.id) w.position = x.isJsonObject() && x.getAsJsonObject().has("sort_order")
                            ? x.getAsJsonObject().get("sort_order").getAsInt() : pos;
                    pos++;
                }
            }
            return ok();
        });
        route("user/rename_watchlist", r -> {
            Store.User me = r.me();
            Store.Watchlist w = s.watchlists.get(r.num("id", 0));
            if (me == null) return unauthorized();
            if (w == null || w.userId != me.id) return Server.Req.fail(404, "no such watchlist");
            w.name = r.str("name", w.name);
            return ok();
        });

        // ---- quotes and market data ----
        route("stock/quote", r -> {
            Store.Instrument i = s.instrument(r.integer("instrument_id"), null);
            return i == null ? Server.Req.fail(404, "no such instrument") : s.quoteJson(i);
        });
        route("stock/instrument", r -> {
            Store.Instrument i = s.instrument(r.integer("instrument_id"), r.integer("pub_id"));
            if (i == null) return Server.Req.fail(404, "no such instrument");
            return obj("instrument", obj("id", i.id, "pub_id", i.pubId, "label", i.symbol, "lot_size", i.lotSize, "tick_size", 0.05));
        });
        route("stock/trade_options", r -> {
            Store.Instrument i = s.instrument(r.integer("instrument_id"), null);
            if (i == null) return Server.Req.fail(404, "no such instrument");
            JsonArray frames = new JsonArray();
            // TimeframeOption's keys: the app sends the chosen timeframe_type back with the order, which is valid till its timeframe
            String[] labels = {"Intraday", "1 week", "1 month"};
            for (int type = 1; type <= 3; type++) frames.add(obj("id", type, "label", labels[type - 1], "timeframe_type", type, "timeframe", Store.iso(validity(type))));
            // the app sends this id back as the order's instrument_id (and its charges'), and
            // subscribes the instrument's prices by it
            JsonObject instrument = s.pubJson(s.pubs.get(i.pubId), r.me());
            instrument.addProperty("id", i.id);
            instrument.addProperty("type", i.type);
            return obj("instrument", instrument, "quote", s.quoteJson(i), "is_tradable", true,
                    "timeframe_options", frames, "isAMO", false, "is_premium", false, "message", null);
        });
        route("stock/global_indices", r -> {
            JsonArray rows = new JsonArray();
            for (Store.Instrument i : s.instruments.values()) {
                if (i.type != 2) continue;
                rows.add(obj("idx_name", i.name, "symbol", i.symbol, "exchange", i.exchange, "region", "India", "price", i.price,
                        "price_change", Math.round((i.price - i.close) * 100) / 100.0,
                        "price_change_percentage", Math.round((i.price - i.close) / i.close * 10000) / 100.0,
                        "timestamp", Store.iso(Store.now())));
            }
            Store.Instrument nifty = s.instruments.values().iterator().next();
            double fut = Math.round(nifty.price * 1.004 * 20) / 20.0, gift = Math.round(fut * 1.001 * 20) / 20.0;
            // the card (GlobalIndicesViewHolder) shows GIFT NIFTY's change against NIFTY FUT
            return obj("global_indices", rows, "nifty_fut", obj("name", "NIFTY FUT", "price", fut),
                    "gift_nifty", obj("name", "GIFT NIFTY", "price", gift),
                    "details", obj("price_change_wrt_fut", Math.round((gift - fut) * 100) / 100.0,
                            "price_changep_wrt_fut", Math.round((gift - fut) / fut * 10000) / 100.0,
                            "timestamp", Store.iso(Store.now()), "update_times", new JsonArray()));
        });
        route("pub/get_heatmap_data", r -> {
            Store.Instrument index = null;
            for (Store.Instrument i : s.instruments.values()) {
                if (i.type == 2 && (index == null || i.symbol.equalsIgnoreCase(r.str("index", "")))) index = i;
            }
            JsonArray parts = new JsonArray();
            double mkcap = 0;
            for (Store.Instrument i : s.instruments.values()) {
                if (i.type != 1 || index == null || !index.members.contains(i.symbol)) continue; // the index's own stocks
                parts.add(obj("id", i.pubId, "instrument_id", i.id, "label", i.symbol, "quote", s.quoteJson(i), "mkcap", i.base * 1e7));
                mkcap += i.base * 1e7;
            }
            JsonObject data = obj("id", index == null ? 0 : index.pubId, "instrument_id", index == null ? 0 : index.id,
                    "label", index == null ? "" : index.symbol, "quote", index == null ? null : s.quoteJson(index), "constituents_pubs", parts, "mkcap", mkcap);
            return obj("status", 1, "message", null, "data", data);
        });
        route("pub/stock_snapshot", r -> {
            Store.Instrument i = s.instrument(null, r.num("pub_id", 0));
            if (i == null) return Server.Req.fail(404, "no such stock");
            String now = Store.iso(Store.now());
            double change = Math.round((i.price - i.close) / i.close * 10000) / 100.0;
            JsonArray summary = new JsonArray();
            // each card's content is a draft body (StockSnapShotViewHolder renders it with DraftUtils)
            summary.add(obj("title", "Today", "content", Store.draft(i.symbol + " trades at " + i.price + ", " + (change >= 0 ? "up " : "down ")
                    + Math.abs(change) + "% from the previous close of " + i.close + "."), "updated_at", now));
            summary.add(obj("title", "Day range", "content", Store.draft("Low " + i.low + ", high " + i.high + ", opened at " + i.open
                    + "; volume " + i.volume + "."), "updated_at", now));
            return obj("summary", summary, "urls", Endpoints.LINK_HOST + "/s/" + i.symbol.replace(' ', '-'),
                    "quote", s.quoteJson(i), "pub", s.pubJson(s.pubs.get(i.pubId), r.me()));
        });
        route("stock/details", r -> {
            Store.Instrument i = s.instrument(null, r.num("pub_id", 0));
            if (i == null) return Server.Req.fail(404, "no such stock");
            // the data tab's price summary (the day's range and the 52-week band) and technicals (its moving averages);
            // no company accounts are held here
            return obj("details", obj("summary", s.quoteJson(i), "technical", s.quoteJson(i), "fin_mode", "standalone",
                    "fin_mode_types", arr(List.of("standalone"), com.google.gson.JsonPrimitive::new)));
        });
        route("stock/option_chain", r -> optionChain(s, r));
        route("stock/graph", r -> {
            Store.Instrument i = s.instrument(null, r.num("pub_id", 0));
            if (i == null) return Server.Req.fail(404, "no such stock");
            return graph(i, r.str("graph_period", "day_1"));
        });
        route("stock/fii_dii_trend", r -> fiiDii(s, r.str("capital_market_timeframe", "daily"),
                r.str("derivative_market_timeframe", "daily")));
        route("stock/tp_link", r -> {
            // a link to the instrument's chart at an interval, or to one section of its data
            Store.Instrument i = s.instrument(r.integer("instrument_id"), null);
            if (i == null) return Server.Req.fail(404, "no such instrument");
            String interval = r.str("interval");
            int type = r.num("data_type", 0);
            String[] sections = {"", "overview", "", "analysis", "peers", "quarters", "profit-loss", "balance-sheet",
                    "cash-flow", "ratios", "investors", "documents"};
            boolean chart = interval != null && !interval.isEmpty();
            String base = Endpoints.LINK_HOST + "/s/" + i.symbol.replace(' ', '-');
            return obj("title", i.symbol + (chart ? " chart (" + interval + ")" : " " + sections[Math.max(0, Math.min(type, 11))]),
                    "url", chart ? base + "/chart?interval=" + interval : base + "#" + sections[Math.max(0, Math.min(type, 11))],
                    "data_type", type, "instrument_id", i.id, "interval", interval);
        });
        route("user/holdings", r -> {
            // the investor's linked broker accounts' holdings (none without a link), each with its share of their value at the prices now
            Store.User u = s.users.get(r.num("investor_id", 0));
            if (u == null) u = r.me();
            if (u == null) return unauthorized();
            List<Store.Holding> mine = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            double total = 0;
            for (String code : u.brokers) {
                for (Store.Holding h : u.holdings.getOrDefault(code, List.of())) {
                    mine.add(h);
                    codes.add(code);
                    total += h.quantity * s.instruments.get(h.instrumentId).price;
                }
            }
            JsonArray rows = new JsonArray();
            for (int n = 0; n < mine.size(); n++) {
                Store.Instrument i = s.instruments.get(mine.get(n).instrumentId);
                // PubStock's keys: id is the holding's own (the app sends it back to the broker as uhid), percent its share of the value
                rows.add(obj("id", mine.get(n).id, "pub_id", i.pubId, "pub_name", i.symbol, "pub_label", i.name, "pub_type", Store.PUB_STOCK,
                        "pub_sub_type", Store.SUB_STOCK, "ticker", i.symbol, "percent", round(mine.get(n).quantity * i.price / total * 100),
                        "quote", s.quoteJson(i), "instrument_id", i.id, "brokerPrimary", codes.get(n), "isFirst", n == 0 ? 1 : 0));
            }
            return obj("holdings", rows);
        });

        // ---- paper trades ----
        route("trade/charges", r -> charges(r.dbl("price") == null ? 0 : r.dbl("price"), r.num("quantity", 0)));
        route("trade/submit", r -> submit(s, r));
        route("trade/details", r -> {
            Store.Trade t = s.trades.get(r.num("id", 0));
            if (t == null) return Server.Req.fail(404, "no such trade");
            return obj("trade", summary(s, t, r.me(), r.num("pagenum", 1)));
        });
        route("trade/modify", r -> {
            Store.User me = r.me();
            Store.Trade t = s.trades.get(r.num("id", 0));
            if (me == null) return unauthorized();
            if (t == null || t.userId != me.id) return Server.Req.fail(404, "no such trade");
            if (t.status != OPEN) return obj("margin_availability_error", "trade already closed");
            Integer action = r.integer("action");
            Double value = r.dbl("value");
            // The actions TradeEditDialogFragment sends: 3 stop loss, 4 target, 5 time (days added to its validity, from now if it has none), 6 exit, 13 entry (use_ltp 1: at the price now)
            if (action != null && action == 6) close(s, t);
            else if (action != null && action == 3 && value != null) t.stopLoss = value;
            else if (action != null && action == 4 && value != null) t.target = value;
            else if (action != null && action == 5 && value != null) t.validTill = (t.validTill == null ? Store.now() : t.validTill).plusSeconds(Math.round(value) * 86400);
            else if (action != null && action == 13) t.entry = value == null || r.num("use_ltp", 0) == 1 ? s.instruments.get(t.instrumentId).price : value;
            else return obj("order_log", tradeJson(s, t, me));
            if (action != 6) log(s, t, action);
            return obj("order_log", t.logs.get(t.logs.size() - 1)); // the trade page adds it under the rows it shows
        });
        route("trade/exit_positions", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            int n = 0;
            // the ticked trade ids joined with commas, as PaperTradeExitViewModel.exitTrade sends them
            JsonArray list = JsonParser.parseString("[" + r.str("positions", "") + "]").getAsJsonArray();
            for (JsonElement e : list) {
                Integer id = e.isJsonObject() ? intOf(e.getAsJsonObject(), "id", "trade_id") : Integer.valueOf(e.getAsInt());
                Store.Trade t = id == null ? null : s.trades.get(id);
                if (t != null && t.userId == me.id && t.status == OPEN) {
                    close(s, t);
                    n++;
                }
            }
            return ok(n + " position(s) exited");
        });
        route("trade/portfolio_summary", r -> r.me() == null ? unauthorized() : portfolio(s, r.me()));
        route("trade/", r -> tradeBook(s, r, r.rest));
        route("pub/trades", r -> {
            Store.Instrument i = s.instrument(null, r.num("pub_id", 0));
            List<Store.Trade> list = new ArrayList<>();
            for (Store.Trade t : s.trades.values()) if (i == null || t.instrumentId == i.id) list.add(0, t);
            return obj("trades", arr(list, t -> tradeJson(s, t, r.me())));
        });
        route("trade/journals", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            JsonArray out = new JsonArray();
            for (JsonObject j : s.journals) if (j.get("user_id").getAsInt() == me.id) out.add(j);
            return obj("journals", out);
        });
        route("trade/journal", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Trade t = s.trades.get(r.num("trade_id", r.num("id", 0)));
            if (t == null || t.userId != me.id) return Server.Req.fail(404, "no such trade");
            String text = r.str("text", r.str("journal", r.str("body", "")));
            JsonObject j = obj("id", s.newId(), "user_id", me.id, "trade_id", t.id, "instrument_id", t.instrumentId, "text", text,
                    "label", s.instruments.get(t.instrumentId).symbol, "return", Math.round(s.tradePnl(t) / (t.entry * t.quantity) * 10000) / 100.0,
                    "return_amt", Math.round(s.grossPnl(t) * 100) / 100.0, "created_at", Store.iso(Store.now()),
                    "updated_at", Store.iso(Store.now()), "trade_investment", t.entry * t.quantity, "charges", t.charges);
            // the app posts a new note and an edit alike (the trade's id and its text): a trade keeps one note, replaced
            for (int k = 0; k < s.journals.size(); k++) {
                JsonObject old = s.journals.get(k);
                if (old.get("trade_id").getAsInt() != t.id) continue;
                j.add("id", old.get("id"));
                j.add("created_at", old.get("created_at"));
                s.journals.set(k, j);
                return ok();
            }
            s.journals.add(0, j);
            return ok();
        });
        route("trade/paper_trades/report", r -> {
            Store.User u = s.users.get(r.num("user_id", 0));
            if (u == null) u = r.me();
            if (u == null) return unauthorized();
            JsonArray ticks = new JsonArray(), nifty = new JsonArray();
            double pnl = 0;
            int won = 0, n = 0;
            Store.Instrument index = s.instruments.values().iterator().next();
            for (Store.Trade t : s.trades.values()) {
                if (t.userId != u.id || t.portfolioId != 0) continue;
                pnl += s.tradePnl(t);
                n++;
                if (s.tradePnl(t) > 0) won++;
                ticks.add(obj("t", t.created.toEpochMilli(), "p", Math.round(pnl / START_CASH * 10000) / 100.0));
                nifty.add(obj("t", t.created.toEpochMilli(), "p", Math.round((index.price - index.close) / index.close * 10000) / 100.0));
            }
            return obj("performance_ticks", ticks, "nifty_ticks", nifty, "performance", Math.round(pnl / START_CASH * 10000) / 100.0,
                    "nifty_performance", Math.round((index.price - index.close) / index.close * 10000) / 100.0,
                    "profitable_trades", n == 0 ? 0 : Math.round(won * 10000.0 / n) / 100.0);
        });
        route("trade/reset_portfolio", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            // its open trades close at the prices now; the history keeps the portfolio as it then stood (MarginSummary's
            // shape: it started at created_at, ended at reset_at)
            for (Store.Trade t : s.trades.values()) if (t.userId == me.id && t.portfolioId == 0 && t.status == OPEN) close(s, t);
            JsonObject before = portfolio(s, me);
            before.addProperty("id", s.newId());
            before.addProperty("user_id", me.id);
            before.addProperty("reset_at", Store.iso(Store.now()));
            // its trades stay with it, answered by its id as portfolio_id
            for (Store.Trade t : s.trades.values()) if (t.userId == me.id && t.portfolioId == 0) t.portfolioId = before.get("id").getAsInt();
            Integer amount = r.integer("reset_amt");
            me.cash = amount != null && amount > 0 ? amount : START_CASH;
            s.resets.add(before);
            return ok();
        });
        route("trade/portfolio_reset_history", r -> {
            int uid = r.num("user_id", r.me() == null ? 0 : r.me().id);
            JsonArray out = new JsonArray();
            for (JsonObject o : s.resets) if (o.get("user_id").getAsInt() == uid) out.add(o);
            return obj("portfolios", out, "history", out);
        });
    }

    /** A broker account as linked: three to five of the held stocks, some shares of each. */
    static List<Store.Holding> brokerAccount(Store s) {
        List<Store.Instrument> stocks = new ArrayList<>();
        for (Store.Instrument i : s.instruments.values()) if (i.type == 1) stocks.add(i);
        java.util.Collections.shuffle(stocks, s.random);
        List<Store.Holding> out = new ArrayList<>();
        for (Store.Instrument i : stocks.subList(0, Math.min(stocks.size(), 3 + s.random.nextInt(3)))) {
            Store.Holding h = new Store.Holding();
            h.id = s.newId();
            h.instrumentId = i.id;
            h.quantity = (1 + s.random.nextInt(20)) * 5L * Math.max(1, i.lotSize);
            out.add(h);
        }
        return out;
    }

    static final java.time.ZoneId IST = java.time.ZoneId.of("Asia/Kolkata");

    /**
     * The PriceTickSeries shape for one period ("day_1": the prices the ticker recorded today, a
     * point a minute; longer periods: a walk generated per instrument that ends at today's price).
     */
    static JsonObject graph(Store.Instrument i, String period) {
        java.time.LocalDate today = java.time.LocalDate.now(IST);
        long open = today.atTime(9, 15).atZone(IST).toInstant().toEpochMilli();
        long close = today.atTime(15, 30).atZone(IST).toInstant().toEpochMilli();
        JsonArray ticks = new JsonArray();
        long now = System.currentTimeMillis(), start, step;
        double prev = i.close;
        if (period.equals("day_1")) {
            long midnight = today.atStartOfDay(IST).toInstant().toEpochMilli();
            i.history.tailMap(midnight).forEach((t, p) -> ticks.add(obj("t", t, "p", p)));
            start = open;
            step = 60_000;
        } else {
            int days = switch (period) {
                case "day_5" -> 5;
                case "month_1" -> 30;
                case "year_1" -> 365;
                default -> 5 * 365;
            };
            int n = 60;
            step = days * 86_400_000L / n;
            java.util.Random rnd = new java.util.Random(i.id * 31L + days);
            double[] walk = new double[n + 1];
            for (int k = 1; k <= n; k++) walk[k] = walk[k - 1] + rnd.nextGaussian() * 0.012 * Math.sqrt(days / (double) n);
            start = now - days * 86_400_000L;
            for (int k = 0; k <= n; k++) {
                ticks.add(obj("t", start + k * step, "p", round(i.price * Math.exp(walk[k] - walk[n]))));
            }
            prev = ticks.get(0).getAsJsonObject().get("p").getAsDouble();
            open = start;
            close = now;
        }
        return obj("id", (int) (step / 60_000), "symbol", i.symbol, "pub_id", i.pubId, "start", open, "end", close,
                "prev_close", prev, "ticks", ticks);
    }

    /**
     * The FII/DII shape: institutional flows in crores per trading day, generated per date from
     * the held equities' turnover (today's follow the live move), and summed by week or month.
     */
    static JsonObject fiiDii(Store s, String capitalFrame, String derivativeFrame) {
        java.time.LocalDate today = java.time.LocalDate.now(IST);
        List<java.time.LocalDate> days = new ArrayList<>();
        for (java.time.LocalDate d = today; days.size() < 130; d = d.minusDays(1)) {
            if (d.getDayOfWeek().getValue() < 6) days.add(d);
        }
        double turnover = 0, move = 0;
        int n = 0;
        for (Store.Instrument i : s.instruments.values()) {
            if (i.type != 1) continue;
            turnover += i.base * 5;
            move += (i.price - i.close) / i.close * 100;
            n++;
        }
        java.util.Map<String, double[]> capital = new java.util.LinkedHashMap<>(), derivative = new java.util.LinkedHashMap<>();
        double[] first = null;
        for (java.time.LocalDate d : days) {
            java.util.Random rnd = new java.util.Random(d.toEpochDay());
            double dayMove = d.equals(today) && n > 0 ? move / n : rnd.nextGaussian() * 0.8;
            double gross = turnover * (1 + 0.2 * rnd.nextGaussian());
            double fii = gross * dayMove / 25, dii = -fii * 0.7 + gross * 0.02 * rnd.nextGaussian();
            double[] f = {round(fii), round(gross / 2 + fii / 2), round(gross / 2 - fii / 2), round(dii), round(gross / 2 + dii / 2),
                    round(gross / 2 - dii / 2), round(fii * 0.4 + gross * 0.01 * rnd.nextGaussian()),
                    round(fii * 0.2 + gross * 0.01 * rnd.nextGaussian()), round(fii * 1.5 + gross * 0.05 * rnd.nextGaussian()),
                    round(gross * 0.01 * rnd.nextGaussian())};
            if (first == null) first = f;
            add(capital, bucket(d, capitalFrame), f, 10);
            add(derivative, bucket(d, derivativeFrame), f, 10);
        }
        JsonArray capitalRows = new JsonArray(), futures = new JsonArray();
        capital.forEach((date, f) -> capitalRows.add(obj("date", date, "fii", round(f[0]), "dii", round(f[3]))));
        derivative.forEach((date, f) -> futures.add(obj("date", date, "index_futures", round(f[6]), "stock_futures", round(f[7]),
                "index_options", round(f[8]), "stock_options", round(f[9]))));
        String now = Store.iso(Store.now());
        return obj("fii", obj("date", today.toString(), "capital", first[0], "buy_amount", first[1], "sell_amount", first[2],
                        "index_futures", first[6], "stock_futures", first[7], "index_options", first[8], "stock_options", first[9]),
                "dii", obj("capital", first[3], "buy_amount", first[4], "sell_amount", first[5]),
                "capital_market_updated_at", now, "capital_market_timeframe", capitalFrame, "capital_market_trend", capitalRows,
                "derivative_market_timeframe", derivativeFrame, "derivative_market_updated_at", now,
                "derivative_market_trend", obj("fii", futures),
                // no open interest is held here, so no security reaches the ban limit
                "fno_ban_list", obj("securities", new JsonArray(), "fno_ban_str_message", "No security is in the F&O ban period",
                        "updated_at", now),
                "capital_market_post_id", null, "derivative_market_post_id", null);
    }

    static String bucket(java.time.LocalDate d, String frame) {
        return switch (frame) {
            case "weekly" -> d.with(java.time.DayOfWeek.MONDAY).toString();
            case "monthly" -> d.withDayOfMonth(1).toString().substring(0, 7);
            default -> d.toString();
        };
    }

    /** Adds a day's flows to its bucket, keeping at most max buckets. */
    static void add(java.util.Map<String, double[]> into, String key, double[] f, int max) {
        if (!into.containsKey(key) && into.size() >= max) return;
        double[] sum = into.computeIfAbsent(key, k -> new double[f.length]);
        for (int k = 0; k < f.length; k++) sum[k] += f[k];
    }

    static JsonObject charges(double price, long quantity) {
        double turnover = price * quantity;
        double brokerage = Math.min(20, turnover * 0.0003);
        double stt = turnover * 0.00025, exch = turnover * 0.0000297, sebi = turnover * 0.000001, stamp = turnover * 0.00003;
        double gst = (brokerage + exch + sebi) * 0.18;
        double total = round(brokerage + stt + exch + sebi + stamp + gst);
        return obj("charges", obj("payable", round(turnover + total), "brokerage_charge", round(brokerage), "sebi_turnover", round(sebi),
                "exchange_turnover", round(exch), "stamp_duty", round(stamp), "stt", round(stt), "gst", round(gst), "total_charges", total));
    }

    /** The "charges" (ChargesData) of some trades: each part summed over their orders, the entry and, once exited, the exit. */
    static JsonObject charges(Iterable<Store.Trade> trades) {
        JsonObject sum = charges(0, 0).getAsJsonObject("charges");
        for (Store.Trade t : trades) {
            for (double price : t.status == CLOSED ? new double[] {t.entry, t.exit} : new double[] {t.entry}) {
                for (var part : charges(price, t.quantity).getAsJsonObject("charges").entrySet()) {
                    sum.addProperty(part.getKey(), round(sum.get(part.getKey()).getAsDouble() + part.getValue().getAsDouble()));
                }
            }
        }
        return sum;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** trade/submit: the body is {"cuid", "trade": "<json>"}; the order fills at the current price. */
    static Object submit(Store s, Server.Req r) {
        Store.User me = r.me();
        if (me == null) return unauthorized();
        JsonObject req = r.json != null && r.json.has("trade") && r.json.get("trade").isJsonPrimitive()
                ? JsonParser.parseString(r.json.get("trade").getAsString()).getAsJsonObject()
                : r.json != null && r.json.has("trade") ? r.json.getAsJsonObject("trade") : r.json;
        if (req == null) return Server.Req.fail(400, "trade missing");
        Store.Instrument i = s.instrument(intOf(req, "instrument_id", "instrumentId"), intOf(req, "pub_id", "pubId"));
        if (i == null) return Server.Req.fail(404, "no such instrument");
        Integer qty = intOf(req, "quantity", "qty");
        if (qty == null || qty <= 0 || qty % Math.max(1, i.lotSize) != 0) {
            return Server.Req.fail(400, "Quantity must be a positive multiple of the lot size (" + i.lotSize + ")");
        }
        Store.Trade t = new Store.Trade();
        t.id = s.newId();
        t.userId = me.id;
        t.instrumentId = i.id;
        Integer type = intOf(req, "type", "action");
        t.action = type != null && type == SELL ? SELL : BUY;
        t.quantity = qty;
        t.entry = i.price;
        Double tgt = dblOf(req, "tgt", "target"), sl = dblOf(req, "sl", "stop_loss");
        t.target = tgt == null ? 0 : tgt;
        t.stopLoss = sl == null ? 0 : sl;
        Integer frame = intOf(req, "timeframe_type");
        t.validTill = frame == null ? null : validity(frame);
        t.charges = charges(t.entry, qty).getAsJsonObject("charges").get("total_charges").getAsDouble();
        double need = t.entry * qty + t.charges;
        double available = portfolio(s, me).get("margin_available").getAsDouble();
        if (need > available) {
            return obj("margin_availability_error", "Not enough margin: need " + round(need) + ", available " + round(available));
        }
        t.status = OPEN;
        s.trades.put(t.id, t);
        Server.log("paper trade " + t.id + ": " + (t.action == BUY ? "BUY " : "SELL ") + qty + " " + i.symbol + " @ " + t.entry);
        return obj("trade", summary(s, t, me, 1));
    }

    /** The validity of an order placed now under a trade_options time frame: 1 intraday, 2 a week, 3 a month. */
    static Instant validity(int timeframeType) {
        return Store.now().plusSeconds(timeframeType == 1 ? 6 * 3600 : timeframeType == 2 ? 7 * 86400 : 30 * 86400);
    }

    static Integer intOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) {
                try {
                    return (int) o.get(k).getAsDouble();
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    static Double dblOf(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsDouble();
        return null;
    }

    static void close(Store s, Store.Trade t) {
        Store.Instrument i = s.instruments.get(t.instrumentId);
        t.exit = i.price;
        t.charges += charges(t.exit, t.quantity).getAsJsonObject("charges").get("total_charges").getAsDouble();
        t.status = CLOSED;
        t.closed = Store.now();
        log(s, t, 6);
        Server.log("paper trade " + t.id + " exited @ " + t.exit);
    }

    /** Adds a row to the trade's order log: the trade as it now stands under the action's code (3 stop loss, 4 target, 5 validity, 13 entry, 6 exit), which the row's title reads (JSON "action"), at the time now. */
    static void log(Store s, Store.Trade t, int action) {
        JsonObject row = tradeJson(s, t, null);
        row.addProperty("action", action);
        row.addProperty("created_at", Store.iso(Store.now()));
        t.logs.add(row);
    }

    /** The Trade ("Post" of AutoValue_Trade) shape. */
    static JsonObject tradeJson(Store s, Store.Trade t, Store.User viewer) {
        Store.Instrument i = s.instruments.get(t.instrumentId);
        Store.User a = s.users.get(t.userId);
        double pnl = s.tradePnl(t);
        return obj("id", t.id, "type", t.action, "action", t.action, "entity", 1, "instrument", i.symbol, "instrument_id", i.id,
                "entry_price", t.entry, "init_price", t.entry, "cmp", i.price, "tgt", t.target, "sl", t.stopLoss,
                // the latest entry, stop loss, target and validity (after a modify), which the trade details show
                "entry_price_l", t.entry, "tgt_l", t.target == 0 ? null : t.target, "sl_l", t.stopLoss == 0 ? null : t.stopLoss,
                "timeframe", t.validTill == null ? null : Store.iso(t.validTill), // the trade page's "Valid till"
                "timeframe_l", t.validTill == null ? null : Store.iso(t.validTill),
                "exit_price", t.status == CLOSED ? t.exit : null, "lot_size", i.lotSize, "investment", round(t.entry * t.quantity),
                "status", t.status, "return", round(pnl / (t.entry * t.quantity) * 100), "return_amt", round(s.grossPnl(t)),
                "tradeCurrentPrice", i.price, "tradeCurrentPriceTime", System.currentTimeMillis(), "quantity", t.quantity,
                "post_id", t.postId, "author_id", t.userId, "author_username", a == null ? null : a.username,
                "author_display_name", a == null ? null : a.displayName, "created_at", Store.iso(t.created),
                "followStatus", viewer != null && viewer.following.contains(t.userId) ? 1 : 0,
                // its instrument's quote, exited or not: each live quote for it makes TradesPresenter add every listed trade's P&L
                // (an exited one's return_amt) to the performance header; a past portfolio's trades carry none (their P&L is its past_pnl)
                "quote", t.portfolioId != 0 ? null : s.quoteJson(i),
                "charges", t.charges);
    }

    /** The TradeSummary shape: the trade, its order log, instrument, quote, charges and journals. */
    static JsonObject summary(Store s, Store.Trade t, Store.User viewer, int page) {
        Store.Instrument i = s.instruments.get(t.instrumentId);
        JsonArray journals = new JsonArray();
        for (JsonObject j : s.journals) if (j.get("trade_id").getAsInt() == t.id) journals.add(j);
        Store.User a = s.users.get(t.userId);
        // order_logs: the modifications and the exit, 20 a page; the page shows the placement above them from the trade itself
        return obj("trade_details", tradeJson(s, t, viewer), "order_logs", arr(UserEndpoints.page(t.logs, page), x -> x),
                "username", a == null ? null : a.username,
                "instrument", obj("id", i.id, "pub_id", i.pubId, "label", i.symbol, "lot_size", i.lotSize, "tick_size", 0.05),
                "charges", charges(List.of(t)), "quote", s.quoteJson(i), "journals", journals);
    }

    /** The MarginSummary (portfolio) shape, computed from the user's trades. */
    static JsonObject portfolio(Store s, Store.User u) {
        double used = 0, realised = 0, open = 0, openGross = 0, charges = 0;
        int n = 0;
        List<Store.Trade> mine = new ArrayList<>();
        for (Store.Trade t : s.trades.values()) {
            if (t.userId != u.id || t.portfolioId != 0) continue;
            mine.add(t);
            n++;
            charges += t.charges;
            if (t.status == OPEN) {
                used += t.entry * t.quantity;
                open += s.tradePnl(t);
                openGross += s.grossPnl(t);
            } else {
                realised += s.tradePnl(t);
            }
        }
        double total = u.cash + realised + open;
        String started = Store.iso(u.since); // the portfolio starts at sign-up, and again at each reset
        for (JsonObject o : s.resets) if (o.get("user_id").getAsInt() == u.id) started = o.get("reset_at").getAsString();
        // pnl_amt before charges, as the portfolio history's row reads it (it takes total_charges off)
        return obj("id", u.id, "start_amt", u.cash, "margin_used", round(used), "margin_available", round(u.cash + realised - used),
                "total_value", round(total), "pnl", round((total - u.cash) / u.cash * 100), "pnl_amt", round(total - u.cash + charges),
                "position_pnl", round(openGross), "num_trades", n, "total_charges", round(charges),
                "charges", charges(mine), "created_at", started, "reset_at", null);
    }

    /** trade/positions and trade/performance_list: open or all trades, with the portfolio; P&L before charges, which come apart. */
    static Object tradeBook(Store s, Server.Req r, String path) {
        Store.User u = s.users.get(r.num("user_id", 0));
        if (u == null) u = r.me();
        if (u == null) return unauthorized();
        boolean positions = path.startsWith("positions");
        List<Store.Trade> list = new ArrayList<>();
        Integer after = r.integer("last_trade_id");
        double net = 0, past = 0, charges = 0;
        List<Store.Trade> period = new ArrayList<>();
        String from = r.str("date_from"), to = r.str("date_to"); // "yyyy-MM-dd", the report's period
        int portfolioId = r.num("portfolio_id", 0); // a past portfolio (portfolio history), else the one now
        JsonObject record = null;
        for (JsonObject o : s.resets) if (o.get("id").getAsInt() == portfolioId && o.get("user_id").getAsInt() == u.id) record = o;
        if (record == null) portfolioId = 0;
        for (Store.Trade t : s.trades.values()) {
            if (t.userId != u.id || t.portfolioId != portfolioId) continue;
            String day = t.created.atZone(IST).toLocalDate().toString();
            // past_pnl: trades closed before the period; TradesPresenter adds the listed trades' own P&L to it
            if (from != null && day.compareTo(from) < 0 && t.status == CLOSED) past += s.grossPnl(t);
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
            // a past portfolio's trades are all exited and carry no live quote, so the app adds none of their P&L: it is here
            if (record != null) past += s.grossPnl(t);
            charges += t.charges;
            period.add(t);
            net += s.grossPnl(t);
            // positions: the open trades; the performance list: the period's trades, whose open ones give its unrealised P&L
            if (positions && t.status != OPEN) continue;
            if (after != null && after > 0 && t.id >= after) continue;
            list.add(0, t);
        }
        if (path.equals("performance_list_download")) {
            StringBuilder csv = new StringBuilder("id,instrument,quantity,entry,exit,pnl\n");
            for (Store.Trade t : list) {
                csv.append(t.id).append(',').append(s.instruments.get(t.instrumentId).symbol).append(',').append(t.quantity).append(',')
                        .append(t.entry).append(',').append(t.exit).append(',').append(round(s.tradePnl(t))).append('\n');
            }
            return csv.toString();
        }
        Store.User viewer = r.me();
        JsonObject portfolio = record != null ? record.deepCopy() : portfolio(s, u);
        portfolio.add("charges", charges(period)); // the parts of the performance block's charges
        return obj("trades", arr(list, t -> tradeJson(s, t, viewer)), "portfolio", portfolio,
                "performance", obj("net_pnl", round(net), "past_pnl", round(past), "charges", round(charges)));
    }

    /** Next weekly expiries (Thursdays), as {"t": date, "sub_key": date}. */
    static List<JsonObject> expiries() {
        List<JsonObject> out = new ArrayList<>();
        java.time.LocalDate d = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
                .with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.THURSDAY));
        for (int n = 0; n < 4; n++, d = d.plusWeeks(1)) out.add(obj("t", d.toString(), "sub_key", d.toString()));
        return out;
    }

    /**
     * An option chain for an index the stand-in holds: strikes around its current price, premiums
     * from intrinsic value plus a time value that falls with the distance from the price and grows
     * with the days to expiry, open interest highest at the money.
     */
    static Object optionChain(Store s, Server.Req r) {
        JsonArray products = new JsonArray();
        Store.Instrument index = null;
        for (Store.Instrument i : s.instruments.values()) {
            if (i.type != 2) continue;
            products.add(obj("product", i.symbol, "iid", (double) i.id, "expiries", arr(expiries(), x -> x)));
            if (index == null || i.symbol.equalsIgnoreCase(r.str("product", ""))) index = i;
        }
        if (index == null) return Server.Req.fail(404, "no index");
        String expiry = r.str("expiry", expiries().get(0).get("t").getAsString());
        long days = days(expiry);
        double step = index.price > 40000 ? 100 : 50;
        double atm = Math.round(index.price / step) * step;
        JsonArray chain = new JsonArray();
        double maxOi = 0;
        List<double[]> rows = new ArrayList<>();
        for (int k = -10; k <= 10; k++) {
            double strike = atm + k * step;
            double oiCe = 1e6 * Math.exp(-Math.abs(strike - atm - 2 * step) / (4 * step));
            double oiPe = 1e6 * Math.exp(-Math.abs(strike - atm + 2 * step) / (4 * step));
            maxOi = Math.max(maxOi, Math.max(oiCe, oiPe));
            rows.add(new double[]{strike, oiCe, oiPe});
        }
        for (double[] row : rows) {
            double strike = row[0];
            chain.add(obj("sp", strike,
                    "ce", leg(index, expiry, strike, days, true, row[1], maxOi),
                    "pe", leg(index, expiry, strike, days, false, row[2], maxOi)));
        }
        JsonObject oc = obj("expiry", obj("t", expiry, "sub_key", expiry), "product", index.symbol, "pub_id", index.pubId,
                "q", obj("iid", (double) index.id, "p", index.price, "d", round(index.price - index.close),
                        "dp", round((index.price - index.close) / index.close * 100)),
                "chain", chain);
        return obj("option_chain", oc, "products", products, "refresh_time", 5);
    }

    /** The days to an expiry (yyyy-mm-dd), at least one. */
    static long days(String expiry) {
        return Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(java.time.ZoneOffset.UTC),
                java.time.LocalDate.parse(expiry)));
    }

    static double premium(double spot, double strike, long days, boolean call) {
        double intrinsic = Math.max(0, call ? spot - strike : strike - spot);
        double time = spot * 0.004 * Math.sqrt(days) * Math.exp(-Math.abs(strike - spot) / (spot * 0.01 * Math.sqrt(days) + 1));
        return Math.max(0.05, Math.round((intrinsic + time) * 20) / 20.0);
    }

    /** bar_length: the leg's open interest as a share of 100 of the chain's highest (OptionChainViewHolder). */
    static JsonObject leg(Store.Instrument index, String expiry, double strike, long days, boolean call, double oi, double maxOi) {
        double p = premium(index.price, strike, days, call);
        double before = premium(index.close, strike, days + 1, call);
        return obj("iid", (double) optionId(index, expiry, strike, call), "p", p,
                "dp", round((p - before) / before * 100), "oi", Math.round(oi), "oi_dp", round((index.price - index.close) / index.close * (call ? -300 : 300)),
                "bar_length", round(oi / maxOi * 100));
    }

    /**
     * A leg's iid (the app trades the leg by it): its index's id, its expiry's week (weeks since 1970-01-01, a
     * Thursday as every expiry is; mod 100), then strike / 10 * 2, plus 1 for a put.
     */
    static int optionId(Store.Instrument index, String expiry, double strike, boolean call) {
        long week = java.time.LocalDate.parse(expiry).toEpochDay() / 7 % 100;
        return (int) ((index.id * 100L + week) * 100000 + (int) strike / 10 * 2 + (call ? 0 : 1));
    }

    /** The expiry an option's iid names (see optionId): the Thursday of that week nearest to this one. */
    static String optionExpiry(int id) {
        long now = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toEpochDay() / 7, week = id / 100000 % 100;
        return java.time.LocalDate.ofEpochDay((now + Math.floorMod(week - now + 50, 100) - 50) * 7).toString();
    }

    /**
     * The option a leg's iid names (see optionId), made when first asked for and then kept: named as the chain's
     * Buy/Sell sheet names it ("<index> <expiry> <strike> CE/PE"), priced at its premium for that expiry
     * and traded in the index's lots; null when the id names no index and strike.
     */
    static Store.Instrument option(Store s, int id) {
        Store.Instrument index = s.instruments.get(id / 10_000_000);
        int strike = id % 100000 / 2 * 10;
        if (index == null || index.type != 2 || strike <= 0) return null;
        Store.Instrument i = new Store.Instrument();
        i.id = id;
        i.type = 3; // an option (1 equity, 2 index)
        i.symbol = index.symbol + " " + optionExpiry(id) + " " + strike + (id % 2 == 0 ? " CE" : " PE");
        i.name = i.symbol;
        i.exchange = index.exchange;
        i.lotSize = index.lotSize;
        i.base = optionPremium(s, id, false);
        i.close = i.base;
        i.price = optionPremium(s, id, true);
        i.open = i.price;
        i.high = i.price;
        i.low = i.price;
        i.history.put(System.currentTimeMillis() / 60_000 * 60_000, i.price);
        s.instruments.put(i.id, i);
        s.addPub(i);
        return i;
    }

    /** The premium of the option an iid names, as its expiry's chain row shows it: at the index's price now, or at its close the day before. */
    static double optionPremium(Store s, int id, boolean now) {
        Store.Instrument index = s.instruments.get(id / 10_000_000);
        long days = days(optionExpiry(id));
        return premium(now ? index.price : index.close, id % 100000 / 2 * 10, now ? days : days + 1, id % 2 == 0);
    }
}
