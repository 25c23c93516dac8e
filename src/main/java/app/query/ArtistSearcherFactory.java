package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() takes a ChapterApi from the provider and wraps it in a new ArtistSearcher; no
 * instance is kept here.
 */
public final class ArtistSearcherFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public ArtistSearcherFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static ArtistSearcherFactory of(Provider<ChapterApi> provider) {
        return new ArtistSearcherFactory(provider);
    }

    public static ArtistSearcher create(ChapterApi apiService) {
        return new ArtistSearcher(apiService);
    }

    @Override
    public ArtistSearcher get() {
        return create(provider.get());
    }
}
