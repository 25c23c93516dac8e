package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ChatDataSource and wraps it in a new InvoiceRepository; nothing
 * is cached here.
 */
public final class InvoiceProviderFactory implements Provider {
    private final Provider<ChatDataSource> provider;

    public InvoiceProviderFactory(Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static InvoiceProviderFactory of(Provider<ChatDataSource> provider) {
        return new InvoiceProviderFactory(provider);
    }

    public static InvoiceRepository create(ChatDataSource service) {
        return new InvoiceRepository(service);
    }

    @Override
    public InvoiceRepository get() {
        return create(provider.get());
    }
}
