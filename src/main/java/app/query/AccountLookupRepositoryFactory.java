package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and wraps it in a new AccountLookupRepository;
 * nothing is cached here.
 */
public final class AccountLookupRepositoryFactory implements Provider {
    private final Provider<TradeDataSource> provider;

    public AccountLookupRepositoryFactory(Provider<TradeDataSource> provider) {
        this.provider = provider;
    }

    public static AccountLookupRepositoryFactory of(Provider<TradeDataSource> provider) {
        return new AccountLookupRepositoryFactory(provider);
    }

    public static AccountLookupRepository create(TradeDataSource service) {
        return new AccountLookupRepository(service);
    }

    @Override
    public AccountLookupRepository get() {
        return create(provider.get());
    }
}
