package app.query;

import app.api.AiChatDataSource;

/**
 * Each get wraps the AiChatDataSource the wrapped provider returns in a new GetAiChatFeedbackUseCase. No instance is
 * reused here.
 */
public final class GetAiChatFeedbackUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AiChatDataSource> provider;

    public GetAiChatFeedbackUseCaseProvider(javax.inject.Provider<AiChatDataSource> provider) {
        this.provider = provider;
    }

    public static GetAiChatFeedbackUseCaseProvider of(javax.inject.Provider<AiChatDataSource> provider) {
        return new GetAiChatFeedbackUseCaseProvider(provider);
    }

    public static GetAiChatFeedbackUseCase create(AiChatDataSource spec) {
        return new GetAiChatFeedbackUseCase(spec);
    }

    @Override
    public GetAiChatFeedbackUseCase get() {
        return create(provider.get());
    }
}
