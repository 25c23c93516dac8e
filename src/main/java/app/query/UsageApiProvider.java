package app.query;

import app.api.PostDataSource;

/**
 * Each get builds a new UsageApi around the PostDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class UsageApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<PostDataSource> provider;

    public UsageApiProvider(javax.inject.Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static UsageApiProvider of(javax.inject.Provider<PostDataSource> provider) {
        return new UsageApiProvider(provider);
    }

    public static UsageApi create(PostDataSource spec) {
        return new UsageApi(spec);
    }

    @Override
    public UsageApi get() {
        return create(provider.get());
    }
}
