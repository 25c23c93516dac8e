package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() builds a new GroupQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory14 implements Provider {
    private final Provider<ChapterApi> provider;

    public ProviderFactory14(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static GroupQueries create(ChapterApi chapterApi) {
        return new GroupQueries(chapterApi);
    }

    public static ProviderFactory14 of(Provider<ChapterApi> provider) {
        return new ProviderFactory14(provider);
    }

    @Override
    public GroupQueries get() {
        return create(this.provider.get());
    }
}
