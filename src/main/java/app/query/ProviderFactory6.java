package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new LimitQueries from the ChatDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory6 implements Provider {
    private final Provider<ChatDataSource> provider;

    public ProviderFactory6(Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static LimitQueries create(ChatDataSource chatDataSource) {
        return new LimitQueries(chatDataSource);
    }

    public static ProviderFactory6 of(Provider<ChatDataSource> provider) {
        return new ProviderFactory6(provider);
    }

    @Override
    public LimitQueries get() {
        return create(this.provider.get());
    }
}
