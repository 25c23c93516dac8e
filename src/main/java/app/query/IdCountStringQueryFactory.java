package app.query;

import app.api.ShelfApi;
import gh.a_2;

public final class IdCountStringQueryFactory implements a_2<IdCountStringQuery> {
  private final a_2<ShelfApi> provider;

  public IdCountStringQueryFactory(a_2<ShelfApi> provider) {this.provider = provider;}

  public static IdCountStringQueryFactory of(a_2<ShelfApi> provider) {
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
