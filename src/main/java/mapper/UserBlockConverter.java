/*
 * Converts a BlockList by passing only its blocks to UserBlockDataWrapper.fromResponse, as a
 * ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.UserBlockDataWrapper;
import in.melvivan.one.model.BlockList;

public class UserBlockConverter extends ListMapper<BlockList, UserBlockDataWrapper>{
    @Override
    public UserBlockDataWrapper convert(BlockList item) {
        return UserBlockDataWrapper.fromResponse(item.getBlocks());
    }
}
