package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a ChannelDataSource from the provider and wraps it in a new ChartLoader; no instance is
 * kept here.
 */
public final class ChartLoaderFactory implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ChartLoaderFactory(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static ChartLoaderFactory of(Provider<ChannelDataSource> provider) {
        return new ChartLoaderFactory(provider);
    }

    public static ChartLoader create(ChannelDataSource apiService) {
        return new ChartLoader(apiService);
    }

    @Override
    public ChartLoader get() {
        return create(provider.get());
    }
}
