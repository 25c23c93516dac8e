package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$EmptyCommunityCard extends DataModel {

    /**
     * Both values are int resource ids passed through unchecked.
     */
    public abstract int getLabelRes();
    public abstract int getIconRes();
    public abstract boolean isFullScreen();

    /**
     * Shorthand for the non-full-screen variant; use ofWithFlag to set full screen.
     */
    public static ViewHolderData$EmptyCommunityCard of(int labelRes, int iconRes) {
        return new AutoValue_ViewHolderData_EmptyCommunityCard(labelRes, iconRes, false);
    }

    public static ViewHolderData$EmptyCommunityCard ofWithFlag(int labelRes, int iconRes, boolean isFullScreen) {
        return new AutoValue_ViewHolderData_EmptyCommunityCard(labelRes, iconRes, isFullScreen);
    }

    public static TypeAdapter<ViewHolderData$EmptyCommunityCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_EmptyCommunityCard.EmptyCommunityCardTypeAdapter(gson);
    }
}
