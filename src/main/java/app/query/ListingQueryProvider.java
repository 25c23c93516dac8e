package app.query;

import app.api.ShelfApi;

/**
 * Builds a fresh ListingQuery on each get(), around the ShelfApi the source returns at that call.
 */
public final class ListingQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ShelfApi> source;

  public ListingQueryProvider(javax.inject.Provider<ShelfApi> source) {
    this.source = source;
  }

  public static ListingQueryProvider of(javax.inject.Provider<ShelfApi> source) {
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
