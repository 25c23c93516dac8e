package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() builds a new LevelQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory13 implements Provider {
    private final Provider<ChapterApi> provider;

    public ProviderFactory13(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static LevelQueries create(ChapterApi chapterApi) {
        return new LevelQueries(chapterApi);
    }

    public static ProviderFactory13 of(Provider<ChapterApi> provider) {
        return new ProviderFactory13(provider);
    }

    @Override
    public LevelQueries get() {
        return create(this.provider.get());
    }
}
