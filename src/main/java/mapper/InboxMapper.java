/*
 * Converts a sync response into inbox data by passing it whole to InboxDataWrapper.from.
 */
package mapper;

import in.melvivan.data.api.model.InboxDataWrapper;
import in.melvivan.one.model.SyncResponse;

public class InboxMapper
    extends ListMapper<SyncResponse, InboxDataWrapper>
{

    @Override
    public InboxDataWrapper map(SyncResponse syncResponse)
    {
        return InboxDataWrapper.from(syncResponse);
    }
}
