package app.query;

import app.api.ChapterApi;

/**
 * Each get builds a new UsageApi around the ChapterApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class UsageApiProvider implements gh.a_2 {

    private final gh.a_2<ChapterApi> provider;

    public UsageApiProvider(gh.a_2<ChapterApi> provider) {
        this.provider = provider;
    }

    public static UsageApiProvider of(gh.a_2<ChapterApi> provider) {
        return new UsageApiProvider(provider);
    }

    public static UsageApi create(ChapterApi spec) {
        return new UsageApi(spec);
    }

    @Override
    public UsageApi get() {
        return create(provider.get());
    }
}
