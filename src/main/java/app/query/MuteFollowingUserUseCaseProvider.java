package app.query;

import app.api.ApiService;

/**
 * Each get builds a new RangeApi around the ApiService the wrapped provider returns. Nothing is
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

    public static RangeApi create(ApiService spec) {
        return new RangeApi(spec);
    }

    @Override
    public RangeApi get() {
        return create(provider.get());
    }
}
