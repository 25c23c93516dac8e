package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() builds a new OrderQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory7 implements a_2 {
    private final a_2<ChapterApi> provider;

    public ProviderFactory7(a_2<ChapterApi> provider) {
        this.provider = provider;
    }

    public static OrderQueries create(ChapterApi chapterApi) {
        return new OrderQueries(chapterApi);
    }

    public static ProviderFactory7 of(a_2<ChapterApi> provider) {
        return new ProviderFactory7(provider);
    }

    @Override
    public OrderQueries get() {
        return create(this.provider.get());
    }
}
