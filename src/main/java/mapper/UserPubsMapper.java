/*
 * Converts a forums holder into user pubs data; UserPubsMapperProvider creates a new instance on
 * every get call.
 */
package mapper;

import in.melvivan.data.api.model.UserPubsDataWrapper;
import in.melvivan.one.model.ForumsHolder;

public class UserPubsMapper
    extends ListMapper<ForumsHolder, UserPubsDataWrapper>
{

    @Override
    public UserPubsDataWrapper map(ForumsHolder forumsHolder)
    {
        return UserPubsDataWrapper.fromModel(forumsHolder);
    }
}
