/*
 * Unpacks a UsageParams into PostDataSource.queryUsage and returns its Flowable of PostFeed. The
 * class holds only the data source.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;

public class GetNearbyPostsUseCase {

    private final PostDataSource service;

    public GetNearbyPostsUseCase(PostDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetchUsage(UsageParams params) {
        // The order is day, userId, count, limit. day and count are both ints, so swapping them
        // here would still compile.
        return service.queryUsage(UsageParams.getDay(params), UsageParams.getUserId(params), UsageParams.getCount(params), UsageParams.getLimit(params));
    }

    public static class UsageParams {

        private int day;
        private String userId;
        private int count;
        /**
         * Only limit is boxed, so it alone can be null. day and count are forwarded with no range
         * check.
         */
        private Integer limit;

        public UsageParams(int day, String userId, int count, Integer limit) {
            this.day = day;
            this.userId = userId;
            this.count = count;
            this.limit = limit;
        }

        static Integer getLimit(UsageParams self) {
            return self.limit;
        }

        static int getDay(UsageParams self) {
            return self.day;
        }

        static String getUserId(UsageParams self) {
            return self.userId;
        }

        static int getCount(UsageParams self) {
            return self.count;
        }

    }
}
