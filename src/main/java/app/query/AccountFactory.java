package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ChatDataSource and builds a new AccountPresenter from it.
 */
public final class AccountFactory implements Provider<AccountPresenter> {
  private final Provider<ChatDataSource> provider;

  public AccountFactory(Provider<ChatDataSource> provider) {
    this.provider = provider;
  }

  public static AccountFactory of(Provider<ChatDataSource> provider) {
    return new AccountFactory(provider);
  }

  public static AccountPresenter create(ChatDataSource instance) {
    return new AccountPresenter(instance);
  }

  @Override
  public AccountPresenter get() {
    return create(provider.get());
  }
}
