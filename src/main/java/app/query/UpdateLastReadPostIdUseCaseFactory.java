package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new UpdateLastReadPostIdUseCase; nothing is
 * cached here.
 */
public final class UpdateLastReadPostIdUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public UpdateLastReadPostIdUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static UpdateLastReadPostIdUseCaseFactory of(Provider<PostDataSource> provider) {
        return new UpdateLastReadPostIdUseCaseFactory(provider);
    }

    public static UpdateLastReadPostIdUseCase create(PostDataSource service) {
        return new UpdateLastReadPostIdUseCase(service);
    }

    @Override
    public UpdateLastReadPostIdUseCase get() {
        return create(provider.get());
    }
}
