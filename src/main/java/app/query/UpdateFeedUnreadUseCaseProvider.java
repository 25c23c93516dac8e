package app.query;

import app.api.ApiService;

/**
 * get() creates a new UpdateFeedUnreadUseCase on each call, over the ApiService the source returns then.
 */
public final class UpdateFeedUnreadUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ApiService> source;

  public UpdateFeedUnreadUseCaseProvider(javax.inject.Provider<ApiService> source) {
    this.source = source;
  }

  public static UpdateFeedUnreadUseCaseProvider of(javax.inject.Provider<ApiService> source) {
    return new UpdateFeedUnreadUseCaseProvider(source);
  }

  public static UpdateFeedUnreadUseCase create(ApiService source) {
    return new UpdateFeedUnreadUseCase(source);
  }

  @Override
  public UpdateFeedUnreadUseCase get() {
    return create(source.get());
  }
}
