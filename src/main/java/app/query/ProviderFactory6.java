package app.query;

import app.api.AccountApi;
import gh.a_2;

/**
 * Each get() builds a new LimitQueries from the AccountApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory6 implements a_2 {
    private final a_2<AccountApi> provider;

    public ProviderFactory6(a_2<AccountApi> provider) {
        this.provider = provider;
    }

    public static LimitQueries create(AccountApi accountApi) {
        return new LimitQueries(accountApi);
    }

    public static ProviderFactory6 of(a_2<AccountApi> provider) {
        return new ProviderFactory6(provider);
    }

    @Override
    public LimitQueries get() {
        return create(this.provider.get());
    }
}
