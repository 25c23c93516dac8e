package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() builds a new TaskQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory11 implements a_2 {
    private final a_2<ChapterApi> provider;

    public ProviderFactory11(a_2<ChapterApi> provider) {
        this.provider = provider;
    }

    public static TaskQueries create(ChapterApi chapterApi) {
        return new TaskQueries(chapterApi);
    }

    public static ProviderFactory11 of(a_2<ChapterApi> provider) {
        return new ProviderFactory11(provider);
    }

    @Override
    public TaskQueries get() {
        return create(this.provider.get());
    }
}
