package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$ChatRequestsCardData extends DataModel {

    /**
     * Equality follows this count, so a changed count yields an unequal card.
     */
    public abstract int getCount();

    public static TypeAdapter<ViewHolderData$ChatRequestsCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ChatRequestsCardData.ChatRequestsCardDataTypeAdapter(gson);
    }
}
