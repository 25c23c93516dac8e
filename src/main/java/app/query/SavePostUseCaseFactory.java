package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new TaskQueries from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class SavePostUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public SavePostUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static TaskQueries create(PostDataSource postDataSource) {
        return new TaskQueries(postDataSource);
    }

    public static SavePostUseCaseFactory of(Provider<PostDataSource> provider) {
        return new SavePostUseCaseFactory(provider);
    }

    @Override
    public TaskQueries get() {
        return create(this.provider.get());
    }
}
