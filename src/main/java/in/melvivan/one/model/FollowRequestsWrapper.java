/*
 * Holds a non-null list of UserProfile values as the follow requests of a FollowRequestList,
 * exposed under JSON key "follow_requests". hashCode derives from that list alone, in step with
 * equals.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

abstract class FollowRequestsWrapper extends FollowRequestList {
    private final List<UserProfile> users;

    FollowRequestsWrapper(List<UserProfile> users) {
        Objects.requireNonNull(users, "Null users");
        this.users = users;
    }

    @Override
    @SerializedName("follow_requests")
    public List<UserProfile> getFollowRequests() {
        return users;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any FollowRequestList whose follow-request list is equal, element by
        // element.
        if (o instanceof FollowRequestList) {
            FollowRequestList that = (FollowRequestList) o;
            return users.equals(that.getFollowRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the list's hash with 1000003; an empty list hashes to 1, giving 1 ^ 1000003 =
        // 1000002.
        return users.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "FollowRequestsWrapper{users=" + users + "}";
    }
}
