package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and wraps it in a new NameRepository; nothing is
 * cached here.
 */
public final class OrderProviderFactory implements Provider {
    private final Provider<TradeDataSource> provider;

    public OrderProviderFactory(Provider<TradeDataSource> provider) {
        this.provider = provider;
    }

    public static OrderProviderFactory of(Provider<TradeDataSource> provider) {
        return new OrderProviderFactory(provider);
    }

    public static NameRepository create(TradeDataSource service) {
        return new NameRepository(service);
    }

    @Override
    public NameRepository get() {
        return create(provider.get());
    }
}
