package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$InboxUpdateCardData extends DataModel {

    public abstract InboxUpdateData getUpdate();
    public abstract boolean isSeen();

    /**
     * Seen state is held next to the update and takes part in equality, so marking it seen yields
     * an unequal card.
     */
    public static ViewHolderData$InboxUpdateCardData of(InboxUpdateData update, boolean isSeen) {
        return new AutoValue_ViewHolderData_InboxUpdateCardData(update, isSeen);
    }

    public static TypeAdapter<ViewHolderData$InboxUpdateCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_InboxUpdateCardData.InboxUpdateCardDataTypeAdapter(gson);
    }
}
