package app.query;

import app.api.BriteCache;
import in.melvivan.one.model.BrokerageWrapper;
import qg.Observable2;

public class ConfigRepository {
    private final BriteCache service;

    public ConfigRepository(BriteCache service) {
        this.service = service;
    }

    public Observable2<BrokerageWrapper> loadConfig(ConfigRequest request) {
        // The request is never read, so a ConfigRequest, which has no fields, or null both work.
        return service.fetchBrokerages();
    }

    public static class ConfigRequest {
    }
}
