package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.one.model.NotificationSettings;

public abstract class UnreadInboxTabInfoData extends DataModel {

    @com.google.gson.annotations.SerializedName("activity")
    public abstract Integer getActivity();

    @com.google.gson.annotations.SerializedName("paper_trades")
    public abstract Integer getPaperTrades();

    @com.google.gson.annotations.SerializedName("updates")
    public abstract Integer getUpdates();

    @com.google.gson.annotations.SerializedName("updates_and_watchlist")
    public abstract Integer getUpdatesAndWatchlist();

    @com.google.gson.annotations.SerializedName("watchlist")
    public abstract Integer getWatchlist();

    /** Each count is taken from the settings' getter of the same JSON key; null settings give null. */
    public static UnreadInboxTabInfoData fromResponse(NotificationSettings unreads) {
        if (unreads == null) {
            return null;
        }
        return new AutoValue_UnreadInboxTabInfoData(unreads.getActivity(), unreads.getPaperTrades(),
                unreads.getWatchlist(), unreads.getUpdates(), unreads.getUpdatesAndWatchlist());
    }

    public static TypeAdapter<UnreadInboxTabInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_UnreadInboxTabInfoData.UnreadInboxTabInfoDataAdapter(gson);
    }
}
