/*
 * Creates a new VpaWithdrawPresenter on each call via its no-argument constructor.
 */
package app.presenter;

import di.InstanceFactory;

public final class VpaWithdrawPresenterFactory implements InstanceFactory {
  public static VpaWithdrawPresenter create() {
    return new VpaWithdrawPresenter();
  }
}
