package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() takes a ShelfApi from the provider and wraps it in a new ChartLoader; no instance is
 * kept here.
 */
public final class ChartServiceFactory2 implements Provider {
    private final Provider<ShelfApi> provider;

    public ChartServiceFactory2(Provider<ShelfApi> provider) {
        this.provider = provider;
    }

    public static ChartServiceFactory2 of(Provider<ShelfApi> provider) {
        return new ChartServiceFactory2(provider);
    }

    public static ChartLoader create(ShelfApi apiService) {
        return new ChartLoader(apiService);
    }

    @Override
    public ChartLoader get() {
        return create(provider.get());
    }
}
