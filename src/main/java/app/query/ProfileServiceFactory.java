package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() takes an ApiService from the provider and wraps it in a new VersionQueries; no
 * instance is kept here.
 */
public final class ProfileServiceFactory implements Provider {
    private final Provider<ApiService> provider;

    public ProfileServiceFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static ProfileServiceFactory of(Provider<ApiService> provider) {
        return new ProfileServiceFactory(provider);
    }

    public static VersionQueries create(ApiService apiService) {
        return new VersionQueries(apiService);
    }

    @Override
    public VersionQueries get() {
        return create(provider.get());
    }
}
