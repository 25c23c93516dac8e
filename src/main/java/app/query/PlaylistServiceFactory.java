package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() takes an ApiService from the provider and wraps it in a new ProfileQueries; no
 * instance is kept here.
 */
public final class PlaylistServiceFactory implements Provider {
    private final Provider<ApiService> provider;

    public PlaylistServiceFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static PlaylistServiceFactory of(Provider<ApiService> provider) {
        return new PlaylistServiceFactory(provider);
    }

    public static ProfileQueries create(ApiService apiService) {
        return new ProfileQueries(apiService);
    }

    @Override
    public ProfileQueries get() {
        return create(provider.get());
    }
}
