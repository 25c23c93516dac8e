package app.query;

import app.api.ShelfApi;

/**
 * Builds a fresh ListingQuery on each get(), around the ShelfApi the source returns at that call.
 */
public final class ListingQueryProvider implements gh.a_2 {
  private final gh.a_2<ShelfApi> source;

  public ListingQueryProvider(gh.a_2<ShelfApi> source) {
    this.source = source;
  }

  public static ListingQueryProvider of(gh.a_2<ShelfApi> source) {
    return new ListingQueryProvider(source);
  }

  public static ListingQuery create(ShelfApi source) {
    return new ListingQuery(source);
  }

  @Override
  public ListingQuery get() {
    return create(source.get());
  }
}
