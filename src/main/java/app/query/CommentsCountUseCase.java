/*
 * Passes a TrackRequest's start and end values, in that order, to
 * CommentDataSource.updateCommentCount and returns its Flowable of Identifier as is.
 */
package app.query;

import app.api.CommentDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class CommentsCountUseCase {
    private final CommentDataSource service;

    public CommentsCountUseCase(CommentDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> load(CommentsCountUseCase.TrackRequest trackRequest) {
        return service.updateCommentCount(
                CommentsCountUseCase.TrackRequest.getStart(trackRequest),
                CommentsCountUseCase.TrackRequest.getEnd(trackRequest)
        );
    }

    /**
     * Holds two primitive ints fixed at construction. No check relates start to end, so a start
     * above end is forwarded unchanged.
     */
    public static class TrackRequest {
        private int start;
        private int end;

        public TrackRequest(int start, int end) {
            this.start = start;
            this.end = end;
        }

        static int getEnd(CommentsCountUseCase.TrackRequest trackRequest) {
            return trackRequest.end;
        }

        static int getStart(CommentsCountUseCase.TrackRequest trackRequest) {
            return trackRequest.start;
        }
    }
}
