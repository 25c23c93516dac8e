package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new ArtistSearcher; no
 * instance is kept here.
 */
public final class ArtistSearcherFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public ArtistSearcherFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static ArtistSearcherFactory of(Provider<PostDataSource> provider) {
        return new ArtistSearcherFactory(provider);
    }

    public static ArtistSearcher create(PostDataSource apiService) {
        return new ArtistSearcher(apiService);
    }

    @Override
    public ArtistSearcher get() {
        return create(provider.get());
    }
}
