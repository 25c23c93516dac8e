package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class ChangePostEntityUseCaseFactory implements Provider<IntTripleQuery> {
  private final Provider<PostDataSource> provider;

  public ChangePostEntityUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static ChangePostEntityUseCaseFactory of(Provider<PostDataSource> provider) {
    return new ChangePostEntityUseCaseFactory(provider);
  }

  public static IntTripleQuery create(PostDataSource api) {
    return new IntTripleQuery(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new IntTripleQuery.
   */
  @Override
  public IntTripleQuery get() {
    return create(provider.get());
  }
}
