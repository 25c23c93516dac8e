package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class ShopRequestFactory implements a_2<ShopRequest> {
  private final a_2<ChapterApi> provider;

  public ShopRequestFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static ShopRequestFactory of(a_2<ChapterApi> provider) {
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
