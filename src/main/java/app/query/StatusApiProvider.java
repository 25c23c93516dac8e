package app.query;

import app.api.AccountApi;

/**
 * Each get builds a new StatusApi around the AccountApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class StatusApiProvider implements gh.a_2 {

    private final gh.a_2<AccountApi> provider;

    public StatusApiProvider(gh.a_2<AccountApi> provider) {
        this.provider = provider;
    }

    public static StatusApiProvider of(gh.a_2<AccountApi> provider) {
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
