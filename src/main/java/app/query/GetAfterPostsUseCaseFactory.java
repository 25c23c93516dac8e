package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new GetAfterPostsUseCase; no
 * instance is kept here.
 */
public final class GetAfterPostsUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public GetAfterPostsUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetAfterPostsUseCaseFactory of(Provider<PostDataSource> provider) {
        return new GetAfterPostsUseCaseFactory(provider);
    }

    public static GetAfterPostsUseCase create(PostDataSource apiService) {
        return new GetAfterPostsUseCase(apiService);
    }

    @Override
    public GetAfterPostsUseCase get() {
        return create(provider.get());
    }
}
