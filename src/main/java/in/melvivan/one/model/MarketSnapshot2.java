/*
 * Abstract grouping of one StockQuote, its Pub and its WatchlistItem, each under the JSON key on
 * its getter; createAdapter supplies a UserPub adapter built on the caller's Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MarketSnapshot2 {
    @com.google.gson.annotations.SerializedName("quote")
    public abstract StockQuote getQuote();

    @com.google.gson.annotations.SerializedName("pub")
    public abstract Pub getPub();

    @com.google.gson.annotations.SerializedName("watchlist")
    public abstract WatchlistItem getWatchlist();

    public static TypeAdapter<MarketSnapshot2> createAdapter(Gson gson) {
        return new UserPub.UserPubTypeAdapter(gson);
    }
}
