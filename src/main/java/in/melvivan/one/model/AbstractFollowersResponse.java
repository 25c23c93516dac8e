/*
 * Holds a list of follower UserProfile objects and a follow request count behind the
 * FollowersResponse getters. equals, hashCode and toString are all built from both values, the
 * list first and then the count.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of FollowersResponse that UserFollowerWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class AbstractFollowersResponse extends FollowersResponse {

    private final List<UserProfile> followers;
    private final int follow_request_count;

    /**
     * Stores the list reference without copying it. The count is a primitive, so it is 0 rather
     * than null when nothing meaningful is passed.
     */
    AbstractFollowersResponse(List<UserProfile> followers, int follow_request_count) {
        this.followers = followers;
        this.follow_request_count = follow_request_count;
    }

    @Override
    public List<UserProfile> getFollowers() {
        return followers;
    }

    @Override
    public int getFollowRequestCount() {
        return follow_request_count;
    }

    @Override
    public String toString() {
        // Labels the count with its field name follow_request_count, not the getter's name, so log
        // output shows that spelling.
        return "FollowersResponse{"
                + "followers=" + followers
                + ", follow_request_count=" + follow_request_count
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FollowersResponse) {
            FollowersResponse that = (FollowersResponse) o;
            // Both parts must match: the lists are equal by List.equals or both null, and the
            // counts are equal as ints. Two responses with the same followers but different counts
            // are therefore not equal.
            return (this.followers == null ? that.getFollowers() == null : this.followers.equals(that.getFollowers()))
                    && this.follow_request_count == that.getFollowRequestCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ ((followers == null) ? 0 : followers.hashCode());
        // The count is XORed in as its own int value after the followers hash. For example, with
        // followers null and count 5, h is first 1000003; then 1000003 * 1000003 wraps in int to
        // -721379959, and XOR 5 gives -721379956.
        h = h * 1000003 ^ (follow_request_count);
        return h;
    }
}
