package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; VpaWithdrawPresenterFieldInjector fills its fields
 * afterwards.
 */
public final class VpaWithdrawPresenterFactory implements Provider {
  public static VpaWithdrawPresenter create() {
    return new VpaWithdrawPresenter();
  }
}
