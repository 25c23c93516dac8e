package app.query;

import app.api.AccountApi;
import gh.a_2;

/**
 * Each get() asks the provider for an AccountApi and builds a new AccountPresenter from it.
 */
public final class AccountFactory implements a_2<AccountPresenter> {
  private final a_2<AccountApi> provider;

  public AccountFactory(a_2<AccountApi> provider) {
    this.provider = provider;
  }

  public static AccountFactory of(a_2<AccountApi> provider) {
    return new AccountFactory(provider);
  }

  public static AccountPresenter create(AccountApi instance) {
    return new AccountPresenter(instance);
  }

  @Override
  public AccountPresenter get() {
    return create(provider.get());
  }
}
