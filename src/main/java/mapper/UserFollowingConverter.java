/*
 * Converts a UserFollowing by passing only its users to UserFollowingDataWrapper.fromModels, as a
 * ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.UserFollowingDataWrapper;
import in.melvivan.one.model.UserFollowing;

public class UserFollowingConverter extends ListMapper<UserFollowing, UserFollowingDataWrapper>{
    @Override
    public UserFollowingDataWrapper convert(UserFollowing item) {
        return UserFollowingDataWrapper.fromModels(item.getUsers());
    }
}
