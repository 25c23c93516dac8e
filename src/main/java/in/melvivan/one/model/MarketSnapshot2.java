package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;

public abstract class MarketSnapshot2 {
    @ha.c_2("quote")
    public abstract StockQuote getQuote();

    @ha.c_2("pub")
    public abstract Pub getPub();

    @ha.c_2("watchlist")
    public abstract WatchlistItem getWatchlist();

    /**
     * Every call builds a new UserPub.UserPubTypeAdapter bound to the given Gson.
     */
    public static TypeAdapter<MarketSnapshot2> createAdapter(Gson gson) {
        return new UserPub.UserPubTypeAdapter(gson);
    }
}
