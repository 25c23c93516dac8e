package app.query;

import app.api.BookApi;
import gh.a_2;

/**
 * Each get() wraps the provider's current BookApi in a new ItemRepository; nothing is cached here.
 */
public final class BookFactory implements a_2<ItemRepository> {
  private final a_2<BookApi> provider;

  public BookFactory(a_2<BookApi> provider) {
    this.provider = provider;
  }

  public static BookFactory of(a_2<BookApi> provider) {
    return new BookFactory(provider);
  }

  public static ItemRepository create(BookApi instance) {
    return new ItemRepository(instance);
  }

  @Override
  public ItemRepository get() {
    return create(provider.get());
  }
}
