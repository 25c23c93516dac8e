package app.query;

import app.api.ChapterApi;

/**
 * Each get builds a new UsageApi around the ChapterApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class UsageApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ChapterApi> provider;

    public UsageApiProvider(javax.inject.Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static UsageApiProvider of(javax.inject.Provider<ChapterApi> provider) {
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
