package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$AllForumPostCard extends DataModel {
    public abstract boolean isVisible();

    /**
     * Gson reads and writes the visible flag through this generated adapter.
     */
    public static TypeAdapter<ViewHolderData$AllForumPostCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_AllForumPostCard.AllForumPostCardTypeAdapter(gson);
    }
}
