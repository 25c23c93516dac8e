package app.query;

import app.api.AccountApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an AccountApi and wraps it in a new InvoiceRepository; nothing
 * is cached here.
 */
public final class InvoiceProviderFactory implements Provider {
    private final Provider<AccountApi> provider;

    public InvoiceProviderFactory(Provider<AccountApi> provider) {
        this.provider = provider;
    }

    public static InvoiceProviderFactory of(Provider<AccountApi> provider) {
        return new InvoiceProviderFactory(provider);
    }

    public static InvoiceRepository create(AccountApi service) {
        return new InvoiceRepository(service);
    }

    @Override
    public InvoiceRepository get() {
        return create(provider.get());
    }
}
