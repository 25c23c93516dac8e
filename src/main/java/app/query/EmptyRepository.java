package app.query;

import app.api.BriteCache;
import in.melvivan.one.model.BrokeragesResponse;
import qg.Observable2;

public class EmptyRepository {
    private final BriteCache service;

    public EmptyRepository(BriteCache service) {
        this.service = service;
    }

    /**
     * The request holds no data and is never dereferenced, so null also works.
     */
    public Observable2<BrokeragesResponse> loadEmpty(EmptyRequest request) {
        return service.fetchEmpty();
    }

    public static class EmptyRequest {
    }
}
