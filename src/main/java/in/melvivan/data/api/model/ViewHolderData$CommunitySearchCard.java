package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Property-less marker card; every instance equals every other.
 */
@AutoValue
public abstract class ViewHolderData$CommunitySearchCard extends DataModel {

    public static TypeAdapter<ViewHolderData$CommunitySearchCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_CommunitySearchCard.CommunitySearchCardTypeAdapter(gson);
    }
}
