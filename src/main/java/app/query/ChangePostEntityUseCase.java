/*
 * Forwards three ints to the post data source's updateIds and returns its Flowable of Identifier.
 * Callers build an IntTripleParams, or its Params subclass, and pass it to fetch or to execute,
 * which only delegates to fetch.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ChangePostEntityUseCase {
    private final PostDataSource service;

    public ChangePostEntityUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(IntTripleParams params) {
        return service.updateIds(IntTripleParams.getFirst(params), IntTripleParams.getSecond(params), IntTripleParams.getThird(params));
    }

    public static class IntTripleParams {
        private int third;
        private int second;
        private int first;

        /**
         * The fields are assigned in reverse order, but each value keeps its position: new
         * IntTripleParams(4, 7, 9) reaches updateIds as (4, 7, 9).
         */
        public IntTripleParams(int first,int second,int third) {
            this.third = third;
            this.second = second;
            this.first = first;
        }

        /**
         * These readers are static and package-private, so only classes in this package read the
         * values.
         */
        static int getThird(IntTripleParams params) {
            return params.third;
        }

        static int getSecond(IntTripleParams params) {
            return params.second;
        }

        static int getFirst(IntTripleParams params) {
            return params.first;
        }
    }

    // The names the presenters use.
    public Flowable<Identifier> execute(IntTripleParams params) {
        return fetch(params);
    }

    /**
     * Adds no fields and only repeats the three-int constructor under the shorter name.
     */
    public static class Params extends IntTripleParams {
        public Params(int first, int second, int third) {
            super(first, second, third);
        }
    }
}
