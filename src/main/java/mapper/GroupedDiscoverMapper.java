/*
 * Hands the whole market overview to GroupedDiscoverDataWrapper.from; the inherited convert and
 * mapList both end up in this map.
 */
package mapper;

import in.melvivan.data.api.model.GroupedDiscoverDataWrapper;
import in.melvivan.one.model.MarketOverview;

public class GroupedDiscoverMapper
    extends ListMapper<MarketOverview, GroupedDiscoverDataWrapper>
{

    @Override
    public GroupedDiscoverDataWrapper map(MarketOverview marketOverview)
    {
        return GroupedDiscoverDataWrapper.from(marketOverview);
    }
}
