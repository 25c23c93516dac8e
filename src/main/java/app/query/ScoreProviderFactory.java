package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and wraps it in a new ScoreRepository; nothing is
 * cached here.
 */
public final class ScoreProviderFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public ScoreProviderFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static ScoreProviderFactory of(Provider<ChapterApi> provider) {
        return new ScoreProviderFactory(provider);
    }

    public static ScoreRepository create(ChapterApi service) {
        return new ScoreRepository(service);
    }

    @Override
    public ScoreRepository get() {
        return create(provider.get());
    }
}
