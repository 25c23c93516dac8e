package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new ModPostSegmentUseCase; no instance
 * is kept here.
 */
public final class ModPostSegmentUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public ModPostSegmentUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static ModPostSegmentUseCaseFactory of(Provider<PostDataSource> provider) {
        return new ModPostSegmentUseCaseFactory(provider);
    }

    public static ModPostSegmentUseCase create(PostDataSource apiService) {
        return new ModPostSegmentUseCase(apiService);
    }

    @Override
    public ModPostSegmentUseCase get() {
        return create(provider.get());
    }
}
