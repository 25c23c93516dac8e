package app.query;

import app.api.PostDataSource;

/**
 * Each get() asks the source for a PostDataSource and returns a new GetNewPostsUseCase over it.
 */
public final class GetNewPostsUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PostDataSource> source;

  public GetNewPostsUseCaseProvider(javax.inject.Provider<PostDataSource> source) {
    this.source = source;
  }

  public static GetNewPostsUseCaseProvider of(javax.inject.Provider<PostDataSource> source) {
    return new GetNewPostsUseCaseProvider(source);
  }

  public static GetNewPostsUseCase create(PostDataSource source) {
    return new GetNewPostsUseCase(source);
  }

  @Override
  public GetNewPostsUseCase get() {
    return create(source.get());
  }
}
