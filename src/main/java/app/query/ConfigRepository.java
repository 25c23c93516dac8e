/*
 * loadConfig never reads its empty ConfigRequest and returns BrokerDataSource.fetchBrokerList() as
 * is, so a null request is accepted.
 */
package app.query;

import app.api.BrokerDataSource;
import in.melvivan.one.model.BrokerageWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class ConfigRepository {
    private final BrokerDataSource service;

    public ConfigRepository(BrokerDataSource service) {
        this.service = service;
    }

    public Flowable<BrokerageWrapper> loadConfig(ConfigRequest request) {
        return service.fetchBrokerList();
    }

    public static class ConfigRequest {
    }
}
