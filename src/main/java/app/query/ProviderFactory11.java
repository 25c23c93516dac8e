package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() builds a new TaskQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory11 implements Provider {
    private final Provider<ChapterApi> provider;

    public ProviderFactory11(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static TaskQueries create(ChapterApi chapterApi) {
        return new TaskQueries(chapterApi);
    }

    public static ProviderFactory11 of(Provider<ChapterApi> provider) {
        return new ProviderFactory11(provider);
    }

    @Override
    public TaskQueries get() {
        return create(this.provider.get());
    }
}
