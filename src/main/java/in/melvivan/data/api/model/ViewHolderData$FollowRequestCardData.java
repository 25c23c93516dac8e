package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$FollowRequestCardData extends DataModel {

    public abstract int getCount();

    /**
     * Count is stored unchanged; equality and hash code follow it, so a new count means a new
     * card.
     */
    public static ViewHolderData$FollowRequestCardData of(int count) {
        return new AutoValue_ViewHolderData_FollowRequestCardData(count);
    }

    public static TypeAdapter<ViewHolderData$FollowRequestCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_FollowRequestCardData.FollowRequestCardDataTypeAdapter(gson);
    }
}
