package app.query;

import app.api.ApiCache;

/**
 * Each get builds a new SortLoader from the ApiCache the wrapped provider returns. Nothing is
 * cached.
 */
public final class AccountApiProvider implements gh.a_2 {

    private final gh.a_2<ApiCache> provider;

    public AccountApiProvider(gh.a_2<ApiCache> provider) {
        this.provider = provider;
    }

    public static AccountApiProvider of(gh.a_2<ApiCache> provider) {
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
