/*
 * Groups a UserProfile with its pubs, feed posts, followers, people and an optional pinned post
 * under the annotated JSON keys. Instances come from three sources: a builder preset with empty
 * lists, ofProfile for a profile alone, or of with every part supplied. All three yield
 * AutoValue_ProfileWrapper objects or builders, and typeAdapter supplies that class's Gson
 * adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ProfileFeed {
    @SerializedName("profile")
    public abstract UserProfile getProfile();
    @SerializedName("pubs")
    public abstract List<Pub> getPubs();
    @SerializedName("feed")
    public abstract List<Post2> getFeed();
    @SerializedName("followers")
    public abstract List<UserProfile> getFollowers();
    @SerializedName("people")
    public abstract List<UserProfile> getPeople();
    @SerializedName("pin_post")
    public abstract Post2 getPinPost();

    /**
     * Seeds the four lists with fresh mutable ArrayLists, so a built feed has non-null lists even
     * when the caller sets only the profile; profile and pin post start unset.
     */
    public static ProfileFeedBuilder builder() {
        return new ProfileWrapper.ProfileWrapperBuilder()
                .setPubs(new ArrayList<>())
                .setFeed(new ArrayList<>())
                .setFollowers(new ArrayList<>())
                .setPeople(new ArrayList<>());
    }

    public interface ProfileFeedBuilder {
        ProfileFeedBuilder setProfile(UserProfile value);

        ProfileFeedBuilder setPubs(List<Pub> pubs);

        ProfileFeedBuilder setFeed(List<Post2> feed);

        ProfileFeedBuilder setFollowers(List<UserProfile> followers);

        ProfileFeedBuilder setPeople(List<UserProfile> people);

        ProfileFeedBuilder setPinPost(Post2 value);

        ProfileFeed build();
    }

    public static ProfileFeed ofProfile(UserProfile profile) {
        // Uses Collections.emptyList, which is immutable, and a null pin post, so adding to these
        // lists throws UnsupportedOperationException.
        return new AutoValue_ProfileWrapper(profile, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null);
    }

    public static ProfileFeed of(UserProfile profile, List<Pub> pubs, List<Post2> events,
                                 List<UserProfile> followers, List<UserProfile> people,
                                 Post2 pinPost) {
        // The lists are passed on as given; no copying or null checks happen here.
        return new AutoValue_ProfileWrapper(profile, pubs, events, followers, people, pinPost);
    }

    public static TypeAdapter<ProfileFeed> typeAdapter(Gson gson) {
        return new AutoValue_ProfileWrapper.ProfileWrapperTypeAdapter(gson);
    }
}
