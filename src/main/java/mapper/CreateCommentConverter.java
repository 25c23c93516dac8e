/*
 * Converts a CommentHolder by passing only its comment to CreateCommentDataWrapper.fromComment, as
 * a ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.CreateCommentDataWrapper;
import in.melvivan.one.model.CommentHolder;

public class CreateCommentConverter extends ListMapper<CommentHolder, CreateCommentDataWrapper>{
    @Override
    public CreateCommentDataWrapper convert(CommentHolder item) {
        return CreateCommentDataWrapper.fromComment(item.getComment());
    }
}
