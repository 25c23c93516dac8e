/*
 * Supplies ReportLoader for dependency injection: each get() asks the provider for an ApiService
 * and wraps it in a new ReportLoader via create, so callers never share an instance through this
 * class.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class ReportLoaderFactory implements Provider {
    private final Provider<ApiService> provider;

    public ReportLoaderFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static ReportLoaderFactory of(Provider<ApiService> provider) {
        return new ReportLoaderFactory(provider);
    }

    public static ReportLoader create(ApiService apiService) {
        return new ReportLoader(apiService);
    }

    @Override
    public ReportLoader get() {
        return create(provider.get());
    }
}
