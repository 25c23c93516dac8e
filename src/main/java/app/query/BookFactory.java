package app.query;

import app.api.CommentDataSource;
import javax.inject.Provider;

/**
 * Each get() wraps the provider's current CommentDataSource in a new ItemRepository; nothing is cached here.
 */
public final class BookFactory implements Provider<ItemRepository> {
  private final Provider<CommentDataSource> provider;

  public BookFactory(Provider<CommentDataSource> provider) {
    this.provider = provider;
  }

  public static BookFactory of(Provider<CommentDataSource> provider) {
    return new BookFactory(provider);
  }

  public static ItemRepository create(CommentDataSource instance) {
    return new ItemRepository(instance);
  }

  @Override
  public ItemRepository get() {
    return create(provider.get());
  }
}
