/*
 * Converts a UserList by passing its users, read through an accessor, to
 * UserDataWrapper.fromModels.
 */
package mapper;

import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.one.model.UserList;

public class UserDataConverter extends ListMapper<UserList, UserDataWrapper>{
    @Override
    public UserDataWrapper convert(UserList item) {
        return UserDataWrapper.fromModels(item.users());
    }
}
