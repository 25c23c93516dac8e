/*
 * Forwards a RankRequest's limit, offset and descending flag, in that order, to
 * ApiService.setVisibility and hands back the resulting Flowable of UserFollowing without
 * subscribing to it or transforming it.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UserFollowing;
import io.reactivex.rxjava3.core.Flowable;

public class ChartRanker {
    private final ApiService service;

    public ChartRanker(ApiService service) {
        this.service = service;
    }

    public Flowable<UserFollowing> rank(ChartRanker.RankRequest rankRequest) {
        return service.setVisibility(
                ChartRanker.RankRequest.getLimit(rankRequest),
                ChartRanker.RankRequest.getOffset(rankRequest),
                ChartRanker.RankRequest.getDescending(rankRequest)
        );
    }

    /**
     * All three fields are primitives set only by the constructor, so every request carries a
     * limit, offset and descending flag and none can be null. The fields are not final, but
     * nothing in the class changes them afterward.
     */
    public static class RankRequest {
        private int limit;
        private int offset;
        private boolean descending;

        public RankRequest(int limit, int offset, boolean descending) {
            this.limit = limit;
            this.offset = offset;
            this.descending = descending;
        }

        static int getLimit(ChartRanker.RankRequest rankRequest) {
            return rankRequest.limit;
        }

        static boolean getDescending(ChartRanker.RankRequest rankRequest) {
            return rankRequest.descending;
        }

        static int getOffset(ChartRanker.RankRequest rankRequest) {
            return rankRequest.offset;
        }
    }
}
