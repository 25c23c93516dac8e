package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$SearchCommunityHintCard extends DataModel {

    @Nullable
    public abstract String getHint();
    public abstract Boolean getHintShown();

    /**
     * Starts with no hint, marked as not yet shown.
     */
    public static ViewHolderData$SearchCommunityHintCard create() {
        return new AutoValue_ViewHolderData_SearchCommunityHintCard(null, false);
    }

    public static ViewHolderData$SearchCommunityHintCard of(String hint, boolean hintShown) {
        return new AutoValue_ViewHolderData_SearchCommunityHintCard(hint, hintShown);
    }

    public static TypeAdapter<ViewHolderData$SearchCommunityHintCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_SearchCommunityHintCard.SearchCommunityHintCardTypeAdapter(gson);
    }
}
