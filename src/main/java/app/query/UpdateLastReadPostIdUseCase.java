/*
 * Forwards score queries to PostDataSource. loadScores unpacks a three-int ScoreRequest into
 * fetchScores, and loadScoreRange passes two ints straight to fetchScoreRange. execute is an alias
 * of loadScores, and Params is a constructor-only subclass.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class UpdateLastReadPostIdUseCase {
    private final PostDataSource service;

    public UpdateLastReadPostIdUseCase(PostDataSource service) {
        this.service = service;
    }

    /**
     * Arguments keep constructor order; for example, new ScoreRequest(1, 2, 3) sends (1, 2, 3).
     * All three are primitives, so none can be null.
     */
    public Flowable<Identifier> loadScores(ScoreRequest request) {
        return service.fetchScores(ScoreRequest.first(request), ScoreRequest.second(request), ScoreRequest.third(request));
    }

    /**
     * Needs no ScoreRequest; the two ints go through in the order given.
     */
    public Flowable<Identifier> loadScoreRange(int first, int second) {
        return service.fetchScoreRange(first, second);
    }

    public static class ScoreRequest {
        private int first;
        private int second;
        private int third;

        public ScoreRequest(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        static int third(ScoreRequest request) {
            return request.third;
        }

        static int first(ScoreRequest request) {
            return request.first;
        }

        static int second(ScoreRequest request) {
            return request.second;
        }
    }

    // The names the presenters (UpdateLastReadPostUseCase) use.
    public Flowable<Identifier> execute(ScoreRequest params) {
        return loadScores(params);
    }

    public static class Params extends ScoreRequest {
        public Params(int first, int second, int third) {
            super(first, second, third);
        }
    }
}
