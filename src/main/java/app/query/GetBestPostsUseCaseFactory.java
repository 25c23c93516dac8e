package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new GetBestPostsUseCase; nothing
 * is cached here.
 */
public final class GetBestPostsUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public GetBestPostsUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetBestPostsUseCaseFactory of(Provider<PostDataSource> provider) {
        return new GetBestPostsUseCaseFactory(provider);
    }

    public static GetBestPostsUseCase create(PostDataSource service) {
        return new GetBestPostsUseCase(service);
    }

    @Override
    public GetBestPostsUseCase get() {
        return create(provider.get());
    }
}
