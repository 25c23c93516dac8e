package mapper;

import in.melvivan.data.api.model.FollowRequestsDataWrapper;
import in.melvivan.one.model.FollowRequestsWrapper3;

public class FollowRequestsMapper
    extends ListMapper<FollowRequestsWrapper3, FollowRequestsDataWrapper>
{
    /**
     * Only the follow-request list is read from the source wrapper.
     */
    @Override
    public FollowRequestsDataWrapper map(FollowRequestsWrapper3 followRequestsWrapper)
    {
        return FollowRequestsDataWrapper.fromUsers(followRequestsWrapper.getFollowRequests());
    }
}
