package app.query;

import app.api.ApiService;
import gh.a_2;

public final class SevenValueQueryFactory implements a_2<SevenValueQuery> {
  private final a_2<ApiService> provider;

  public SevenValueQueryFactory(a_2<ApiService> provider) {this.provider = provider;}

  public static SevenValueQueryFactory of(a_2<ApiService> provider) {
    return new SevenValueQueryFactory(provider);
  }

  public static SevenValueQuery create(ApiService api) {
    return new SevenValueQuery(api);
  }

  /**
   * get() calls provider.get() every time and returns a new SevenValueQuery; create() builds one
   * from a given service.
   */
  @Override
  public SevenValueQuery get() {
    return create(provider.get());
  }
}
