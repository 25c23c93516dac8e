package app.query;

import app.api.ApiService;

/**
 * Each get builds a new MuteFollowingUserUseCase around the ApiService the wrapped provider returns. Nothing is
 * cached.
 */
public final class MuteFollowingUserUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ApiService> provider;

    public MuteFollowingUserUseCaseProvider(javax.inject.Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MuteFollowingUserUseCaseProvider of(javax.inject.Provider<ApiService> provider) {
        return new MuteFollowingUserUseCaseProvider(provider);
    }

    public static MuteFollowingUserUseCase create(ApiService spec) {
        return new MuteFollowingUserUseCase(spec);
    }

    @Override
    public MuteFollowingUserUseCase get() {
        return create(provider.get());
    }
}
