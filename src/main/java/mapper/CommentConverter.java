/*
 * Builds a CommentDataWrapper from a CommentsResponse's comments and its live comment count, read
 * through accessor methods.
 */
package mapper;

import in.melvivan.data.api.model.CommentDataWrapper;
import in.melvivan.one.model.CommentsResponse;

public class CommentConverter extends ListMapper<CommentsResponse, CommentDataWrapper>{
    @Override
    public CommentDataWrapper convert(CommentsResponse item) {
        return CommentDataWrapper.fromComments(item.comments(), item.liveCommentCount());
    }
}
