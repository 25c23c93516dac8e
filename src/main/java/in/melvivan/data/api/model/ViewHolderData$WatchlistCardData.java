package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$WatchlistCardData extends DataModel {

    public abstract int getPosition();
    public abstract WatchlistData getWatchlist();

    /**
     * Position is part of equality, so the same watchlist at another position gives an unequal
     * card.
     */
    public static ViewHolderData$WatchlistCardData of(int position, WatchlistData watchlistData) {
        return new AutoValue_ViewHolderData_WatchlistCardData(position, watchlistData);
    }

    public static TypeAdapter<ViewHolderData$WatchlistCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_WatchlistCardData.WatchlistCardDataTypeAdapter(gson);
    }
}
