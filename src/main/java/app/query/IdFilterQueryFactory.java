package app.query;

import app.api.ApiService;
import gh.a_2;

public final class IdFilterQueryFactory implements a_2<IdFilterQuery> {
  private final a_2<ApiService> provider;

  public IdFilterQueryFactory(a_2<ApiService> provider) {this.provider = provider;}

  public static IdFilterQueryFactory of(a_2<ApiService> provider) {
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
