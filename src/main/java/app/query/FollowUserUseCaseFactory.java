package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() builds a new FollowUserUseCase from the ApiService the wrapped provider returns on that
 * call.
 */
public final class FollowUserUseCaseFactory implements Provider {
    private final Provider<ApiService> provider;

    public FollowUserUseCaseFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static FollowUserUseCase create(ApiService apiService) {
        return new FollowUserUseCase(apiService);
    }

    public static FollowUserUseCaseFactory of(Provider<ApiService> provider) {
        return new FollowUserUseCaseFactory(provider);
    }

    @Override
    public FollowUserUseCase get() {
        return create(this.provider.get());
    }
}
