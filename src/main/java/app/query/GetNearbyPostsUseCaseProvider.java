package app.query;

import app.api.PostDataSource;

/**
 * Each get builds a new GetNearbyPostsUseCase around the PostDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class GetNearbyPostsUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<PostDataSource> provider;

    public GetNearbyPostsUseCaseProvider(javax.inject.Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetNearbyPostsUseCaseProvider of(javax.inject.Provider<PostDataSource> provider) {
        return new GetNearbyPostsUseCaseProvider(provider);
    }

    public static GetNearbyPostsUseCase create(PostDataSource spec) {
        return new GetNearbyPostsUseCase(spec);
    }

    @Override
    public GetNearbyPostsUseCase get() {
        return create(provider.get());
    }
}
