/*
 * Keeps a profile page behind ProfileFeed's getters, with value equality, hash code and text form:
 * a UserProfile, its Pub list, a Post2 feed, people and followers lists of UserProfile, and a
 * pinned Post2. There is no builder; values arrive only through the constructor and the fields are
 * final. The lists are stored as the references passed in.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of ProfileFeed that AutoValue_ProfileWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_ProfileWrapper extends ProfileFeed {

    private final UserProfile profile;
    private final List<Pub> pubs;
    private final List<Post2> feed;
    private final List<UserProfile> people;
    private final List<UserProfile> followers;
    private final Post2 pinPost;

    /**
     * people comes before followers here and in equals and hashCode, while the getters are
     * declared in the other order. Both are List<UserProfile>, so a swap at a call site compiles.
     */
    $AutoValue_ProfileWrapper(UserProfile profile, List<Pub> pubs, List<Post2> feed, List<UserProfile> people, List<UserProfile> followers, Post2 pinPost) {
        this.profile = profile;
        this.pubs = pubs;
        this.feed = feed;
        this.people = people;
        this.followers = followers;
        this.pinPost = pinPost;
    }

    @Override
    public UserProfile getProfile() {
        return profile;
    }

    @Override
    public List<Pub> getPubs() {
        return pubs;
    }

    @Override
    public List<Post2> getFeed() {
        return feed;
    }

    @Override
    public List<UserProfile> getFollowers() {
        return followers;
    }

    @Override
    public List<UserProfile> getPeople() {
        return people;
    }

    @Override
    public Post2 getPinPost() {
        return pinPost;
    }

    @Override
    public String toString() {
        return "ProfileFeed{"
                + "profile=" + profile
                + ", pubs=" + pubs
                + ", feed=" + feed
                + ", people=" + people
                + ", followers=" + followers
                + ", pinPost=" + pinPost
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileFeed) {
            ProfileFeed that = (ProfileFeed) o;
            // Matches any ProfileFeed through its getters. Every field is an object, compared with
            // equals after a null check, and the lists compare by elements in order.
            return (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()))
                    && (this.pubs == null ? that.getPubs() == null : this.pubs.equals(that.getPubs()))
                    && (this.feed == null ? that.getFeed() == null : this.feed.equals(that.getFeed()))
                    && (this.people == null ? that.getPeople() == null : this.people.equals(that.getPeople()))
                    && (this.followers == null ? that.getFollowers() == null : this.followers.equals(that.getFollowers()))
                    && (this.pinPost == null ? that.getPinPost() == null : this.pinPost.equals(that.getPinPost()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and XORs in its hash, with null as
        // 0. With every field null the result is 1000003 to the sixth power, wrapped to int.
        int h = 1;
        h = h * 1000003 ^ ((profile == null) ? 0 : profile.hashCode());
        h = h * 1000003 ^ ((pubs == null) ? 0 : pubs.hashCode());
        h = h * 1000003 ^ ((feed == null) ? 0 : feed.hashCode());
        h = h * 1000003 ^ ((people == null) ? 0 : people.hashCode());
        h = h * 1000003 ^ ((followers == null) ? 0 : followers.hashCode());
        h = h * 1000003 ^ ((pinPost == null) ? 0 : pinPost.hashCode());
        return h;
    }
}
