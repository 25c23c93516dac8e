package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class DefaultRequestFactory implements Provider<DefaultRequest> {
  private final Provider<ApiService> provider;

  public DefaultRequestFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static DefaultRequestFactory of(Provider<ApiService> provider) {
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
