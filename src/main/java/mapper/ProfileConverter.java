/*
 * Converts one ProfileFeed into a ProfileDataWrapper by passing it whole to
 * ProfileDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.one.model.ProfileFeed;

public class ProfileConverter extends ListMapper<ProfileFeed, ProfileDataWrapper>{
    @Override
    public ProfileDataWrapper convert(ProfileFeed item) {
        return ProfileDataWrapper.fromModel(item);
    }
}
