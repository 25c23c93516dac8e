package app.query;

import app.api.AccountApi;
import gh.a_2;

public final class ItemRequestFactory implements a_2<ItemRequest> {
  private final a_2<AccountApi> provider;

  public ItemRequestFactory(a_2<AccountApi> provider) {this.provider = provider;}

  public static ItemRequestFactory of(a_2<AccountApi> provider) {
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
