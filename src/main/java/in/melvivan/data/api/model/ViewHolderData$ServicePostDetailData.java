package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$ServicePostDetailData extends DataModel {

    public abstract PostData getPost();
    public abstract List<PostData> getRelatedPosts();
    public abstract ChannelData getChannel();

    /**
     * Post, related posts and channel are all required; an empty related list is fine, but null
     * throws.
     */
    public static ViewHolderData$ServicePostDetailData of(PostData post, List<PostData> relatedPosts, ChannelData channel) {
        return new AutoValue_ViewHolderData_ServicePostDetailData(post, relatedPosts, channel);
    }

    public static TypeAdapter<ViewHolderData$ServicePostDetailData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ServicePostDetailData.ServicePostDetailDataTypeAdapter(gson);
    }
}
