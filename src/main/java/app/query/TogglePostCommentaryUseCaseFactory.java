package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class TogglePostCommentaryUseCaseFactory implements Provider<ModelCountQuery> {
  private final Provider<PostDataSource> provider;

  public TogglePostCommentaryUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static TogglePostCommentaryUseCaseFactory of(Provider<PostDataSource> provider) {
    return new TogglePostCommentaryUseCaseFactory(provider);
  }

  public static ModelCountQuery create(PostDataSource api) {
    return new ModelCountQuery(api);
  }

  /**
   * Calls provider.get() on each get() and returns a new ModelCountQuery; create() takes the
   * service directly instead.
   */
  @Override
  public ModelCountQuery get() {
    return create(provider.get());
  }
}
