package app.query;

import app.api.InboxDataSource;
import javax.inject.Provider;

/**
 * Each get() returns a new AccountQueries built on the InboxDataSource that the wrapped provider
 * returns at that call.
 */
public final class ProviderFactory5 implements Provider {
    private final Provider<InboxDataSource> provider;

    public ProviderFactory5(Provider<InboxDataSource> provider) {
        this.provider = provider;
    }

    public static AccountQueries create(InboxDataSource inboxDataSource) {
        return new AccountQueries(inboxDataSource);
    }

    public static ProviderFactory5 of(Provider<InboxDataSource> provider) {
        return new ProviderFactory5(provider);
    }

    @Override
    public AccountQueries get() {
        return create(this.provider.get());
    }
}
