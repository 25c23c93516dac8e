/*
 * Supplies HealthQueries for dependency injection: each get() asks the provider for an ApiService
 * and builds a new HealthQueries with create, so this class caches and shares no instance.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class HealthQueriesFactory implements Provider {
    private final Provider<ApiService> provider;

    public HealthQueriesFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static HealthQueriesFactory of(Provider<ApiService> provider) {
        return new HealthQueriesFactory(provider);
    }

    public static HealthQueries create(ApiService apiService) {
        return new HealthQueries(apiService);
    }

    @Override
    public HealthQueries get() {
        return create(provider.get());
    }
}
