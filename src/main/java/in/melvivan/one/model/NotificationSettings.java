/*
 * Abstract shape of five Integer settings keyed "paper_trades", "activity", "watchlist",
 * "updates_and_watchlist" and "updates", with a Gson TypeAdapter factory. The getters return
 * Integer rather than int, so any setting can be absent as null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NotificationSettings {

    @SerializedName("paper_trades")
    public abstract Integer getPaperTrades();

    @SerializedName("activity")
    public abstract Integer getActivity();

    @SerializedName("watchlist")
    public abstract Integer getWatchlist();

    @SerializedName("updates_and_watchlist")
    public abstract Integer getUpdatesAndWatchlist();

    @SerializedName("updates")
    public abstract Integer getUpdates();

    public static TypeAdapter<NotificationSettings> typeAdapter(Gson gson) {
        return new UnreadInboxTabInfoValue.UnreadInboxTabInfoValueTypeAdapter(gson);
    }
}
