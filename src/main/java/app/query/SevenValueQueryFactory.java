/*
 * Provider for SevenValueQuery that holds a Provider of ApiService.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class SevenValueQueryFactory implements Provider<SevenValueQuery> {
  private final Provider<ApiService> provider;

  public SevenValueQueryFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static SevenValueQueryFactory of(Provider<ApiService> provider) {
    return new SevenValueQueryFactory(provider);
  }

  public static SevenValueQuery create(ApiService api) {
    return new SevenValueQuery(api);
  }

  /**
   * Resolves an ApiService on every call and passes it to create, so each call returns a new
   * SevenValueQuery.
   */
  @Override
  public SevenValueQuery get() {
    return create(provider.get());
  }
}
