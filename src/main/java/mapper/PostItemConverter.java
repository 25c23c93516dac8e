/*
 * Converts one PostItemBase into a PostItemDataWrapper by passing it whole to
 * PostItemDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.PostItemDataWrapper;
import in.melvivan.one.model.PostItemBase;

public class PostItemConverter extends ListMapper<PostItemBase, PostItemDataWrapper>{
    @Override
    public PostItemDataWrapper convert(PostItemBase item) {
        return PostItemDataWrapper.fromModel(item);
    }
}
