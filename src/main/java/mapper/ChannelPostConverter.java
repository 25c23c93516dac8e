/*
 * Converts one Order into ChannelPostData by passing it whole to ChannelPostData.fromResponse.
 */
package mapper;

import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.one.model.Order;

public class ChannelPostConverter extends ListMapper<Order, ChannelPostData>{
    @Override
    public ChannelPostData convert(Order item) {
        return ChannelPostData.fromResponse(item);
    }
}
