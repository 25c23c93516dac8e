/*
 * Declares four RxJava3 Flowable operations: a paged comments read, an AiAudioTranscription for a
 * FileAttachment, a CommentHolder for content, an image URL and two ints, and an Identifier for an
 * id and take value.
 */
package app.api;

import in.melvivan.one.model.CommentHolder;
import in.melvivan.one.model.AiAudioTranscription;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.CommentsResponse;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of PostCache.
 */
public interface CommentDataSource {

    Flowable<CommentsResponse> getComments(int postId, Integer since, Integer limit, String take, Integer activity, Integer offset);

    Flowable<AiAudioTranscription> getUserProfile(FileAttachment request);

    Flowable<CommentHolder> getPost(String content, String imageUrl, int id, int take);

    Flowable<Identifier> updateCommentCount(int id, int take);

}
