/*
 * Supplies VersionQueries for dependency injection: every get() asks the provider for an
 * ApiService and passes it to create, which builds a new VersionQueries, so nothing is cached
 * here.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class VersionQueriesFactory implements Provider {
    private final Provider<ApiService> provider;

    public VersionQueriesFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static VersionQueriesFactory of(Provider<ApiService> provider) {
        return new VersionQueriesFactory(provider);
    }

    public static VersionQueries create(ApiService apiService) {
        return new VersionQueries(apiService);
    }

    @Override
    public VersionQueries get() {
        return create(provider.get());
    }
}
