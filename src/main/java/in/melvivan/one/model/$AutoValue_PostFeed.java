/*
 * Keeps one page of a post feed behind PostFeed's getters, with value equality, hash code and text
 * form: a list of Post2 posts, a pinned Post2, a list of PublisherRating entries, two last-read
 * ids and a Salutation. The nested Builder gathers the same six values, and build() passes them to
 * AutoValuePostWrapper. Getter names match field names here, so each getter reads the field of the
 * same name.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of PostFeed that AutoValuePostWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_PostFeed extends PostFeed {

    private final List<Post2> posts;
    private final int lastReadFeedPostId;
    private final List<PublisherRating> pubsToRate;
    private final Post2 pinPost;
    private final int lastReadNewsId;
    private final Salutation salutations;

    /**
     * The order is posts, lastReadFeedPostId, pubsToRate, pinPost, lastReadNewsId, salutations.
     * The two int ids sit apart, but swapping them at a call site would still compile.
     */
    $AutoValue_PostFeed(List<Post2> posts, int lastReadFeedPostId, List<PublisherRating> pubsToRate, Post2 pinPost, int lastReadNewsId, Salutation salutations) {
        this.posts = posts;
        this.lastReadFeedPostId = lastReadFeedPostId;
        this.pubsToRate = pubsToRate;
        this.pinPost = pinPost;
        this.lastReadNewsId = lastReadNewsId;
        this.salutations = salutations;
    }

    @Override
    public List<Post2> getPosts() {
        return posts;
    }

    @Override
    public int getLastReadFeedPostId() {
        return lastReadFeedPostId;
    }

    @Override
    public List<PublisherRating> getPubsToRate() {
        return pubsToRate;
    }

    @Override
    public Post2 getPinPost() {
        return pinPost;
    }

    @Override
    public int getLastReadNewsId() {
        return lastReadNewsId;
    }

    @Override
    public Salutation getSalutations() {
        return salutations;
    }

    @Override
    public String toString() {
        return "PostFeed{"
                + "posts=" + posts
                + ", lastReadFeedPostId=" + lastReadFeedPostId
                + ", pubsToRate=" + pubsToRate
                + ", pinPost=" + pinPost
                + ", lastReadNewsId=" + lastReadNewsId
                + ", salutations=" + salutations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PostFeed) {
            PostFeed that = (PostFeed) o;
            // Matches any PostFeed through its getters. The two int ids compare with ==, and the
            // lists compare by List.equals, so they need the same elements in the same order.
            // pinPost and salutations use their own equals, and two nulls count as equal.
            return (this.posts == null ? that.getPosts() == null : this.posts.equals(that.getPosts()))
                    && this.lastReadFeedPostId == that.getLastReadFeedPostId()
                    && (this.pubsToRate == null ? that.getPubsToRate() == null : this.pubsToRate.equals(that.getPubsToRate()))
                    && (this.pinPost == null ? that.getPinPost() == null : this.pinPost.equals(that.getPinPost()))
                    && this.lastReadNewsId == that.getLastReadNewsId()
                    && (this.salutations == null ? that.getSalutations() == null : this.salutations.equals(that.getSalutations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in its hash: ints as
        // themselves and nulls as 0. With posts null and lastReadFeedPostId = 7, h is 1000003
        // after the first step and (1000003 * 1000003, wrapped to int) ^ 7 after the second.
        int h = 1;
        h = h * 1000003 ^ ((posts == null) ? 0 : posts.hashCode());
        h = h * 1000003 ^ (lastReadFeedPostId);
        h = h * 1000003 ^ ((pubsToRate == null) ? 0 : pubsToRate.hashCode());
        h = h * 1000003 ^ ((pinPost == null) ? 0 : pinPost.hashCode());
        h = h * 1000003 ^ (lastReadNewsId);
        h = h * 1000003 ^ ((salutations == null) ? 0 : salutations.hashCode());
        return h;
    }

    static final class Builder implements PostFeed.Builder {
        /**
         * Unset ints stay 0 and unset objects stay null, so build() never fails; nothing marks a
         * value as required.
         */
        private List<Post2> posts;
        private int lastReadFeedPostId;
        private int lastReadNewsId;
        private Salutation salutations;
        private List<PublisherRating> pubsToRate;
        private Post2 pinPost;

        @Override
        public PostFeed.Builder setPosts(List<Post2> value) {
            this.posts = value;
            return this;
        }

        @Override
        public PostFeed.Builder setLastReadFeedPostId(int value) {
            this.lastReadFeedPostId = value;
            return this;
        }

        @Override
        public PostFeed.Builder setLastReadNewsId(int value) {
            this.lastReadNewsId = value;
            return this;
        }

        @Override
        public PostFeed.Builder setSalutations(Salutation value) {
            this.salutations = value;
            return this;
        }

        @Override
        public PostFeed.Builder setPubsToRate(List<PublisherRating> value) {
            this.pubsToRate = value;
            return this;
        }

        @Override
        public PostFeed.Builder setPinPost(Post2 value) {
            this.pinPost = value;
            return this;
        }

        @Override
        public PostFeed build() {
            // Fields are declared in a different order from the constructor parameters, so build()
            // lists them explicitly in the constructor's order.
            return new AutoValuePostWrapper(posts, lastReadFeedPostId, pubsToRate, pinPost, lastReadNewsId, salutations);
        }
    }
}
