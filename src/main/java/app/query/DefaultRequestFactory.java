package app.query;

import app.api.ApiService;
import gh.a_2;

public final class DefaultRequestFactory implements a_2<DefaultRequest> {
  private final a_2<ApiService> provider;

  public DefaultRequestFactory(a_2<ApiService> provider) {this.provider = provider;}

  public static DefaultRequestFactory of(a_2<ApiService> provider) {
    return new DefaultRequestFactory(provider);
  }

  public static DefaultRequest create(ApiService api) {
    return new DefaultRequest(api);
  }

  /**
   * get() calls provider.get() every time and returns a new DefaultRequest from the result.
   */
  @Override
  public DefaultRequest get() {
    return create(provider.get());
  }
}
