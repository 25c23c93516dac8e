package in.melvivan.one.model;

import java.util.List;

/**
 * Model that UserFollowingWrapper2 holds the values of: the getters it implements.
 */
public abstract class UserFollowing {
    public abstract List<UserProfile> getUsers();
}
