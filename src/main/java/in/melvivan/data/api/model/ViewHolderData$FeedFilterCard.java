package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$FeedFilterCard extends DataModel {

    public abstract int getId();

    public abstract String getLabel();

    public abstract int getCount();

    public abstract String getSubtitle();

    public abstract int getIconRes();

    public abstract int getSortOrder();

    /**
     * Parameters put sortOrder before subtitle, but the constructor follows property order with
     * sortOrder last; keep this reordering when editing.
     */
    public static ViewHolderData$FeedFilterCard of(int id, String label, int count, int sortOrder, String subtitle, int iconRes) {
        return new AutoValue_ViewHolderData_FeedFilterCard(id, label, count, subtitle, iconRes, sortOrder);
    }

    /**
     * Same as of, with sortOrder fixed at 0.
     */
    public static ViewHolderData$FeedFilterCard ofDefault(int id, String label, int count, String subtitle, int iconRes) {
        return new AutoValue_ViewHolderData_FeedFilterCard(id, label, count, subtitle, iconRes, 0);
    }

    public static TypeAdapter<ViewHolderData$FeedFilterCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_FeedFilterCard.FeedFilterCardTypeAdapter(gson);
    }
}
