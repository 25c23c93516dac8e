package mapper;

import in.melvivan.data.api.model.CreatePostDataWrapper;
import in.melvivan.one.model.PostHolder;

public class CreatePostConverter extends ListMapper<PostHolder, CreatePostDataWrapper>{
    @Override
    public CreatePostDataWrapper convert(PostHolder item) {
        // The item must be non-null, because getPost is called on it.
        return CreatePostDataWrapper.fromPost(item.getPost());
    }
}
