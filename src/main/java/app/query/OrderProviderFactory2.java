package app.query;

import app.api.PubService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PubService and wraps it in a new AccountLookupRepository;
 * nothing is cached here.
 */
public final class OrderProviderFactory2 implements Provider {
    private final Provider<PubService> provider;

    public OrderProviderFactory2(Provider<PubService> provider) {
        this.provider = provider;
    }

    public static OrderProviderFactory2 of(Provider<PubService> provider) {
        return new OrderProviderFactory2(provider);
    }

    public static AccountLookupRepository create(PubService service) {
        return new AccountLookupRepository(service);
    }

    @Override
    public AccountLookupRepository get() {
        return create(provider.get());
    }
}
