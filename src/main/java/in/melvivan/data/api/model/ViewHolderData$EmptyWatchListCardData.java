package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Holds no properties; all instances are equal and share one hash code.
 */
@AutoValue
public abstract class ViewHolderData$EmptyWatchListCardData extends DataModel {

    public static TypeAdapter<ViewHolderData$EmptyWatchListCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_EmptyWatchListCardData.EmptyWatchListCardDataTypeAdapter(gson);
    }
}
