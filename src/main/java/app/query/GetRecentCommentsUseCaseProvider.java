/*
 * Implements the raw javax.inject.Provider type and holds a Provider of CommentDataSource that is
 * not called until get(). of does the same as the constructor, and the static create wraps a
 * CommentDataSource already in hand without any provider.
 */
package app.query;

import app.api.CommentDataSource;

/**
 * Every get() reads the source anew and returns a fresh GetRecentCommentsUseCase around it.
 */
public final class GetRecentCommentsUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<CommentDataSource> source;

  public GetRecentCommentsUseCaseProvider(javax.inject.Provider<CommentDataSource> source) {
    this.source = source;
  }

  public static GetRecentCommentsUseCaseProvider of(javax.inject.Provider<CommentDataSource> source) {
    return new GetRecentCommentsUseCaseProvider(source);
  }

  public static GetRecentCommentsUseCase create(CommentDataSource source) {
    return new GetRecentCommentsUseCase(source);
  }

  @Override
  public GetRecentCommentsUseCase get() {
    return create(source.get());
  }
}
