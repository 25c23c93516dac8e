package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class GetHomeHotPostsUseCaseFactory implements Provider<ThreeIdQuery> {
  private final Provider<PostDataSource> provider;

  public GetHomeHotPostsUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static GetHomeHotPostsUseCaseFactory of(Provider<PostDataSource> provider) {
    return new GetHomeHotPostsUseCaseFactory(provider);
  }

  public static ThreeIdQuery create(PostDataSource api) {
    return new ThreeIdQuery(api);
  }

  /**
   * Each get() calls provider.get() and wraps the result in a new ThreeIdQuery; no instance is
   * reused.
   */
  @Override
  public ThreeIdQuery get() {
    return create(provider.get());
  }
}
