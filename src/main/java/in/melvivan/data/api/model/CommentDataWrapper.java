/*
 * Page of comments, each Post2 turned into PostData by PostData.fromRecord, plus a live_comments
 * count.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Post2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CommentDataWrapper extends DataModel {
    /**
     * The output list is sized to the input and keeps its order, so an empty input gives an empty
     * comments list. liveComments is stored as given.
     */
    public static CommentDataWrapper fromComments(List<Post2> comments, int liveComments) {
        List<PostData> commentData = new ArrayList<>(comments.size());
        for(Post2 comment: comments) {
            commentData.add(PostData.fromRecord(comment));
        }
        return new AutoValue_CommentDataWrapper(commentData, liveComments);
    }

    public static TypeAdapter<CommentDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_CommentDataWrapper.CommentDataWrapperTypeAdapter(gson);
    }

    @SerializedName("comments")
    abstract public List<PostData> getComments();

    @SerializedName("live_comments")
    abstract public int getLiveComments();
}
