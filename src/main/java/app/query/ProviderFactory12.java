package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() builds a new StatusQueries from the ApiService the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory12 implements a_2 {
    private final a_2<ApiService> provider;

    public ProviderFactory12(a_2<ApiService> provider) {
        this.provider = provider;
    }

    public static StatusQueries create(ApiService apiService) {
        return new StatusQueries(apiService);
    }

    public static ProviderFactory12 of(a_2<ApiService> provider) {
        return new ProviderFactory12(provider);
    }

    @Override
    public StatusQueries get() {
        return create(this.provider.get());
    }
}
