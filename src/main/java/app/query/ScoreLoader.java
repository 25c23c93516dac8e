/*
 * Sends a ScoreRequest's first and second ints, in that order, to
 * ChannelPostDataSource.setChannelNotify and returns the Flowable of Identifier it produces.
 */
package app.query;

import app.api.ChannelPostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ScoreLoader {
    private final ChannelPostDataSource service;

    public ScoreLoader(ChannelPostDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> load(ScoreLoader.ScoreRequest scoreRequest) {
        return service.setChannelNotify(
                ScoreLoader.ScoreRequest.getFirst(scoreRequest),
                ScoreLoader.ScoreRequest.getSecond(scoreRequest)
        );
    }

    /**
     * Both values are primitives fixed by the constructor, with no setters, so every request
     * carries two ints and neither can be null.
     */
    public static class ScoreRequest {
        private int first;
        private int second;

        public ScoreRequest(int first, int second) {
            this.first = first;
            this.second = second;
        }

        static int getFirst(ScoreLoader.ScoreRequest scoreRequest) {
            return scoreRequest.first;
        }

        static int getSecond(ScoreLoader.ScoreRequest scoreRequest) {
            return scoreRequest.second;
        }
    }
}
