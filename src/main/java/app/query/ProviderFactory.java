package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() builds a fresh TextQuery from whatever ApiService the wrapped provider hands out at
 * that moment.
 */
public final class ProviderFactory implements a_2 {
    private final a_2<ApiService> provider;

    public ProviderFactory(a_2<ApiService> provider) {
        this.provider = provider;
    }

    public static TextQuery create(ApiService apiService) {
        return new TextQuery(apiService);
    }

    public static ProviderFactory of(a_2<ApiService> provider) {
        return new ProviderFactory(provider);
    }

    @Override
    public TextQuery get() {
        return create(this.provider.get());
    }
}
