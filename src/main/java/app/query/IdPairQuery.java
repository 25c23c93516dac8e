/*
 * Requests one page of the post feed from the post data source, using two ints held in an
 * immutable IdPairParams.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class IdPairQuery {
    private final PostDataSource service;

    public IdPairQuery(PostDataSource service) {
        this.service = service;
    }

    public Flowable<PostFeed> fetch(IdPairParams params) {
        // Passes the values in constructor order, so IdPairParams(5, 2) sends (5, 2).
        return service.getPostFeedPage(params.getFirst(), params.getSecond());
    }

    public static class IdPairParams {
        /**
         * Final and set once in the constructor, so one params object can be reused across calls.
         */
        private final int first;
        private final int second;

        public IdPairParams(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }
    }
}
