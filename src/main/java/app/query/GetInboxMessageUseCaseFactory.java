package app.query;

import app.api.InboxDataSource;
import javax.inject.Provider;

/**
 * Each get() returns a new GetInboxMessageUseCase built on the InboxDataSource that the wrapped provider
 * returns at that call.
 */
public final class GetInboxMessageUseCaseFactory implements Provider {
    private final Provider<InboxDataSource> provider;

    public GetInboxMessageUseCaseFactory(Provider<InboxDataSource> provider) {
        this.provider = provider;
    }

    public static GetInboxMessageUseCase create(InboxDataSource inboxDataSource) {
        return new GetInboxMessageUseCase(inboxDataSource);
    }

    public static GetInboxMessageUseCaseFactory of(Provider<InboxDataSource> provider) {
        return new GetInboxMessageUseCaseFactory(provider);
    }

    @Override
    public GetInboxMessageUseCase get() {
        return create(this.provider.get());
    }
}
