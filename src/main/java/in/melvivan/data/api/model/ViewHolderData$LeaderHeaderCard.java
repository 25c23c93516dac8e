package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$LeaderHeaderCard extends DataModel {

    /**
     * No properties, so every instance from create() is equal to every other.
     */
    public static ViewHolderData$LeaderHeaderCard create() {
        return new AutoValue_ViewHolderData_LeaderHeaderCard();
    }

    public static TypeAdapter<ViewHolderData$LeaderHeaderCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_LeaderHeaderCard.LeaderHeaderCardTypeAdapter(gson);
    }
}
