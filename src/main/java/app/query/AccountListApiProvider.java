package app.query;

import app.api.ApiCache;

/**
 * Each get wraps the ApiCache the wrapped provider returns in a new AccountListApi. No instance is
 * reused here.
 */
public final class AccountListApiProvider implements gh.a_2 {

    private final gh.a_2<ApiCache> provider;

    public AccountListApiProvider(gh.a_2<ApiCache> provider) {
        this.provider = provider;
    }

    public static AccountListApiProvider of(gh.a_2<ApiCache> provider) {
        return new AccountListApiProvider(provider);
    }

    public static AccountListApi create(ApiCache spec) {
        return new AccountListApi(spec);
    }

    @Override
    public AccountListApi get() {
        return create(provider.get());
    }
}
