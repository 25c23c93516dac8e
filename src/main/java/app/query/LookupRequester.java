/*
 * Passes a LookupRequest's query string to BrokerDataSource.setPrimaryBroker and returns the
 * Flowable of Identifier unchanged. The request holds only that string, which fetch reads directly
 * through package access.
 */
package app.query;

import app.api.BrokerDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class LookupRequester {
    private final BrokerDataSource service;

    public LookupRequester(BrokerDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(LookupRequest request) {
        return service.setPrimaryBroker(request.query);
    }

    public static class LookupRequest {
        String query;

        public LookupRequest(String query) {
            this.query = query;
        }
    }
}
