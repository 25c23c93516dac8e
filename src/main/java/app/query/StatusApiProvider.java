package app.query;

import app.api.ChatDataSource;

/**
 * Each get builds a new StatusApi around the ChatDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class StatusApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ChatDataSource> provider;

    public StatusApiProvider(javax.inject.Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static StatusApiProvider of(javax.inject.Provider<ChatDataSource> provider) {
        return new StatusApiProvider(provider);
    }

    public static StatusApi create(ChatDataSource spec) {
        return new StatusApi(spec);
    }

    @Override
    public StatusApi get() {
        return create(provider.get());
    }
}
