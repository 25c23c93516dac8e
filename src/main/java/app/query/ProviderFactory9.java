package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() builds a new TotalQueries from the ApiService the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory9 implements a_2 {
    private final a_2<ApiService> provider;

    public ProviderFactory9(a_2<ApiService> provider) {
        this.provider = provider;
    }

    public static TotalQueries create(ApiService apiService) {
        return new TotalQueries(apiService);
    }

    public static ProviderFactory9 of(a_2<ApiService> provider) {
        return new ProviderFactory9(provider);
    }

    @Override
    public TotalQueries get() {
        return create(this.provider.get());
    }
}
