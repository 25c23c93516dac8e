/*
 * Wraps the users of a follow request list into a follow requests data wrapper; mapList applies it
 * per element and drops null results.
 */
package mapper;

import in.melvivan.data.api.model.FollowRequestsDataWrapper;
import in.melvivan.one.model.FollowRequestList;

public class FollowRequestsMapper
    extends ListMapper<FollowRequestList, FollowRequestsDataWrapper>
{
    @Override
    public FollowRequestsDataWrapper map(FollowRequestList followRequestsWrapper)
    {
        return FollowRequestsDataWrapper.fromUsers(followRequestsWrapper.getFollowRequests());
    }
}
