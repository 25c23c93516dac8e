/*
 * Aggregates a user profile with its pubs, feed posts, followed people, followers and an optional
 * pinned post. The constructor and the nested builder both require the profile and every list to
 * be non-null, and let only pinPost be null. The builder gathers values through setters, and
 * build() passes them to AutoValue_ProfileWrapper. Field names differ from the JSON keys: channels
 * map to pubs, posts to feed and following to people.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class ProfileWrapper extends ProfileFeed {

    private final UserProfile user;
    private final List<Pub> channels;
    private final List<Post2> posts;
    private final List<UserProfile> following;
    private final List<UserProfile> followers;
    private final Post2 pinPost;

    /**
     * Each required argument is checked before it is stored, so a failing call names the first
     * null in the order user, channels, posts, following, followers.
     */
    ProfileWrapper(UserProfile user, List<Pub> channels, List<Post2> posts, List<UserProfile> following,
                   List<UserProfile> followers, Post2 pinPost) {
        // Guard clauses
        Objects.requireNonNull(user, "Null user");
        this.user = user;
        Objects.requireNonNull(channels, "Null channels");
        this.channels = channels;
        Objects.requireNonNull(posts, "Null posts");
        this.posts = posts;
        Objects.requireNonNull(following, "Null following");
        this.following = following;
        Objects.requireNonNull(followers, "Null followers");
        this.followers = followers;
        this.pinPost = pinPost;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileFeed) {
            ProfileFeed that = (ProfileFeed) o;
            // Because only pinPost can be null, it alone needs the null-aware comparison; the
            // lists compare with List.equals, so element order counts.
            return user.equals(that.getProfile())
                    && channels.equals(that.getPubs())
                    && posts.equals(that.getFeed())
                    && following.equals(that.getPeople())
                    && followers.equals(that.getFollowers())
                    && (pinPost == null ? that.getPinPost() == null : pinPost.equals(that.getPinPost()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order user, channels, posts, following, followers, pinPost; a null
        // pinPost adds 0.
        int h = (((((user.hashCode() ^ 0xf4243) * 1000003 ^ channels.hashCode()) * 1000003 ^ posts.hashCode())
                * 1000003 ^ following.hashCode()) * 1000003 ^ followers.hashCode()) * 1000003;
        return h ^ (pinPost == null ? 0 : pinPost.hashCode());
    }

    @Override
    @SerializedName("pubs")
    public List<Pub> getPubs() {
        return channels;
    }

    @Override
    @SerializedName("followers")
    public List<UserProfile> getFollowers() {
        return followers;
    }

    @Override
    @SerializedName("people")
    public List<UserProfile> getPeople() {
        return following;
    }

    @Override
    @SerializedName("pin_post")
    public Post2 getPinPost() {
        return pinPost;
    }

    @Override
    @SerializedName("feed")
    public List<Post2> getFeed() {
        return posts;
    }

    @Override
    @SerializedName("profile")
    public UserProfile getProfile() {
        return user;
    }

    @Override
    public String toString() {
        return "ProfileWrapper{user=" + user + ", channels=" + channels + ", posts=" + posts + ", following="
                + following + ", followers=" + followers + ", pinPost=" + pinPost + "}";
    }

    /**
     * Mutable builder whose fields stay null until their setter runs; each setter returns the
     * builder for chaining, and a repeated call replaces the earlier value.
     */
    static class ProfileWrapperBuilder implements ProfileFeedBuilder {
        private UserProfile user;
        private List<Pub> channels;
        private List<Post2> posts;
        private List<UserProfile> following;
        private List<UserProfile> followers;
        private Post2 pinPost;

        @Override
        public ProfileFeedBuilder setProfile(UserProfile user) {
            // Setters throw at once on null, so the null checks in build() only catch properties
            // that were never set.
            Objects.requireNonNull(user, "Null user");
            this.user = user;
            return this;
        }

        @Override
        public ProfileFeedBuilder setFeed(List<Post2> posts) {
            Objects.requireNonNull(posts, "Null posts");
            this.posts = posts;
            return this;
        }

        @Override
        public ProfileFeed build() {
            // Each missing name is appended with a leading space, so with user and followers unset
            // the message reads Missing required properties: user followers.
            String missing = "";
            if (user == null) {
                missing = missing + " user";
            }
            if (channels == null) {
                missing = missing + " channels";
            }
            if (posts == null) {
                missing = missing + " posts";
            }
            if (following == null) {
                missing = missing + " following";
            }
            if (followers == null) {
                missing = missing + " followers";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // pinPost is not among the checked properties, so it may still be null here.
            return new AutoValue_ProfileWrapper(user, channels, posts, following, followers, pinPost);
        }

        @Override
        public ProfileFeedBuilder setPubs(List<Pub> channels) {
            Objects.requireNonNull(channels, "Null channels");
            this.channels = channels;
            return this;
        }

        @Override
        public ProfileFeedBuilder setPeople(List<UserProfile> following) {
            Objects.requireNonNull(following, "Null following");
            this.following = following;
            return this;
        }

        @Override
        public ProfileFeedBuilder setFollowers(List<UserProfile> followers) {
            Objects.requireNonNull(followers, "Null followers");
            this.followers = followers;
            return this;
        }

        @Override
        public ProfileFeedBuilder setPinPost(Post2 pinPost) {
            // Unlike the other setters, this one accepts null, which clears any pinned post set
            // before.
            this.pinPost = pinPost;
            return this;
        }

    }

}
