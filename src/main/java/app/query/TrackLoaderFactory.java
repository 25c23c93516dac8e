package app.query;

import app.api.CommentDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a CommentDataSource from the provider and wraps it in a new TrackLoader; nothing is kept.
 */
public final class TrackLoaderFactory implements Provider {
    private final Provider<CommentDataSource> provider;

    public TrackLoaderFactory(Provider<CommentDataSource> provider) {
        this.provider = provider;
    }

    public static TrackLoaderFactory of(Provider<CommentDataSource> provider) {
        return new TrackLoaderFactory(provider);
    }

    public static TrackLoader create(CommentDataSource apiService) {
        return new TrackLoader(apiService);
    }

    @Override
    public TrackLoader get() {
        return create(provider.get());
    }
}
