package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() builds a new OrderQueries from the ChapterApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory7 implements Provider {
    private final Provider<ChapterApi> provider;

    public ProviderFactory7(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static OrderQueries create(ChapterApi chapterApi) {
        return new OrderQueries(chapterApi);
    }

    public static ProviderFactory7 of(Provider<ChapterApi> provider) {
        return new ProviderFactory7(provider);
    }

    @Override
    public OrderQueries get() {
        return create(this.provider.get());
    }
}
