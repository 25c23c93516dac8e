/*
 * Envelope for a newly created comment under the comment key. fromComment converts the Post2 with
 * PostData.fromRecord, the same conversion CommentDataWrapper uses for comment lists.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Post2;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreateCommentDataWrapper extends DataModel {
    public static CreateCommentDataWrapper fromComment(Post2 comment) {
        return new AutoValue_CreateCommentDataWrapper(PostData.fromRecord(comment));
    }

    public static TypeAdapter<CreateCommentDataWrapper> typeAdapter(Gson gson) {
        return new AutoValue_CreateCommentDataWrapper.GsonTypeAdapter(gson);
    }

    @SerializedName("comment")
    abstract public PostData getComment();
}
