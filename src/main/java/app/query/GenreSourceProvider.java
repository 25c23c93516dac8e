package app.query;

import app.api.BookApi;

/**
 * Every get() reads the source anew and returns a fresh OrderCreateApi around it.
 */
public final class GenreSourceProvider implements javax.inject.Provider {
  private final javax.inject.Provider<BookApi> source;

  public GenreSourceProvider(javax.inject.Provider<BookApi> source) {
    this.source = source;
  }

  public static GenreSourceProvider of(javax.inject.Provider<BookApi> source) {
    return new GenreSourceProvider(source);
  }

  public static OrderCreateApi create(BookApi source) {
    return new OrderCreateApi(source);
  }

  @Override
  public OrderCreateApi get() {
    return create(source.get());
  }
}
