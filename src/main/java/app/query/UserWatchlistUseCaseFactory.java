package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() takes an ApiService from the provider and wraps it in a new UserWatchlistUseCase; no
 * instance is kept here.
 */
public final class UserWatchlistUseCaseFactory implements Provider {
    private final Provider<ApiService> provider;

    public UserWatchlistUseCaseFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static UserWatchlistUseCaseFactory of(Provider<ApiService> provider) {
        return new UserWatchlistUseCaseFactory(provider);
    }

    public static UserWatchlistUseCase create(ApiService apiService) {
        return new UserWatchlistUseCase(apiService);
    }

    @Override
    public UserWatchlistUseCase get() {
        return create(provider.get());
    }
}
