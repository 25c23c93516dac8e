package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new DeletePostUseCase; nothing
 * is cached here.
 */
public final class DeletePostUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public DeletePostUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static DeletePostUseCaseFactory of(Provider<PostDataSource> provider) {
        return new DeletePostUseCaseFactory(provider);
    }

    public static DeletePostUseCase create(PostDataSource service) {
        return new DeletePostUseCase(service);
    }

    @Override
    public DeletePostUseCase get() {
        return create(provider.get());
    }
}
