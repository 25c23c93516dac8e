package app.query;

import app.api.PostDataSource;

/**
 * Each get builds a new CreatePostUseCase around the PostDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class CreatePostUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<PostDataSource> provider;

    public CreatePostUseCaseProvider(javax.inject.Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static CreatePostUseCaseProvider of(javax.inject.Provider<PostDataSource> provider) {
        return new CreatePostUseCaseProvider(provider);
    }

    public static CreatePostUseCase create(PostDataSource spec) {
        return new CreatePostUseCase(spec);
    }

    @Override
    public CreatePostUseCase get() {
        return create(provider.get());
    }
}
