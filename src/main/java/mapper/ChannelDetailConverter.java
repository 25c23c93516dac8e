/*
 * Converts one StockOverview into ChannelDetailData by passing it whole to
 * ChannelDetailData.fromResponse.
 */
package mapper;

import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.one.model.StockOverview;

public class ChannelDetailConverter extends ListMapper<StockOverview, ChannelDetailData>{
    @Override
    public ChannelDetailData convert(StockOverview item) {
        return ChannelDetailData.fromResponse(item);
    }
}
