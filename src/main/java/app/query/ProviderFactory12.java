package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() builds a new StatusQueries from the ApiService the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory12 implements Provider {
    private final Provider<ApiService> provider;

    public ProviderFactory12(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static StatusQueries create(ApiService apiService) {
        return new StatusQueries(apiService);
    }

    public static ProviderFactory12 of(Provider<ApiService> provider) {
        return new ProviderFactory12(provider);
    }

    @Override
    public StatusQueries get() {
        return create(this.provider.get());
    }
}
