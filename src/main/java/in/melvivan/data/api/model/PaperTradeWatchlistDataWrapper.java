/*
 * Immutable JSON envelope whose "watchlist" key holds a list of UserPubData entries, read and
 * written through the Gson adapter that typeAdapter returns.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class PaperTradeWatchlistDataWrapper extends DataModel {

    @SerializedName("watchlist")
    public abstract List<UserPubData> getWatchlist();

    public static TypeAdapter<PaperTradeWatchlistDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PaperTradeWatchlistDataWrapper.PaperTradeWatchlistDataWrapperTypeAdapter(gson);
    }
}
