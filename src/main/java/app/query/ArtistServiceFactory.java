package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() takes a ShelfApi from the provider and wraps it in a new ReceiptQueries; no instance
 * is kept here.
 */
public final class ArtistServiceFactory implements Provider {
    private final Provider<ShelfApi> provider;

    public ArtistServiceFactory(Provider<ShelfApi> provider) {
        this.provider = provider;
    }

    public static ArtistServiceFactory of(Provider<ShelfApi> provider) {
        return new ArtistServiceFactory(provider);
    }

    public static ReceiptQueries create(ShelfApi apiService) {
        return new ReceiptQueries(apiService);
    }

    @Override
    public ReceiptQueries get() {
        return create(provider.get());
    }
}
