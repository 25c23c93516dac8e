/*
 * Passes three Integer ids from ThreeIdParams, in order, to the post data source's getFhoFeed and
 * returns its Flowable of PostFeed. load and the Params subclass are other names for fetch and
 * ThreeIdParams.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetHomeHotPostsUseCase {
    private final PostDataSource service;

    public GetHomeHotPostsUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<PostFeed> fetch(ThreeIdParams params) {
        return service.getFhoFeed(params.first, params.second,params.third);
    }

    public static class ThreeIdParams {
        /**
         * The ids are boxed, so any of the three may be null and is forwarded as null.
         */
        Integer first;
        Integer second;
        Integer third;

        public ThreeIdParams(Integer first,Integer second,Integer third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    // The names the view models use.
    public Flowable<PostFeed> load(ThreeIdParams params) {
        return fetch(params);
    }

    /**
     * Adds nothing beyond the three-Integer constructor.
     */
    public static class Params extends ThreeIdParams {
        public Params(Integer first, Integer second, Integer third) {
            super(first, second, third);
        }
    }
}
