package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PaperTradeWatchlistCardData extends DataModel {

    public abstract UserPubData getUser();
    /**
     * Selection state is part of equality, so selecting a user yields an unequal card.
     */
    public abstract boolean isSelected();

    public static TypeAdapter<ViewHolderData$PaperTradeWatchlistCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PaperTradeWatchlistCardData.PaperTradeWatchlistCardDataTypeAdapter(gson);
    }
}
