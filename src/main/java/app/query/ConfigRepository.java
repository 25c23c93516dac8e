package app.query;

import app.api.BriteCache;
import in.melvivan.one.model.BrokerageWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class ConfigRepository {
    private final BriteCache service;

    public ConfigRepository(BriteCache service) {
        this.service = service;
    }

    public Flowable<BrokerageWrapper> loadConfig(ConfigRequest request) {
        // The request is never read, so a ConfigRequest, which has no fields, or null both work.
        return service.fetchListingTypes();
    }

    public static class ConfigRequest {
    }
}
