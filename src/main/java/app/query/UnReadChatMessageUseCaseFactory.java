package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a ChatDataSource from the provider and wraps it in a new UnReadChatMessageUseCase; no
 * instance is kept here.
 */
public final class UnReadChatMessageUseCaseFactory implements Provider {
    private final Provider<ChatDataSource> provider;

    public UnReadChatMessageUseCaseFactory(Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static UnReadChatMessageUseCaseFactory of(Provider<ChatDataSource> provider) {
        return new UnReadChatMessageUseCaseFactory(provider);
    }

    public static UnReadChatMessageUseCase create(ChatDataSource apiService) {
        return new UnReadChatMessageUseCase(apiService);
    }

    @Override
    public UnReadChatMessageUseCase get() {
        return create(provider.get());
    }
}
