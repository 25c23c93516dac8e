package app.query;

import app.api.BookApi;

/**
 * Every get() reads the source anew and returns a fresh OrderCreateApi around it.
 */
public final class GenreSourceProvider implements gh.a_2 {
  private final gh.a_2<BookApi> source;

  public GenreSourceProvider(gh.a_2<BookApi> source) {
    this.source = source;
  }

  public static GenreSourceProvider of(gh.a_2<BookApi> source) {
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
