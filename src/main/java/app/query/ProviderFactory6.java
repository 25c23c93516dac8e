package app.query;

import app.api.AccountApi;
import javax.inject.Provider;

/**
 * Each get() builds a new LimitQueries from the AccountApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory6 implements Provider {
    private final Provider<AccountApi> provider;

    public ProviderFactory6(Provider<AccountApi> provider) {
        this.provider = provider;
    }

    public static LimitQueries create(AccountApi accountApi) {
        return new LimitQueries(accountApi);
    }

    public static ProviderFactory6 of(Provider<AccountApi> provider) {
        return new ProviderFactory6(provider);
    }

    @Override
    public LimitQueries get() {
        return create(this.provider.get());
    }
}
