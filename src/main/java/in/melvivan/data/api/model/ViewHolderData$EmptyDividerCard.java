package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$EmptyDividerCard extends DataModel {

    public abstract int getHeight();

    /**
     * Height is stored as given; units and bounds are left to whoever renders it.
     */
    public static ViewHolderData$EmptyDividerCard of(int height) {
        return new AutoValue_ViewHolderData_EmptyDividerCard(height);
    }

    public static TypeAdapter<ViewHolderData$EmptyDividerCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_EmptyDividerCard.EmptyDividerCardTypeAdapter(gson);
    }
}
