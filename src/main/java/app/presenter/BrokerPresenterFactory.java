package app.presenter;

import di.BindingFactory;

public final class BrokerPresenterFactory implements BindingFactory {
  /**
   * Returns a new BrokerPresenter on every call.
   */
  public static BrokerPresenter newInstance() {
    return new BrokerPresenter();
  }
}
