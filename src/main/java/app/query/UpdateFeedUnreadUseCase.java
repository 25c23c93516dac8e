/*
 * Saves an unread feed range by passing from and to out of RangeParams into
 * ApiService.saveUnreadFeed, returning its Identifier Flowable. Params extends RangeParams with
 * the same constructor.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;

public class UpdateFeedUnreadUseCase {

    private final ApiService repository;

    public UpdateFeedUnreadUseCase(ApiService repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<Identifier> load(RangeParams params) {
        // from goes first and to second, with no ordering check, so RangeParams(10, 5) reaches
        // saveUnreadFeed as 10 and 5.
        return repository.saveUnreadFeed(RangeParams.getFrom(params), RangeParams.getTo(params));
    }


    public static class RangeParams {

        private final int from;
        private final int to;

        public RangeParams(int from, int to) {
            this.from = from;
            this.to = to;
        }

        static int getFrom(RangeParams params) {
            return params.from;
        }

        static int getTo(RangeParams params) {
            return params.to;
        }
    }

    // The name the view models use.
    public static class Params extends RangeParams {
        public Params(int from, int to) {
            super(from, to);
        }
    }
}
