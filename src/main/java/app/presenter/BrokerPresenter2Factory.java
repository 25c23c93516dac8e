package app.presenter;

import javax.inject.Provider;

public final class BrokerPresenter2Factory implements Provider {
  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  public static BrokerPresenter2 newInstance() {
    return new BrokerPresenter2();
  }
}
