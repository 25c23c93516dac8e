/*
 * Converts a PostResponse by passing only its post to CreatePostDataWrapper.fromPost, as a
 * ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.CreatePostDataWrapper;
import in.melvivan.one.model.PostResponse;

public class CreatePostConverter extends ListMapper<PostResponse, CreatePostDataWrapper>{
    @Override
    public CreatePostDataWrapper convert(PostResponse item) {
        return CreatePostDataWrapper.fromPost(item.getPost());
    }
}
