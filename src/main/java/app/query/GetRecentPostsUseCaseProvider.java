/*
 * Implements the raw javax.inject.Provider type around a Provider of PostDataSource, which is only
 * called inside get(). The static create builds a GetRecentPostsUseCase from a PostDataSource the
 * caller already has, and of just calls the constructor.
 */
package app.query;

import app.api.PostDataSource;

/**
 * Each get() builds a fresh GetRecentPostsUseCase from a newly fetched PostDataSource.
 */
public final class GetRecentPostsUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PostDataSource> source;

  public GetRecentPostsUseCaseProvider(javax.inject.Provider<PostDataSource> source) {
    this.source = source;
  }

  public static GetRecentPostsUseCaseProvider of(javax.inject.Provider<PostDataSource> source) {
    return new GetRecentPostsUseCaseProvider(source);
  }

  public static GetRecentPostsUseCase create(PostDataSource source) {
    return new GetRecentPostsUseCase(source);
  }

  @Override
  public GetRecentPostsUseCase get() {
    return create(source.get());
  }
}
