package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class ShopRequestFactory implements Provider<ShopRequest> {
  private final Provider<ChapterApi> provider;

  public ShopRequestFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static ShopRequestFactory of(Provider<ChapterApi> provider) {
    return new ShopRequestFactory(provider);
  }

  public static ShopRequest create(ChapterApi api) {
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
