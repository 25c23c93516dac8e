package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and wraps it in a new GetGlobalIndicesUseCase; nothing is
 * cached here.
 */
public final class ServiceProviderFactory implements Provider {
    private final Provider<TradeDataSource> provider;

    public ServiceProviderFactory(Provider<TradeDataSource> provider) {
        this.provider = provider;
    }

    public static ServiceProviderFactory of(Provider<TradeDataSource> provider) {
        return new ServiceProviderFactory(provider);
    }

    public static GetGlobalIndicesUseCase create(TradeDataSource service) {
        return new GetGlobalIndicesUseCase(service);
    }

    @Override
    public GetGlobalIndicesUseCase get() {
        return create(provider.get());
    }
}
