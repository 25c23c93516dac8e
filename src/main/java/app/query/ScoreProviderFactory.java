package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new ScoreRepository; nothing is
 * cached here.
 */
public final class ScoreProviderFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public ScoreProviderFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static ScoreProviderFactory of(Provider<PostDataSource> provider) {
        return new ScoreProviderFactory(provider);
    }

    public static ScoreRepository create(PostDataSource service) {
        return new ScoreRepository(service);
    }

    @Override
    public ScoreRepository get() {
        return create(provider.get());
    }
}
