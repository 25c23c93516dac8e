/*
 * Sets a BankPresenter and a FragmentNavigator on a CreditsActivity through two independent field
 * assignments that accept null without complaint.
 */
package in.melvivan.one.ui;

import app.presenter.BankPresenter;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class CreditsActivityInjector {
  public static void injectBankPresenter(CreditsActivity instance,
      BankPresenter bankPresenter) {
    instance.bankPresenter = bankPresenter;
  }

  public static void injectFragmentNavigator(CreditsActivity instance,
      FragmentNavigator fragmentManager) {
    instance.fragmentNavigator = fragmentManager;
  }
}
