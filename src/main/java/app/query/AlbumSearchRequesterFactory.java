package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new AlbumSearchRequester; no
 * instance is kept here.
 */
public final class AlbumSearchRequesterFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public AlbumSearchRequesterFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static AlbumSearchRequesterFactory of(Provider<PostDataSource> provider) {
        return new AlbumSearchRequesterFactory(provider);
    }

    public static AlbumSearchRequester create(PostDataSource apiService) {
        return new AlbumSearchRequester(apiService);
    }

    @Override
    public AlbumSearchRequester get() {
        return create(provider.get());
    }
}
