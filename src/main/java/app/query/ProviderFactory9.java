package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() builds a new TotalQueries from the ApiService the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory9 implements Provider {
    private final Provider<ApiService> provider;

    public ProviderFactory9(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TotalQueries create(ApiService apiService) {
        return new TotalQueries(apiService);
    }

    public static ProviderFactory9 of(Provider<ApiService> provider) {
        return new ProviderFactory9(provider);
    }

    @Override
    public TotalQueries get() {
        return create(this.provider.get());
    }
}
