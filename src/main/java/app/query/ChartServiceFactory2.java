package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a ChannelDataSource from the provider and wraps it in a new ChartLoader; no instance is
 * kept here.
 */
public final class ChartServiceFactory2 implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ChartServiceFactory2(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static ChartServiceFactory2 of(Provider<ChannelDataSource> provider) {
        return new ChartServiceFactory2(provider);
    }

    public static ChartLoader create(ChannelDataSource apiService) {
        return new ChartLoader(apiService);
    }

    @Override
    public ChartLoader get() {
        return create(provider.get());
    }
}
