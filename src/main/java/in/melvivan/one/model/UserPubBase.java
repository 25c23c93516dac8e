/*
 * Immutable bundle of a Pub, its StockQuote and a WatchlistItem, any of which may be null. equals
 * accepts any MarketSnapshot2 and compares the three through its getters, null-safely. hashCode
 * mixes the same values. Getters expose the JSON keys pub, quote and watchlist.
 */
package in.melvivan.one.model;

/**
 * User pub with its stock quote and watchlist
 */
abstract class UserPubBase extends MarketSnapshot2 {

    private final Pub pub;
    private final StockQuote quote;
    private final WatchlistItem watchList;

    UserPubBase(Pub pub, StockQuote quote, WatchlistItem watchlist) {
        this.pub = pub;
        this.quote = quote;
        // The parameter watchlist is stored in the field watchList, which getWatchlist returns.
        this.watchList = watchlist;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MarketSnapshot2) {
            MarketSnapshot2 that = (MarketSnapshot2) o;
            return ((this.pub == null) ? (that.getPub() == null) :
                this.pub.equals(that.getPub()))
                    && ((this.quote == null) ? (that.getQuote() == null) :
                    this.quote.equals(that.getQuote()))
                    && ((this.watchList == null) ? (that.getWatchlist() == null) :
                    this.watchList.equals(that.getWatchlist()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0, matching the null branch in equals.
        h$ ^= (pub == null) ? 0 : pub.hashCode();
        h$ *= 1000003;
        h$ ^= (quote == null) ? 0 : quote.hashCode();
        h$ *= 1000003;
        h$ ^= (watchList == null) ? 0 : watchList.hashCode();
        return h$;
    }

    @Override
    @com.google.gson.annotations.SerializedName("quote")
    public StockQuote getQuote() {
        return quote;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pub")
    public Pub getPub() {
        return pub;
    }

    @Override
    @com.google.gson.annotations.SerializedName("watchlist")
    public WatchlistItem getWatchlist() {
        return watchList;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: pub prints as userPub and quote as stockQuote.
        return "UserPub{"
                + "userPub=" + pub + ", "
                + "stockQuote=" + quote + ", "
                + "watchList=" + watchList
                + "}";
    }

}
