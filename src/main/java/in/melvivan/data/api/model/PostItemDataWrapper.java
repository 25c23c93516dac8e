/*
 * Pairs a single post with an optional prompt, read from JSON or built from a PostItemBase.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PostItemBase;

@AutoValue
public abstract class PostItemDataWrapper extends DataModel {
    @SerializedName("post")
    public abstract PostData getPost();
    @SerializedName("prompt")
    public abstract PromptData getPrompt();

    /**
     * The post always goes through PostData.fromRecord. The prompt goes through
     * PromptData.fromModel only when present and is otherwise null.
     */
    public static PostItemDataWrapper fromModel(PostItemBase postItemBase) {
        return new AutoValue_PostItemDataWrapper(
            PostData.fromRecord(postItemBase.getPost()),
            postItemBase.getPrompt() != null ? PromptData.fromModel(postItemBase.getPrompt()) : null
        );
    }

    public static TypeAdapter<PostItemDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PostItemDataWrapper.PostItemDataWrapperAdapter(gson);
    }
}
