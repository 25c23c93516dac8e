package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new TrackUpdater; no instance
 * is kept here.
 */
public final class TrackUpdaterFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public TrackUpdaterFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static TrackUpdaterFactory of(Provider<PostDataSource> provider) {
        return new TrackUpdaterFactory(provider);
    }

    public static TrackUpdater create(PostDataSource apiService) {
        return new TrackUpdater(apiService);
    }

    @Override
    public TrackUpdater get() {
        return create(provider.get());
    }
}
