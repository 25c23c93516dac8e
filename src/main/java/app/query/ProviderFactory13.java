package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() builds a new LevelQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory13 implements a_2 {
    private final a_2<ChapterApi> provider;

    public ProviderFactory13(a_2<ChapterApi> provider) {
        this.provider = provider;
    }

    public static LevelQueries create(ChapterApi chapterApi) {
        return new LevelQueries(chapterApi);
    }

    public static ProviderFactory13 of(a_2<ChapterApi> provider) {
        return new ProviderFactory13(provider);
    }

    @Override
    public LevelQueries get() {
        return create(this.provider.get());
    }
}
