/*
 * Returns a new TradePresenter from its no-argument constructor on every call.
 */
package app.presenter;

import di.BindingFactory;

public final class TradePresenterFactory implements BindingFactory {
  public static TradePresenter provideListener() {
    return new TradePresenter();
  }
}
