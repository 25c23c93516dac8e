package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() builds a new GroupQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory14 implements a_2 {
    private final a_2<ChapterApi> provider;

    public ProviderFactory14(a_2<ChapterApi> provider) {
        this.provider = provider;
    }

    public static GroupQueries create(ChapterApi chapterApi) {
        return new GroupQueries(chapterApi);
    }

    public static ProviderFactory14 of(a_2<ChapterApi> provider) {
        return new ProviderFactory14(provider);
    }

    @Override
    public GroupQueries get() {
        return create(this.provider.get());
    }
}
