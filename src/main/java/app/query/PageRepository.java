/*
 * Forwards a PageRequest's page number and query, in that order, to BrokerDataSource.fetchPage and
 * returns its Flowable of Identifier unchanged.
 */
package app.query;

import app.api.BrokerDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class PageRepository {
    private final BrokerDataSource service;

    public PageRepository(BrokerDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> loadPage(PageRequest request) {
        return service.fetchPage(request.page, request.query);
    }

    public static class PageRequest {
        /**
         * Primitive, so it can't be null. There is no range check, so 0 or a negative page passes
         * through.
         */
        int page;
        String query;

        public PageRequest(int page, String query) {
            this.page = page;
            this.query = query;
        }
    }
}
