/*
 * Requests one page of the best-posts feed from PostDataSource. Params carries the kind, sort key,
 * offset and page size through unchanged.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

/**
 * A forum's best posts, one page at a time (GetBestPostsUseCaseFactory builds it over PostDataSource).
 */
public class GetBestPostsUseCase {
    private final PostDataSource repository;

    public GetBestPostsUseCase(PostDataSource repository) {
        this.repository = repository;
    }

    public Flowable<PostFeed> fetch(Params params) {
        // The fields go to getBestFeed positionally as pubKind, sortKey, offset, limit; none is
        // validated here.
        return repository.getBestFeed(params.pubKind, params.sortKey, params.offset, params.limit);
    }

    public static class Params {
        private final int pubKind;
        private final String sortKey;
        /**
         * Boxed, unlike the other numbers, so it may be null, and a null reaches the data source
         * as is.
         */
        private final Integer offset;
        private final int limit;

        public Params(int pubKind, String sortKey, Integer offset, int limit) {
            this.pubKind = pubKind;
            this.sortKey = sortKey;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
