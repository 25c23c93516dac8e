/*
 * Turns a provider of AiChatDataSource into a provider of GetAiChatHistoryUseCase. The of method
 * stands in for the constructor, and create serves callers that already hold a data source.
 */
package app.query;

import app.api.AiChatDataSource;

/**
 * A new GetAiChatHistoryUseCase is created on every get(), around a freshly fetched AiChatDataSource.
 */
public final class GetAiChatHistoryUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<AiChatDataSource> source;

  public GetAiChatHistoryUseCaseProvider(javax.inject.Provider<AiChatDataSource> source) {
    this.source = source;
  }

  public static GetAiChatHistoryUseCaseProvider of(javax.inject.Provider<AiChatDataSource> source) {
    return new GetAiChatHistoryUseCaseProvider(source);
  }

  /**
   * The parameter shadows the source field, so this static method uses only its argument.
   */
  public static GetAiChatHistoryUseCase create(AiChatDataSource source) {
    return new GetAiChatHistoryUseCase(source);
  }

  @Override
  public GetAiChatHistoryUseCase get() {
    return create(source.get());
  }
}
