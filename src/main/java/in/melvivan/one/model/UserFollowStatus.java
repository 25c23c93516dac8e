/*
 * Pairs an int status with an optional user profile for a user status response. Equality, hashing
 * and JSON names cover both fields, and equality matches any UserStatusResponse.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class UserFollowStatus extends UserStatusResponse {
    private final int status;
    private final UserProfile user;

    /**
     * The user is not checked, so null is allowed and is handled explicitly in equals and
     * hashCode.
     */
    UserFollowStatus(int status, UserProfile user) {
        this.status = status;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserStatusResponse) {
            UserStatusResponse that = (UserStatusResponse) o;
            // Two null users count as equal, but a null user never equals a non-null one.
            return status == that.getStatus()
                    && (user == null ? that.getUser() == null : user.equals(that.getUser()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null user, the hash is just (status XOR 0xf4243) times 1000003, wrapped to int.
        int h = (status ^ 0xf4243) * 1000003;
        return h ^ (user == null ? 0 : user.hashCode());
    }

    @Override
    @SerializedName("status")
    public int getStatus() {
        return status;
    }

    @Override
    @SerializedName("user")
    public UserProfile getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "UserFollowStatus{status=" + status + ", user=" + user + "}";
    }
}
