/*
 * Abstract user profile with names, a thumbnail URL, a creation date and follower, following and
 * post counts. builder() hands out an AbstractLeader.Builder already seeded with defaults, and
 * typeAdapter() supplies the AutoLeader Gson adapter. withFollowingCount() builds a fresh
 * AutoLeader that copies a profile but takes one new count.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class LeaderProfile {

    /**
     * Seeds a fixed default name, an empty display name and thumbnail URL, the current time and
     * zero for all three counts; username is not seeded and is left for the caller to set.
     */
    public static LeaderProfile.UserProfileBuilder builder() {
        return new AbstractLeader.Builder().setName("Rohan Verma").setDisplayName("").setThumbUrl("")
                .setCreatedAt(DateUtils2.now()).setPostCount(0).setFollowerCount(0).setFollowingCount(0);
    }

    public static TypeAdapter<LeaderProfile> typeAdapter(Gson gson) {
        return new AutoLeader.AutoLeaderTypeAdapter(gson);
    }

    /**
     * The passed profile is only read, never changed; a null user throws NullPointerException at
     * the first getter call.
     */
    public static LeaderProfile withFollowingCount(LeaderProfile user, int followingCount) {
        return new AutoLeader(user.getFollowerCount(), user.getUsername(), user.getDisplayName(),
                user.getName(), user.getThumbUrl(), followingCount, user.getPostCount(), user.getCreatedAt());
    }

    public abstract String getName();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    public abstract int getFollowerCount();

    public abstract int getFollowingCount();

    public abstract int getPostCount();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    @SerializedName("username")
    public abstract String getUsername();

    public abstract Date getCreatedAt();

    public interface UserProfileBuilder {
        UserProfileBuilder setFollowerCount(int followerCount);
        UserProfileBuilder setFollowingCount(int followingCount);
        UserProfileBuilder setPostCount(int postCount);
        UserProfileBuilder setCreatedAt(Date createdAt);
        LeaderProfile build();
        UserProfileBuilder setThumbUrl(String thumbUrl);
        UserProfileBuilder setUsername(String username);
        UserProfileBuilder setName(String name);
        UserProfileBuilder setDisplayName(String displayName);
    }

}
