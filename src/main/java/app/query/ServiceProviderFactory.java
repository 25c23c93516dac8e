package app.query;

import app.api.PubService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PubService and wraps it in a new ReportRepository; nothing is
 * cached here.
 */
public final class ServiceProviderFactory implements Provider {
    private final Provider<PubService> provider;

    public ServiceProviderFactory(Provider<PubService> provider) {
        this.provider = provider;
    }

    public static ServiceProviderFactory of(Provider<PubService> provider) {
        return new ServiceProviderFactory(provider);
    }

    public static ReportRepository create(PubService service) {
        return new ReportRepository(service);
    }

    @Override
    public ReportRepository get() {
        return create(provider.get());
    }
}
