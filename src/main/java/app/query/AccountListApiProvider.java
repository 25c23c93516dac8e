package app.query;

import app.api.ApiCache;

/**
 * Each get wraps the ApiCache the wrapped provider returns in a new AccountListApi. No instance is
 * reused here.
 */
public final class AccountListApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ApiCache> provider;

    public AccountListApiProvider(javax.inject.Provider<ApiCache> provider) {
        this.provider = provider;
    }

    public static AccountListApiProvider of(javax.inject.Provider<ApiCache> provider) {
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
