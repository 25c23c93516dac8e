/*
 * Abstract read-only view of a profile whose values come from builder(), a new
 * ProfileInfoWrapper.Builder filled with chained setters and finished by build(), or from the
 * adapter that typeAdapter creates for a given Gson. Each getter declares the JSON key it stands
 * for, except pubIds and following, which carry no annotation.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's profile with the broker meta, the pubs and users followed, settings,
 * block list, counters, CDN cookies and groups, as the profile endpoint returns it.
 */
public abstract class ProfileInfo {

    @SerializedName(value = "profile")
    public abstract UserProfile user();

    @SerializedName(value = "meta")
    public abstract BrokerProfile meta();

    @SerializedName(value = "pubs")
    public abstract List<FollowingPubMeta> followingPubs();

    @SerializedName(value = "followings")
    public abstract List<NotifyStatus> followingUsers();

    @SerializedName(value = "settings")
    public abstract ProfileSetting2 setting();

    @SerializedName(value = "blist")
    public abstract List<Integer> blockList();

    /**
     * This value and the four counters below are int and cannot be null; telegramDeviceId and
     * pinnedPostId are the only boxed scalars and may be null.
     */
    @SerializedName(value = "hasActiveService")
    public abstract int hasActiveService();

    @SerializedName(value = "num_following")
    public abstract int numFollowing();

    @SerializedName(value = "num_followers")
    public abstract int numFollowers();

    @SerializedName(value = "num_communities")
    public abstract int numCommunities();

    @SerializedName(value = "num_services")
    public abstract int numServices();

    public abstract List<Integer> pubIds();

    public abstract List<Integer> following();

    @SerializedName(value = "tg_device_id")
    public abstract Integer telegramDeviceId();

    @SerializedName(value = "cdn_cookies")
    public abstract List<CdnConfig> cdnCookies();

    @SerializedName(value = "pinned_post_id")
    public abstract Integer pinnedPostId();

    @SerializedName(value = "groups")
    public abstract List<Group2> groups();

    public static Builder builder() {
        return new ProfileInfoWrapper.Builder();
    }

    /**
     * A new adapter is made on each call and holds the Gson passed in.
     */
    public static TypeAdapter<ProfileInfo> typeAdapter(Gson gson) {
        return new ProfileInfoImpl.ProfileInfoAdapter(gson);
    }

    /**
     * Every setter returns the Builder so calls chain, and build() ends the chain with the
     * finished ProfileInfo.
     */
    public interface Builder {
        Builder setUser(UserProfile value);

        Builder setMeta(BrokerProfile value);

        Builder setFollowingPubs(List<FollowingPubMeta> value);

        Builder setFollowingUsers(List<NotifyStatus> value);

        Builder setSetting(ProfileSetting2 value);

        Builder setBlockList(List<Integer> value);

        Builder setHasActiveService(int value);

        Builder setNumFollowing(int value);

        Builder setNumFollowers(int value);

        Builder setNumCommunities(int value);

        Builder setNumServices(int value);

        Builder setPubIds(List<Integer> value);

        Builder setFollowing(List<Integer> value);

        Builder setTelegramDeviceId(Integer value);

        Builder setCookieList(List<CdnConfig> value);

        Builder setPinnedPostId(Integer value);

        Builder setGroups(List<Group2> value);

        ProfileInfo build();
    }
}
