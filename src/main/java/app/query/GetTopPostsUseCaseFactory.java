package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new GetTopPostsUseCase; no instance
 * is kept here.
 */
public final class GetTopPostsUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public GetTopPostsUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetTopPostsUseCaseFactory of(Provider<PostDataSource> provider) {
        return new GetTopPostsUseCaseFactory(provider);
    }

    public static GetTopPostsUseCase create(PostDataSource apiService) {
        return new GetTopPostsUseCase(apiService);
    }

    @Override
    public GetTopPostsUseCase get() {
        return create(provider.get());
    }
}
