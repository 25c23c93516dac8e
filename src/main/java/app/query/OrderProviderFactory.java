package app.query;

import app.api.PubService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PubService and wraps it in a new NameRepository; nothing is
 * cached here.
 */
public final class OrderProviderFactory implements Provider {
    private final Provider<PubService> provider;

    public OrderProviderFactory(Provider<PubService> provider) {
        this.provider = provider;
    }

    public static OrderProviderFactory of(Provider<PubService> provider) {
        return new OrderProviderFactory(provider);
    }

    public static NameRepository create(PubService service) {
        return new NameRepository(service);
    }

    @Override
    public NameRepository get() {
        return create(provider.get());
    }
}
