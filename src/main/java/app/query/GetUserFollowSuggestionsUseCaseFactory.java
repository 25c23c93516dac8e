package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() takes an ApiService from the provider and wraps it in a new GetUserFollowSuggestionsUseCase; no instance
 * is kept here.
 */
public final class GetUserFollowSuggestionsUseCaseFactory implements Provider {
    private final Provider<ApiService> provider;

    public GetUserFollowSuggestionsUseCaseFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static GetUserFollowSuggestionsUseCaseFactory of(Provider<ApiService> provider) {
        return new GetUserFollowSuggestionsUseCaseFactory(provider);
    }

    public static GetUserFollowSuggestionsUseCase create(ApiService apiService) {
        return new GetUserFollowSuggestionsUseCase(apiService);
    }

    @Override
    public GetUserFollowSuggestionsUseCase get() {
        return create(provider.get());
    }
}
