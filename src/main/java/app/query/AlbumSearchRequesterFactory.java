package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() takes a ChapterApi from the provider and wraps it in a new AlbumSearchRequester; no
 * instance is kept here.
 */
public final class AlbumSearchRequesterFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public AlbumSearchRequesterFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static AlbumSearchRequesterFactory of(Provider<ChapterApi> provider) {
        return new AlbumSearchRequesterFactory(provider);
    }

    public static AlbumSearchRequester create(ChapterApi apiService) {
        return new AlbumSearchRequester(apiService);
    }

    @Override
    public AlbumSearchRequester get() {
        return create(provider.get());
    }
}
