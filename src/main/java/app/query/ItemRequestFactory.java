/*
 * Provider for ItemRequest that holds a Provider of ChatDataSource and resolves it only when get
 * is called.
 */
package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

public final class ItemRequestFactory implements Provider<ItemRequest> {
  private final Provider<ChatDataSource> provider;

  public ItemRequestFactory(Provider<ChatDataSource> provider) {this.provider = provider;}

  public static ItemRequestFactory of(Provider<ChatDataSource> provider) {
    return new ItemRequestFactory(provider);
  }

  /**
   * Takes a ready ChatDataSource and skips the provider; get calls it with the resolved source.
   */
  public static ItemRequest create(ChatDataSource chatDataSource) {
    return new ItemRequest(chatDataSource);
  }

  /**
   * get() resolves a ChatDataSource via provider.get() each time and returns a new ItemRequest.
   */
  @Override
  public ItemRequest get() {
    return create(provider.get());
  }
}
