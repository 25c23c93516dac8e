package mapper;

import in.melvivan.data.api.model.VersionDataWrapper;
import in.melvivan.one.model.Listing2;

public class VersionMapper
    extends ListMapper<Listing2, VersionDataWrapper>
{

    /**
     * Only the listing's items are used to build the version wrapper.
     */
    @Override
    public VersionDataWrapper map(Listing2 listing)
    {
        return VersionDataWrapper.fromResponses(listing.getItems());
    }
}
