/*
 * Stand-in for the app's server: watchlists, quotes and market data generated from the instruments
 * it holds, and paper trades that fill at the current price.
 */
package stub.server;

import static stub.server.Server.route;

final class MarketEndpoints {

    private MarketEndpoints() {
    }

    static void register(Store s) {
    }

    static void addToWatchlist(Store s, Store.User me, int watchlistId, Store.Pub p) {
        Store.Watchlist w = s.watchlists.get(watchlistId);
        if (w != null && w.userId == me.id && p.instrumentId != null && !w.instruments.contains(p.instrumentId)) {
            w.instruments.add(p.instrumentId);
        }
    }
}
