package app.query;

import app.api.ClubDataSource;

/**
 * Each get wraps the ClubDataSource the wrapped provider returns in a new GetDiscoverChannelUseCase. No instance
 * is reused here.
 */
public final class GetDiscoverChannelUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ClubDataSource> provider;

    public GetDiscoverChannelUseCaseProvider(javax.inject.Provider<ClubDataSource> provider) {
        this.provider = provider;
    }

    public static GetDiscoverChannelUseCaseProvider of(javax.inject.Provider<ClubDataSource> provider) {
        return new GetDiscoverChannelUseCaseProvider(provider);
    }

    public static GetDiscoverChannelUseCase create(ClubDataSource spec) {
        return new GetDiscoverChannelUseCase(spec);
    }

    @Override
    public GetDiscoverChannelUseCase get() {
        return create(provider.get());
    }
}
