package app.query;

import app.api.PostDataSource;

/**
 * get() returns a new GetFollowingFeedUseCase each time, over a PostDataSource fetched anew from the source.
 */
public final class GetFollowingFeedUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PostDataSource> source;

  public GetFollowingFeedUseCaseProvider(javax.inject.Provider<PostDataSource> source) {
    this.source = source;
  }

  public static GetFollowingFeedUseCaseProvider of(javax.inject.Provider<PostDataSource> source) {
    return new GetFollowingFeedUseCaseProvider(source);
  }

  public static GetFollowingFeedUseCase create(PostDataSource source) {
    return new GetFollowingFeedUseCase(source);
  }

  @Override
  public GetFollowingFeedUseCase get() {
    return create(source.get());
  }
}
