/*
 * Turns a provider of ChatDataSource into a provider of GetRecentChatMessageUseCase. The of method
 * wraps the constructor, and create builds one from a ChatDataSource the caller already has.
 */
package app.query;

import app.api.ChatDataSource;

/**
 * Each get builds a new GetRecentChatMessageUseCase around the ChatDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class GetRecentChatMessageUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ChatDataSource> provider;

    public GetRecentChatMessageUseCaseProvider(javax.inject.Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static GetRecentChatMessageUseCaseProvider of(javax.inject.Provider<ChatDataSource> provider) {
        return new GetRecentChatMessageUseCaseProvider(provider);
    }

    public static GetRecentChatMessageUseCase create(ChatDataSource spec) {
        return new GetRecentChatMessageUseCase(spec);
    }

    @Override
    public GetRecentChatMessageUseCase get() {
        // The wrapped provider is asked on every call, and whatever it returns, null included,
        // goes straight to create.
        return create(provider.get());
    }
}
