/*
 * Converts a PubList by handing its pubs to ChannelDataWrapper.fromApiList, as a ListMapper
 * subclass.
 */
package mapper;

import in.melvivan.data.api.model.ChannelDataWrapper;
import in.melvivan.one.model.PubList;

public class ChannelConverter extends ListMapper<PubList, ChannelDataWrapper>{
    @Override
    public ChannelDataWrapper convert(PubList item) {
        return ChannelDataWrapper.fromApiList(item.getPubs());
    }
}
