package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class LikePostUseCaseFactory implements Provider<ShopRequest> {
  private final Provider<PostDataSource> provider;

  public LikePostUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static LikePostUseCaseFactory of(Provider<PostDataSource> provider) {
    return new LikePostUseCaseFactory(provider);
  }

  public static ShopRequest create(PostDataSource api) {
    return new ShopRequest(api);
  }

  /**
   * Each get() calls provider.get() and wraps the result in a new ShopRequest; no instance is
   * reused.
   */
  @Override
  public ShopRequest get() {
    return create(provider.get());
  }
}
