package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and wraps it in a new GetOptionChainUseCase; nothing is
 * cached here.
 */
public final class GetOptionChainUseCaseFactory implements Provider {
    private final Provider<TradeDataSource> provider;

    public GetOptionChainUseCaseFactory(Provider<TradeDataSource> provider) {
        this.provider = provider;
    }

    public static GetOptionChainUseCaseFactory of(Provider<TradeDataSource> provider) {
        return new GetOptionChainUseCaseFactory(provider);
    }

    public static GetOptionChainUseCase create(TradeDataSource service) {
        return new GetOptionChainUseCase(service);
    }

    @Override
    public GetOptionChainUseCase get() {
        return create(provider.get());
    }
}
