package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() takes an ChatDataSource from the provider and wraps it in a new SessionRequester; no
 * instance is kept here.
 */
public final class SessionServiceFactory implements Provider {
    private final Provider<ChatDataSource> provider;

    public SessionServiceFactory(Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static SessionServiceFactory of(Provider<ChatDataSource> provider) {
        return new SessionServiceFactory(provider);
    }

    public static SessionRequester create(ChatDataSource apiService) {
        return new SessionRequester(apiService);
    }

    @Override
    public SessionRequester get() {
        return create(provider.get());
    }
}
