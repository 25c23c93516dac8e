package app.presenter;

import app.query.CreditBalanceLoader;

import mapper.CreditDataMapper;

/**
 * Writes CreditsPresenter fields directly, so helper and repository must stay visible within
 * app.presenter.
 */
public final class CreditsPresenterFieldInjector {
  public static void injectHelper(CreditsPresenter instance, CreditDataMapper helper) {
    instance.mapper = helper;
  }

  public static void injectRepository(CreditsPresenter instance, CreditBalanceLoader repository) {
    instance.loader = repository;
  }
}
