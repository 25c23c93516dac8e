package app.query;

import app.api.CacheData;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a CacheData and wraps it in a new MeterRepository; nothing is
 * cached here.
 */
public final class MeterProviderFactory2 implements Provider {
    private final Provider<CacheData> provider;

    public MeterProviderFactory2(Provider<CacheData> provider) {
        this.provider = provider;
    }

    public static MeterProviderFactory2 of(Provider<CacheData> provider) {
        return new MeterProviderFactory2(provider);
    }

    public static MeterRepository create(CacheData service) {
        return new MeterRepository(service);
    }

    @Override
    public MeterRepository get() {
        return create(provider.get());
    }
}
