package app.query;

import app.api.ChannelPostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelPostDataSource and wraps it in a new MeterRepository; nothing is
 * cached here.
 */
public final class MeterProviderFactory2 implements Provider {
    private final Provider<ChannelPostDataSource> provider;

    public MeterProviderFactory2(Provider<ChannelPostDataSource> provider) {
        this.provider = provider;
    }

    public static MeterProviderFactory2 of(Provider<ChannelPostDataSource> provider) {
        return new MeterProviderFactory2(provider);
    }

    public static MeterRepository create(ChannelPostDataSource service) {
        return new MeterRepository(service);
    }

    @Override
    public MeterRepository get() {
        return create(provider.get());
    }
}
