package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class TogglePostCommentaryUseCaseFactory implements Provider<TogglePostCommentaryUseCase> {
  private final Provider<PostDataSource> provider;

  public TogglePostCommentaryUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static TogglePostCommentaryUseCaseFactory of(Provider<PostDataSource> provider) {
    return new TogglePostCommentaryUseCaseFactory(provider);
  }

  public static TogglePostCommentaryUseCase create(PostDataSource api) {
    return new TogglePostCommentaryUseCase(api);
  }

  /**
   * Calls provider.get() on each get() and returns a new TogglePostCommentaryUseCase; create() takes the
   * service directly instead.
   */
  @Override
  public TogglePostCommentaryUseCase get() {
    return create(provider.get());
  }
}
