package app.query;

import app.api.ApiService;

/**
 * Each get wraps the ApiService the wrapped provider returns in a new GetUserProfileUseCase. No instance is
 * reused here.
 */
public final class ChannelApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ApiService> provider;

    public ChannelApiProvider(javax.inject.Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static ChannelApiProvider of(javax.inject.Provider<ApiService> provider) {
        return new ChannelApiProvider(provider);
    }

    public static GetUserProfileUseCase create(ApiService spec) {
        return new GetUserProfileUseCase(spec);
    }

    @Override
    public GetUserProfileUseCase get() {
        return create(provider.get());
    }
}
