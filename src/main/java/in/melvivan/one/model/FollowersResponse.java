package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class FollowersResponse {

    @SerializedName("follow_request_count")
    public abstract int getFollowRequestCount();

    @SerializedName("followers")
    public abstract List<UserProfile> getFollowers();

    /**
     * FollowersResponse is abstract, so reading and writing it goes through the adapter returned
     * here.
     */
    public static TypeAdapter<FollowersResponse> typeAdapter(Gson gson) {
        return new UserFollowerWrapper.GsonTypeAdapter(gson);
    }
}
