package app.query;

import app.api.BookApi;
import javax.inject.Provider;

/**
 * Each get() wraps the provider's current BookApi in a new ItemRepository; nothing is cached here.
 */
public final class BookFactory implements Provider<ItemRepository> {
  private final Provider<BookApi> provider;

  public BookFactory(Provider<BookApi> provider) {
    this.provider = provider;
  }

  public static BookFactory of(Provider<BookApi> provider) {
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
