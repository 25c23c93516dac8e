package app.query;

import app.api.AccountApi;

/**
 * Each get builds a new StatusApi around the AccountApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class StatusApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AccountApi> provider;

    public StatusApiProvider(javax.inject.Provider<AccountApi> provider) {
        this.provider = provider;
    }

    public static StatusApiProvider of(javax.inject.Provider<AccountApi> provider) {
        return new StatusApiProvider(provider);
    }

    public static StatusApi create(AccountApi spec) {
        return new StatusApi(spec);
    }

    @Override
    public StatusApi get() {
        return create(provider.get());
    }
}
