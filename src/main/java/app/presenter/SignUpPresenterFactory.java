package app.presenter;

import di.BindingFactory;

public final class SignUpPresenterFactory implements BindingFactory {
  /**
   * Returns a new SignUpPresenter on every call.
   */
  public static SignUpPresenter newInstance() {
    return new SignUpPresenter();
  }
}
