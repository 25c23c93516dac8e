/*
 * Converts one GroupedItems into a TagDataWrapper by passing it whole to TagDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.TagDataWrapper;
import in.melvivan.one.model.GroupedItems;

public class TagConverter extends ListMapper<GroupedItems, TagDataWrapper>{
    @Override
    public TagDataWrapper convert(GroupedItems item) {
        return TagDataWrapper.fromModel(item);
    }
}
