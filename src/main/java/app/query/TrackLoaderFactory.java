package app.query;

import app.api.BookApi;
import javax.inject.Provider;

/**
 * Each get() takes a BookApi from the provider and wraps it in a new TrackLoader; nothing is kept.
 */
public final class TrackLoaderFactory implements Provider {
    private final Provider<BookApi> provider;

    public TrackLoaderFactory(Provider<BookApi> provider) {
        this.provider = provider;
    }

    public static TrackLoaderFactory of(Provider<BookApi> provider) {
        return new TrackLoaderFactory(provider);
    }

    public static TrackLoader create(BookApi apiService) {
        return new TrackLoader(apiService);
    }

    @Override
    public TrackLoader get() {
        return create(provider.get());
    }
}
