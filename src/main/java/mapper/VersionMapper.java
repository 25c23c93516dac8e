/*
 * Builds version data from the items of an app version list; a null list throws
 * NullPointerException.
 */
package mapper;

import in.melvivan.data.api.model.VersionDataWrapper;
import in.melvivan.one.model.AppVersionList;

public class VersionMapper
    extends ListMapper<AppVersionList, VersionDataWrapper>
{

    @Override
    public VersionDataWrapper map(AppVersionList listing)
    {
        return VersionDataWrapper.fromResponses(listing.getItems());
    }
}
