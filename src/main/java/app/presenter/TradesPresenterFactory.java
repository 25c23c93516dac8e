/*
 * Builds a TradesPresenter around the given RxBus, here named logger, creating one new instance
 * per call.
 */
package app.presenter;

import di.BindingFactory;

import in.melvivan.data.util.RxBus;

public final class TradesPresenterFactory implements BindingFactory {
  public static TradesPresenter LogPrefs(RxBus logger) {
    return new TradesPresenter(logger);
  }
}
