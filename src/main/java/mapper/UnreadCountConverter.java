/*
 * Converts in two steps: it builds UnreadCountData from the inner unread counts of UnreadCounts,
 * then wraps that result with UnreadCountWrapperData.wrap.
 */
package mapper;

import in.melvivan.data.api.model.UnreadCountData;
import in.melvivan.data.api.model.UnreadCountWrapperData;
import in.melvivan.one.model.UnreadCounts;

public class UnreadCountConverter extends ListMapper<UnreadCounts, UnreadCountWrapperData>{
    @Override
    public UnreadCountWrapperData convert(UnreadCounts item) {
        return UnreadCountWrapperData.wrap(UnreadCountData.fromResponse(item.getUnreadCounts()));
    }
}
