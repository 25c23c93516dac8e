package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Property-less card; every instance from create() is equal to every other under AutoValue's
 * equals.
 */
@AutoValue
public abstract class ViewHolderData$AboutSectionHeaderCard extends DataModel {
    public static ViewHolderData$AboutSectionHeaderCard create() {
        return new AutoValue_ViewHolderData_AboutSectionHeaderCard();
    }

    public static TypeAdapter<ViewHolderData$AboutSectionHeaderCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_AboutSectionHeaderCard.AboutSectionHeaderCardTypeAdapter(gson);
    }
}
