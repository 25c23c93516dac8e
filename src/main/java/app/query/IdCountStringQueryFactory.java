package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

public final class IdCountStringQueryFactory implements Provider<IdCountStringQuery> {
  private final Provider<ShelfApi> provider;

  public IdCountStringQueryFactory(Provider<ShelfApi> provider) {this.provider = provider;}

  public static IdCountStringQueryFactory of(Provider<ShelfApi> provider) {
    return new IdCountStringQueryFactory(provider);
  }

  public static IdCountStringQuery create(ShelfApi shelfApi) {
    return new IdCountStringQuery(shelfApi);
  }

  /**
   * Every get() resolves a fresh ShelfApi via provider.get() and returns a new IdCountStringQuery;
   * nothing is held between calls.
   */
  @Override
  public IdCountStringQuery get() {
    return create(provider.get());
  }
}
