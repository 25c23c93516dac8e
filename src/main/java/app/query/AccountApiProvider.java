package app.query;

import app.api.ApiCache;

/**
 * Each get builds a new SortLoader from the ApiCache the wrapped provider returns. Nothing is
 * cached.
 */
public final class AccountApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ApiCache> provider;

    public AccountApiProvider(javax.inject.Provider<ApiCache> provider) {
        this.provider = provider;
    }

    public static AccountApiProvider of(javax.inject.Provider<ApiCache> provider) {
        return new AccountApiProvider(provider);
    }

    public static SortLoader create(ApiCache spec) {
        return new SortLoader(spec);
    }

    @Override
    public SortLoader get() {
        return create(provider.get());
    }
}
