/*
 * A follow state changed: user id, follow status and follow type.
 */
package in.melvivan.data;

/**
 * Immutable carrier of three ints fixed at construction; the getters return them unchanged.
 */
public class FollowUserEvent {

    private final int userId;
    private final int followStatus;
    private final int followType;

    /**
     * All three parameters are ints, so a swapped argument order still compiles and silently
     * mislabels the values.
     */
    public FollowUserEvent(int userId, int followStatus, int followType) {
        this.userId = userId;
        this.followStatus = followStatus;
        this.followType = followType;
    }

    public int getUserId() {
        return userId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getFollowType() {
        return followType;
    }
}
