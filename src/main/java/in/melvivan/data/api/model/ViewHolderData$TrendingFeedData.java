package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$TrendingFeedData extends DataModel {

    public abstract List<PostData> getPosts();
    public abstract List<PostData> getTrendingPosts();
    public abstract List<UserData> getUsers();

    /**
     * posts and trendingPosts share a type, so swapping them compiles; all three lists are
     * required but may be empty.
     */
    public static ViewHolderData$TrendingFeedData of(List<PostData> posts, List<PostData> trendingPosts, List<UserData> users) {
        return new AutoValue_ViewHolderData_TrendingFeedData(posts, trendingPosts, users);
    }

    public static TypeAdapter<ViewHolderData$TrendingFeedData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_TrendingFeedData.TrendingFeedTypeAdapter(gson);
    }
}
