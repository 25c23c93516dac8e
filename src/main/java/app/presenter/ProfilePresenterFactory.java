/*
 * Creates a new ProfilePresenter on every call through a no-argument constructor.
 */
package app.presenter;

import di.BindingFactory;

public final class ProfilePresenterFactory implements BindingFactory {
  public static ProfilePresenter RealReceiver() {
    return new ProfilePresenter();
  }
}
