/*
 * Exposes a list of MarketSnapshot2 entries under the JSON key "watchlist" and names the
 * PaperTradeWatchlistWrapperValue adapter that Gson uses for it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class WatchlistWrapper {

  @SerializedName("watchlist")
  public abstract List<MarketSnapshot2>getWatchlist();
  public static TypeAdapter<WatchlistWrapper> typeAdapter(Gson gson) {
    return new PaperTradeWatchlistWrapperValue.PaperTradeWatchlistWrapperTypeAdapter(gson);
  }
}
