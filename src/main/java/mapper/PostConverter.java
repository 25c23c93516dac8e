/*
 * Converts one PostFeed into a PostDataWrapper by passing it whole to PostDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.PostDataWrapper;
import in.melvivan.one.model.PostFeed;

public class PostConverter extends ListMapper<PostFeed, PostDataWrapper>{
    @Override
    public PostDataWrapper convert(PostFeed item) {
        return PostDataWrapper.fromModel(item);
    }
}
