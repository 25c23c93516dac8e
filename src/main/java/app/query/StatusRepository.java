/*
 * Reads MarketOverview from ClubDataSource by an int code. loadStatus sends code and verbose to
 * fetchStatus, and loadStatusDetail sends only code to fetchStatusDetail. execute and fromCache
 * are aliases of those two, and Params is a constructor-only subclass of StatusRequest.
 */
package app.query;

import app.api.ClubDataSource;
import in.melvivan.one.model.MarketOverview;
import io.reactivex.rxjava3.core.Flowable;

public class StatusRepository {
    private final ClubDataSource service;

    public StatusRepository(ClubDataSource service) {
        this.service = service;
    }

    public Flowable<MarketOverview> loadStatus(StatusRequest request) {
        return service.fetchStatus(StatusRequest.code(request), StatusRequest.verbose(request));
    }

    /**
     * Ignores verbose, so a request from either constructor gives the same call.
     */
    public Flowable<MarketOverview> loadStatusDetail(StatusRequest request) {
        return service.fetchStatusDetail(StatusRequest.code(request));
    }

    public static class StatusRequest {
        private int code;
        private boolean verbose;

        /**
         * verbose stays false with this constructor, so loadStatus sends (code, false); for
         * example, new StatusRequest(5) sends (5, false).
         */
        public StatusRequest(int code) {
            this.code = code;
        }

        public StatusRequest(int code, boolean verbose) {
            this.code = code;
            this.verbose = verbose;
        }

        static int code(StatusRequest request) {
            return request.code;
        }

        static boolean verbose(StatusRequest request) {
            return request.verbose;
        }
    }

    // The names the presenters (FetchGroupedDiscover) use: execute asks the server, fromCache
    // reads the last answer.
    public Flowable<MarketOverview> execute(StatusRequest request) {
        return loadStatus(request);
    }

    public Flowable<MarketOverview> fromCache(StatusRequest request) {
        return loadStatusDetail(request);
    }

    public static class Params extends StatusRequest {
        public Params(int code) {
            super(code);
        }

        /**
         * Both Params constructors map one to one onto StatusRequest's, so execute and fromCache
         * accept either form.
         */
        public Params(int code, boolean verbose) {
            super(code, verbose);
        }
    }
}
