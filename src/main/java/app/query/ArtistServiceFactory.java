package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a ChannelDataSource from the provider and wraps it in a new ReceiptQueries; no instance
 * is kept here.
 */
public final class ArtistServiceFactory implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ArtistServiceFactory(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static ArtistServiceFactory of(Provider<ChannelDataSource> provider) {
        return new ArtistServiceFactory(provider);
    }

    public static ReceiptQueries create(ChannelDataSource apiService) {
        return new ReceiptQueries(apiService);
    }

    @Override
    public ReceiptQueries get() {
        return create(provider.get());
    }
}
