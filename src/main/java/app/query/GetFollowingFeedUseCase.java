/*
 * Loads PostFeed streams from PostDataSource for an IdParams, either by id alone or by id plus
 * order. load and loadDb are alias names that call findById and findByIdAndOrder, and Params is an
 * IdParams subclass with only the two-argument constructor.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;

public class GetFollowingFeedUseCase {

    private final PostDataSource repository;

    public GetFollowingFeedUseCase(PostDataSource repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> findById(IdParams params) {
        return repository.findPostsById(IdParams.getId(params));
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> findByIdAndOrder(IdParams params) {
        // If the params came from the one-argument constructor, order is the int default 0; for
        // example IdParams(7) sends id 7 and order 0.
        return repository.findPostsByIdAndOrder(IdParams.getId(params), IdParams.getOrder(params));
    }


    public static class IdParams {

        private Integer id;
        private int order;

        public IdParams(Integer id) {
            this.id = id;
        }
        public IdParams(Integer id, int order) {
            this.id = id;
            this.order = order;
        }

        static int getOrder(IdParams params) {
            return params.order;
        }

        static Integer getId(IdParams params) {
            return params.id;
        }
    }

    // The names the view models use.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> load(IdParams params) {
        return findById(params);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> loadDb(IdParams params) {
        return findByIdAndOrder(params);
    }

    /**
     * Because Params exposes only the two-argument constructor, callers using it always set order
     * explicitly.
     */
    public static class Params extends IdParams {
        public Params(Integer id, int order) {
            super(id, order);
        }
    }
}
