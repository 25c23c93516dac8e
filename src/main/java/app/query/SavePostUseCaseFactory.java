package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new SavePostUseCase from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class SavePostUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public SavePostUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static SavePostUseCase create(PostDataSource postDataSource) {
        return new SavePostUseCase(postDataSource);
    }

    public static SavePostUseCaseFactory of(Provider<PostDataSource> provider) {
        return new SavePostUseCaseFactory(provider);
    }

    @Override
    public SavePostUseCase get() {
        return create(this.provider.get());
    }
}
