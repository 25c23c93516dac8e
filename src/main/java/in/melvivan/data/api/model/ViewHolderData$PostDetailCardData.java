package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PostDetailCardData extends DataModel {

    public abstract PostData getPost();
    public abstract int getCommentCount();
    public abstract int getLikeCount();
    public abstract String getTitle();

    /**
     * Id and tracking both delegate to the post, so a card matches its post whatever the counts or
     * title.
     */
    @Override
    public Object getUniqueId() {
        return getPost().getUniqueIdValue();
    }

    @Override
    public Bundle getTrackingParams() {
        return getPost().getTrackingParams();
    }

    /**
     * Counts are taken as given, separately from the post; title must be non-null.
     */
    public static ViewHolderData$PostDetailCardData of(PostData post, int commentCount, int likeCount, String title) {
        return new AutoValue_ViewHolderData_PostDetailCardData(post, commentCount, likeCount, title);
    }

    public static TypeAdapter<ViewHolderData$PostDetailCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PostDetailCardData.PostDetailCardDataTypeAdapter(gson);
    }
}
