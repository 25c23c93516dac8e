package app.query;

import app.api.AccountApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an AccountApi and builds a new AccountPresenter from it.
 */
public final class AccountFactory implements Provider<AccountPresenter> {
  private final Provider<AccountApi> provider;

  public AccountFactory(Provider<AccountApi> provider) {
    this.provider = provider;
  }

  public static AccountFactory of(Provider<AccountApi> provider) {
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
