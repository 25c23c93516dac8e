/*
 * Builds a UserFollowerDataWrapper from a FollowersResponse's followers together with its follow
 * request count, passed to UserFollowerDataWrapper.of.
 */
package mapper;

import in.melvivan.data.api.model.UserFollowerDataWrapper;
import in.melvivan.one.model.FollowersResponse;

public class UserFollowerConverter extends ListMapper<FollowersResponse, UserFollowerDataWrapper>{
    @Override
    public UserFollowerDataWrapper convert(FollowersResponse item) {
        return UserFollowerDataWrapper.of(item.getFollowers(), item.getFollowRequestCount());
    }
}
