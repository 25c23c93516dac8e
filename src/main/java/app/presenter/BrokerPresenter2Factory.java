package app.presenter;

import di.InstanceFactory;

public final class BrokerPresenter2Factory implements InstanceFactory {
  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  public static BrokerPresenter2 newInstance() {
    return new BrokerPresenter2();
  }
}
