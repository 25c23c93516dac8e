/*
 * Sends the two ints fromStop and toStop from RouteArgs to PostDataSource.getRoute and returns its
 * Identifier stream; execute and Params are aliases for this path.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ModPostSegmentUseCase {
    private final PostDataSource repository;

    public ModPostSegmentUseCase(PostDataSource routeDao) {
        this.repository = routeDao;
    }

    public Flowable<Identifier> loadRoute(RouteArgs routeArgs) {
        // Order is fromStop and then toStop, matching the constructor, so swapping them at
        // construction swaps them in the request.
        return this.repository.getRoute(RouteArgs.fromStop(routeArgs), RouteArgs.toStop(routeArgs));
    }

    public static class RouteArgs {
        /**
         * Both fields are primitive and set only in the constructor, so neither can be null.
         */
        private int fromStop;
        private int toStop;

        public RouteArgs(int i, int i2) {
            this.fromStop = i;
            this.toStop = i2;
        }

        static int fromStop(RouteArgs routeArgs) {
            return routeArgs.fromStop;
        }

        static int toStop(RouteArgs routeArgs) {
            return routeArgs.toStop;
        }
    }

    // The names the presenters use.
    public Flowable<Identifier> execute(RouteArgs params) {
        return loadRoute(params);
    }

    public static class Params extends RouteArgs {
        public Params(int i, int i2) {
            super(i, i2);
        }
    }
}
