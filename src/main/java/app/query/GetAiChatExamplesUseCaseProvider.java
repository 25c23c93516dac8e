/*
 * Adapts a provider of AiChatDataSource into a provider of GetAiChatExamplesUseCase. The of method
 * is shorthand for the constructor, and create serves callers that already hold a data source.
 */
package app.query;

import app.api.AiChatDataSource;

/**
 * Each get builds a new GetAiChatExamplesUseCase from the AiChatDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class GetAiChatExamplesUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<AiChatDataSource> provider;

    public GetAiChatExamplesUseCaseProvider(javax.inject.Provider<AiChatDataSource> provider) {
        this.provider = provider;
    }

    public static GetAiChatExamplesUseCaseProvider of(javax.inject.Provider<AiChatDataSource> provider) {
        return new GetAiChatExamplesUseCaseProvider(provider);
    }

    public static GetAiChatExamplesUseCase create(AiChatDataSource spec) {
        return new GetAiChatExamplesUseCase(spec);
    }

    @Override
    public GetAiChatExamplesUseCase get() {
        // Routes through create so both paths build the use case the same way; a null from the
        // wrapped provider is passed on unchecked.
        return create(provider.get());
    }
}
