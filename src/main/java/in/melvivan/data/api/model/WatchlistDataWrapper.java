/*
 * Immutable AutoValue holding all watchlists plus one separately selected watchlist. It is
 * converted from a WatchlistsWrapper or read from the "watchlists" and "watchlist" keys.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.WatchlistsWrapper;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class WatchlistDataWrapper extends DataModel {
    @SerializedName("watchlists")
    public abstract List<WatchlistData> getWatchlists();

    @SerializedName("watchlist")
    public abstract WatchlistData getWatchlist();

    /**
     * A null response gives null. Each item goes through WatchlistData.fromResponse in order, so a
     * null item becomes a null entry. The selected watchlist comes from the paper trade watchlist
     * and stays null when that is absent.
     */
    public static WatchlistDataWrapper fromResponse(WatchlistsWrapper response) {
        if (response == null) return null;
        List<WatchlistData> watchlists = new ArrayList<>();
        for (WatchlistItem category : response.getWatchlists()) {
            watchlists.add(WatchlistData.fromResponse(category));
        }

        WatchlistData selected = null;
        if (response.getPaperTradeWatchlist() != null)
            selected = WatchlistData.fromResponse(response.getPaperTradeWatchlist());
        return new AutoValue_WatchlistDataWrapper(watchlists, selected);
    }

    public static TypeAdapter<WatchlistDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_WatchlistDataWrapper.WatchlistDataWrapperTypeAdapter(gson);
    }
}
