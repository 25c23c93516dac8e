package app.query;

import app.api.AiChatDataSource;

/**
 * Each get builds a new SortLoader from the AiChatDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class AccountApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AiChatDataSource> provider;

    public AccountApiProvider(javax.inject.Provider<AiChatDataSource> provider) {
        this.provider = provider;
    }

    public static AccountApiProvider of(javax.inject.Provider<AiChatDataSource> provider) {
        return new AccountApiProvider(provider);
    }

    public static SortLoader create(AiChatDataSource spec) {
        return new SortLoader(spec);
    }

    @Override
    public SortLoader get() {
        return create(provider.get());
    }
}
