/*
 * Profile response for one user: the profile, its channels, its feed posts, the people it follows,
 * its followers and an optional pinned post. fromModel walks the four lists of a ProfileFeed in
 * turn. It converts pubs to ChannelData, posts with PostData.fromRecord, and people and followers
 * with UserData.fromModel, then assembles the result in the property order declared above.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Post2;
import in.melvivan.one.model.Pub;
import in.melvivan.one.model.ProfileFeed;
import in.melvivan.one.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ProfileDataWrapper extends DataModel {
    @SerializedName("profile")
    public abstract UserData getUserData();

    @SerializedName("pubs")
    public abstract List<ChannelData> getChannels();

    @SerializedName("feed")
    public abstract List<PostData> getPosts();

    @SerializedName("people")
    public abstract List<UserData> getFollowing();

    @SerializedName("followers")
    public abstract List<UserData> getFollowers();

    @SerializedName("pin_post")
    public abstract PostData getPinPost();

    public static ProfileDataWrapper fromModel(ProfileFeed profileFeed) {

        // Each of the four source lists is presized and iterated without a null check, so a
        // ProfileFeed must supply all four, possibly empty. Every converted list keeps its source
        // order.
        List<ChannelData> channels = new ArrayList<>(profileFeed.getPubs().size());
        for (Pub pub : profileFeed.getPubs()) {
            channels.add(ChannelData.fromResponse(pub));
        }
        List<PostData> posts = new ArrayList<>(profileFeed.getFeed().size());
        for (Post2 post2 : profileFeed.getFeed()) {
            posts.add(PostData.fromRecord(post2));
        }
        List<UserData> followings = new ArrayList<>(profileFeed.getPeople().size());
        for (UserProfile up : profileFeed.getPeople()) {
            followings.add(UserData.fromModel(up));
        }
        List<UserData> followers = new ArrayList<>(profileFeed.getFollowers().size());
        for (UserProfile up : profileFeed.getFollowers()) {
            followers.add(UserData.fromModel(up));
        }
        // The profile is converted unconditionally, so it must be present; the pin post is
        // converted only when present and is otherwise null.
        return new AutoValue_ProfileDataWrapper(
            UserData.fromModel(profileFeed.getProfile()),
            channels,
            posts,
            followings,
            followers,
            profileFeed.getPinPost() != null ? PostData.fromRecord(profileFeed.getPinPost()) : null
        );
    }

    public static TypeAdapter<ProfileDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ProfileDataWrapper.ProfileDataWrapperTypeAdapter(gson);
    }

}
