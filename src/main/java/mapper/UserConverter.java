/*
 * Converts one UserProfile into UserData by passing it whole to UserData.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.UserData;
import in.melvivan.one.model.UserProfile;

public class UserConverter extends ListMapper<UserProfile, UserData>{
    @Override
    public UserData convert(UserProfile item) {
        return UserData.fromModel(item);
    }
}
