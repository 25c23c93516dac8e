package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() builds a new TotalQueries from the ApiService the wrapped provider returns on that
 * call.
 */
public final class FollowUserUseCaseFactory implements Provider {
    private final Provider<ApiService> provider;

    public FollowUserUseCaseFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TotalQueries create(ApiService apiService) {
        return new TotalQueries(apiService);
    }

    public static FollowUserUseCaseFactory of(Provider<ApiService> provider) {
        return new FollowUserUseCaseFactory(provider);
    }

    @Override
    public TotalQueries get() {
        return create(this.provider.get());
    }
}
