package app.query;

import app.api.ApiService;
import gh.a_2;

public final class IntPairQueryFactory implements a_2<IntPairQuery> {
  private final a_2<ApiService> provider;

  public IntPairQueryFactory(a_2<ApiService> provider) {this.provider = provider;}

  public static IntPairQueryFactory of(a_2<ApiService> provider) {
    return new IntPairQueryFactory(provider);
  }

  public static IntPairQuery create(ApiService api) {
    return new IntPairQuery(api);
  }

  /**
   * Each get() calls provider.get() and builds a new IntPairQuery; instances are never shared.
   */
  @Override
  public IntPairQuery get() {
    return create(provider.get());
  }
}
