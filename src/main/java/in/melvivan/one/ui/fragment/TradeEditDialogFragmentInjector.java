package in.melvivan.one.ui.fragment;

import app.presenter.TradePresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * Method names differ from the fields they set: the toast handler goes to errorHandler and the
 * tracker to analytics.
 */
public final class TradeEditDialogFragmentInjector {
  public static void injectAnalyticsTracker(TradeEditDialogFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectToastHandler(TradeEditDialogFragment instance,
      ToastHelper errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectTradeEditPresenter(TradeEditDialogFragment instance,
      TradePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInputHelper(TradeEditDialogFragment instance, ViewHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }
}
