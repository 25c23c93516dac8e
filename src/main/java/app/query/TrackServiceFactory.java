package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() takes a ChapterApi from the provider and wraps it in a new RouteQueries; no instance
 * is kept here.
 */
public final class TrackServiceFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public TrackServiceFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static TrackServiceFactory of(Provider<ChapterApi> provider) {
        return new TrackServiceFactory(provider);
    }

    public static RouteQueries create(ChapterApi apiService) {
        return new RouteQueries(apiService);
    }

    @Override
    public RouteQueries get() {
        return create(provider.get());
    }
}
