/*
 * loadEmpty never reads its empty EmptyRequest and returns BrokerDataSource.fetchBrokerAuths() as
 * is, so a null request is accepted.
 */
package app.query;

import app.api.BrokerDataSource;
import in.melvivan.one.model.BrokeragesResponse;
import io.reactivex.rxjava3.core.Flowable;

public class EmptyRepository {
    private final BrokerDataSource service;

    public EmptyRepository(BrokerDataSource service) {
        this.service = service;
    }

    public Flowable<BrokeragesResponse> loadEmpty(EmptyRequest request) {
        return service.fetchBrokerAuths();
    }

    public static class EmptyRequest {
    }
}
