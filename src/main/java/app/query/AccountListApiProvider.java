package app.query;

import app.api.AiChatDataSource;

/**
 * Each get wraps the AiChatDataSource the wrapped provider returns in a new AccountListApi. No instance is
 * reused here.
 */
public final class AccountListApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AiChatDataSource> provider;

    public AccountListApiProvider(javax.inject.Provider<AiChatDataSource> provider) {
        this.provider = provider;
    }

    public static AccountListApiProvider of(javax.inject.Provider<AiChatDataSource> provider) {
        return new AccountListApiProvider(provider);
    }

    public static AccountListApi create(AiChatDataSource spec) {
        return new AccountListApi(spec);
    }

    @Override
    public AccountListApi get() {
        return create(provider.get());
    }
}
