package app.presenter;

import di.BindingFactory;

public final class ListenerFactory implements BindingFactory {
  /**
   * Returns a new TradePresenter on every call. Nothing is cached here.
   */
  public static TradePresenter provideListener() {
    return new TradePresenter();
  }
}
