package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$UnReadMessageBarCard extends DataModel {

    /**
     * Marker card with no properties; every instance created here equals every other.
     */
    public static ViewHolderData$UnReadMessageBarCard create() {
        return new AutoValue_ViewHolderData_UnReadMessageBarCard();
    }

    public static TypeAdapter<ViewHolderData$UnReadMessageBarCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_UnReadMessageBarCard.UnReadMessageBarCardTypeAdapter(gson);
    }
}
