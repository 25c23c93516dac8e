package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new LevelQueries from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory13 implements Provider {
    private final Provider<PostDataSource> provider;

    public ProviderFactory13(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static LevelQueries create(PostDataSource postDataSource) {
        return new LevelQueries(postDataSource);
    }

    public static ProviderFactory13 of(Provider<PostDataSource> provider) {
        return new ProviderFactory13(provider);
    }

    @Override
    public LevelQueries get() {
        return create(this.provider.get());
    }
}
