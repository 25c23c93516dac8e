package app.query;

import app.api.AccountApi;
import javax.inject.Provider;

/**
 * Each get() takes an AccountApi from the provider and wraps it in a new SessionRequester; no
 * instance is kept here.
 */
public final class SessionServiceFactory implements Provider {
    private final Provider<AccountApi> provider;

    public SessionServiceFactory(Provider<AccountApi> provider) {
        this.provider = provider;
    }

    public static SessionServiceFactory of(Provider<AccountApi> provider) {
        return new SessionServiceFactory(provider);
    }

    public static SessionRequester create(AccountApi apiService) {
        return new SessionRequester(apiService);
    }

    @Override
    public SessionRequester get() {
        return create(provider.get());
    }
}
