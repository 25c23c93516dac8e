package app.query;

import app.api.CommentDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class TrackLoader {
    private final CommentDataSource service;

    public TrackLoader(CommentDataSource service) {
        this.service = service;
    }

    /**
     * Sends start before end. The pair is passed on as given, with no ordering or range check in
     * this class.
     */
    public Flowable<Identifier> load(TrackLoader.TrackRequest trackRequest) {
        return service.updateCommentCount(
                TrackLoader.TrackRequest.getStart(trackRequest),
                TrackLoader.TrackRequest.getEnd(trackRequest)
        );
    }

    public static class TrackRequest {
        private int start;
        private int end;

        public TrackRequest(int start, int end) {
            this.start = start;
            this.end = end;
        }

        static int getEnd(TrackLoader.TrackRequest trackRequest) {
            return trackRequest.end;
        }

        static int getStart(TrackLoader.TrackRequest trackRequest) {
            return trackRequest.start;
        }
    }
}
