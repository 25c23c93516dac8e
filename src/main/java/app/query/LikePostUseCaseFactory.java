package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class LikePostUseCaseFactory implements Provider<LikePostUseCase> {
  private final Provider<PostDataSource> provider;

  public LikePostUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static LikePostUseCaseFactory of(Provider<PostDataSource> provider) {
    return new LikePostUseCaseFactory(provider);
  }

  public static LikePostUseCase create(PostDataSource api) {
    return new LikePostUseCase(api);
  }

  /**
   * Each get() calls provider.get() and wraps the result in a new LikePostUseCase; no instance is
   * reused.
   */
  @Override
  public LikePostUseCase get() {
    return create(provider.get());
  }
}
