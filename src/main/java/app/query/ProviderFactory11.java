package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new TaskQueries from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory11 implements Provider {
    private final Provider<PostDataSource> provider;

    public ProviderFactory11(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static TaskQueries create(PostDataSource postDataSource) {
        return new TaskQueries(postDataSource);
    }

    public static ProviderFactory11 of(Provider<PostDataSource> provider) {
        return new ProviderFactory11(provider);
    }

    @Override
    public TaskQueries get() {
        return create(this.provider.get());
    }
}
