package app.presenter;

import app.query.CreditBalanceLoader;

import mapper.CreditDataMapper;

/**
 * Writes CreditsPresenter fields directly, so mapper and loader must stay visible within
 * app.presenter.
 */
public final class CreditsPresenterFieldInjector {
  public static void injectMapper(CreditsPresenter instance, CreditDataMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectLoader(CreditsPresenter instance, CreditBalanceLoader loader) {
    instance.loader = loader;
  }
}
