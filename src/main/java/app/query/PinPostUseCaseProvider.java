package app.query;

import app.api.PostDataSource;

/**
 * Each get() builds a new PinPostUseCase from whatever PostDataSource the source returns at that
 * moment.
 */
public final class PinPostUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PostDataSource> source;

  public PinPostUseCaseProvider(javax.inject.Provider<PostDataSource> source) {
    this.source = source;
  }

  public static PinPostUseCaseProvider of(javax.inject.Provider<PostDataSource> source) {
    return new PinPostUseCaseProvider(source);
  }

  public static PinPostUseCase create(PostDataSource source) {
    return new PinPostUseCase(source);
  }

  @Override
  public PinPostUseCase get() {
    return create(source.get());
  }
}
