package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$EmptyServiceCard extends DataModel {

    /**
     * Tag list is required and a null list fails in the AutoValue constructor; an empty list is
     * allowed.
     */
    public abstract List<TagData> getTags();

    public static TypeAdapter<ViewHolderData$EmptyServiceCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_EmptyServiceCard.EmptyServiceCardTypeAdapter(gson);
    }
}
