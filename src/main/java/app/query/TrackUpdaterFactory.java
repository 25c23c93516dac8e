package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() takes a ChapterApi from the provider and wraps it in a new TrackUpdater; no instance
 * is kept here.
 */
public final class TrackUpdaterFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public TrackUpdaterFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static TrackUpdaterFactory of(Provider<ChapterApi> provider) {
        return new TrackUpdaterFactory(provider);
    }

    public static TrackUpdater create(ChapterApi apiService) {
        return new TrackUpdater(apiService);
    }

    @Override
    public TrackUpdater get() {
        return create(provider.get());
    }
}
