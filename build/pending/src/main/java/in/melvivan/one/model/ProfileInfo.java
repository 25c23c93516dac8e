package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that ProfileInfoWrapper holds the values of: the getters it implements and its builder.
 */
public abstract class ProfileInfo {
    public abstract UserProfile user();
    public abstract BrokerProfile meta();
    public abstract List<FollowingPubMeta> followingPubs();
    public abstract List<NotifyStatus> followingUsers();
    public abstract ProfileSetting2 setting();
    public abstract List<Integer> blockList();
    public abstract int hasActiveService();
    public abstract int numFollowing();
    public abstract int numFollowers();
    public abstract int numCommunities();
    public abstract int numServices();
    public abstract List<Integer> pubIds();
    public abstract List<Integer> following();
    public abstract Integer telegramDeviceId();
    public abstract List<CdnConfig> cdnCookies();
    public abstract Integer pinnedPostId();
    public abstract List<Group2> groups();

    public static TypeAdapter<ProfileInfo> typeAdapter(Gson gson) {
        return new ProfileInfoImpl.ProfileInfoAdapter(gson);
    }

    public static Builder builder() {
        return new ProfileInfoWrapper.Builder();
    }

    public interface Builder {
        Builder setUser(UserProfile user);
        Builder setMeta(BrokerProfile meta);
        Builder setFollowingPubs(List<FollowingPubMeta> followingPubs);
        Builder setFollowingUsers(List<NotifyStatus> followingUsers);
        Builder setSetting(ProfileSetting2 setting);
        Builder setBlockList(List<Integer> blockList);
        Builder setHasActiveService(int hasActiveService);
        Builder setNumFollowing(int numFollowing);
        Builder setNumFollowers(int numFollowers);
        Builder setNumCommunities(int numCommunities);
        Builder setNumServices(int numServices);
        Builder setPubIds(List<Integer> pubIds);
        Builder setFollowing(List<Integer> following);
        Builder setTelegramDeviceId(Integer telegramDeviceId);
        Builder setCookieList(List<CdnConfig> cookieList);
        Builder setPinnedPostId(Integer pinnedPostId);
        Builder setGroups(List<Group2> groups);
        ProfileInfo build();
    }
}
