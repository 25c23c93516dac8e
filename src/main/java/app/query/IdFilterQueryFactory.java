package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class IdFilterQueryFactory implements Provider<IdFilterQuery> {
  private final Provider<ApiService> provider;

  public IdFilterQueryFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static IdFilterQueryFactory of(Provider<ApiService> provider) {
    return new IdFilterQueryFactory(provider);
  }

  public static IdFilterQuery create(ApiService api) {
    return new IdFilterQuery(api);
  }

  /**
   * get() calls provider.get() on each call and returns a new IdFilterQuery built from it.
   */
  @Override
  public IdFilterQuery get() {
    return create(provider.get());
  }
}
