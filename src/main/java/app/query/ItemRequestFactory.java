package app.query;

import app.api.AccountApi;
import javax.inject.Provider;

public final class ItemRequestFactory implements Provider<ItemRequest> {
  private final Provider<AccountApi> provider;

  public ItemRequestFactory(Provider<AccountApi> provider) {this.provider = provider;}

  public static ItemRequestFactory of(Provider<AccountApi> provider) {
    return new ItemRequestFactory(provider);
  }

  public static ItemRequest create(AccountApi accountApi) {
    return new ItemRequest(accountApi);
  }

  /**
   * get() resolves an AccountApi via provider.get() each time and returns a new ItemRequest.
   */
  @Override
  public ItemRequest get() {
    return create(provider.get());
  }
}
