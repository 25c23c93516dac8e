/*
 * Asks the post data source for a reputation breakdown from a count and an index.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.ReputationWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class FetchReputationBreakdownUseCase {
    private final PostDataSource service;

    public FetchReputationBreakdownUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<ReputationWrapper> fetch(IdOrderParams params) {
        return service.getReputationBreakdown(params.count,params.index);
    }

    public static class IdOrderParams {
        /**
         * These package-private fields are read directly by fetch.
         */
        int index;
        int count;

        /**
         * Takes count first, and fetch passes count then index, so IdOrderParams(20, 3) sends (20,
         * 3).
         */
        public IdOrderParams(int count,int index) {
            this.index = index;
            this.count = count;
        }
    }
}
