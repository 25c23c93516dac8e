package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() builds a new UnFollowUserUseCase from the ApiService the wrapped provider returns on that
 * call.
 */
public final class UnFollowUserUseCaseFactory implements Provider {
    private final Provider<ApiService> provider;

    public UnFollowUserUseCaseFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static UnFollowUserUseCase create(ApiService apiService) {
        return new UnFollowUserUseCase(apiService);
    }

    public static UnFollowUserUseCaseFactory of(Provider<ApiService> provider) {
        return new UnFollowUserUseCaseFactory(provider);
    }

    @Override
    public UnFollowUserUseCase get() {
        return create(this.provider.get());
    }
}
