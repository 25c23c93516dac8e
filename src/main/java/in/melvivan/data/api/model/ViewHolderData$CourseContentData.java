package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$CourseContentData extends DataModel {

    public abstract PostData getPost();
    public abstract boolean isFree();

    /**
     * Post must be non-null or construction throws; isFree is carried alongside without being
     * checked against the post.
     */
    public static ViewHolderData$CourseContentData of(PostData post, boolean isFree) {
        return new AutoValue_ViewHolderData_CourseContentData(post, isFree);
    }

    public static TypeAdapter<ViewHolderData$CourseContentData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_CourseContentData.CourseContentDataTypeAdapter(gson);
    }
}
