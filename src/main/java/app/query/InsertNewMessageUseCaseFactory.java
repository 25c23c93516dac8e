package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChatDataSource and wraps it in a new InsertNewMessageUseCase; nothing
 * is cached here.
 */
public final class InsertNewMessageUseCaseFactory implements Provider {
    private final Provider<ChatDataSource> provider;

    public InsertNewMessageUseCaseFactory(Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static InsertNewMessageUseCaseFactory of(Provider<ChatDataSource> provider) {
        return new InsertNewMessageUseCaseFactory(provider);
    }

    public static InsertNewMessageUseCase create(ChatDataSource service) {
        return new InsertNewMessageUseCase(service);
    }

    @Override
    public InsertNewMessageUseCase get() {
        return create(provider.get());
    }
}
