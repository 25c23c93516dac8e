/*
 * Models a JSON object carrying one watchlist under the key watchlist and a list of them under
 * watchlists; typeAdapter gives Gson the AutoValue_WatchlistsWrapper adapter built around the
 * supplied Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class WatchlistsWrapper {
    @SerializedName(value = "watchlist") abstract public WatchlistItem getPaperTradeWatchlist();
    @SerializedName(value = "watchlists") abstract public List<WatchlistItem> getWatchlists();
    public static TypeAdapter<WatchlistsWrapper> typeAdapter(Gson gson) {
        return new AutoValue_WatchlistsWrapper.WatchlistWrapperTypeAdapter(gson);
    }
}
