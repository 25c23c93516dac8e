/*
 * Envelope for a newly created post under the post key. fromPost converts the Post2 with
 * PostData.fromRecord, as the comment wrappers do for comments.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Post2;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreatePostDataWrapper extends DataModel {
    public static CreatePostDataWrapper fromPost(Post2 post) {
        return new AutoValue_CreatePostDataWrapper(PostData.fromRecord(post));
    }

    public static TypeAdapter<CreatePostDataWrapper> typeAdapter(Gson gson) {
        return new AutoValue_CreatePostDataWrapper.GsonTypeAdapter(gson);
    }

    @SerializedName("post")
    abstract public PostData getPost();
}
