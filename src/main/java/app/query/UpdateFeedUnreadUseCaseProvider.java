package app.query;

import app.api.ApiService;

/**
 * get() creates a new RangeQuery on each call, over the ApiService the source returns then.
 */
public final class UpdateFeedUnreadUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ApiService> source;

  public UpdateFeedUnreadUseCaseProvider(javax.inject.Provider<ApiService> source) {
    this.source = source;
  }

  public static UpdateFeedUnreadUseCaseProvider of(javax.inject.Provider<ApiService> source) {
    return new UpdateFeedUnreadUseCaseProvider(source);
  }

  public static RangeQuery create(ApiService source) {
    return new RangeQuery(source);
  }

  @Override
  public RangeQuery get() {
    return create(source.get());
  }
}
