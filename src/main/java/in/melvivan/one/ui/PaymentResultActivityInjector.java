/*
 * Static setters that write an analytics tracker, preference cache, payment presenter and toast
 * helper into PaymentResultActivity fields.
 */
package in.melvivan.one.ui;

import app.presenter.ProfilePaymentPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class PaymentResultActivityInjector {
  public static void injectAnalyticsTracker(PaymentResultActivity target,
      AnalyticsTracker analyticsTracker) {
    target.analyticsTracker = analyticsTracker;
  }

  public static void injectCacheSharedPreferences(PaymentResultActivity target,
      CacheSharedPreferences cacheSharedPreferences) {
    target.cachePreferences = cacheSharedPreferences;
  }

  public static void injectPaymentPresenter(PaymentResultActivity target,
      ProfilePaymentPresenter paymentHelper) {
    // The parameter is called paymentHelper but the field is paymentPresenter.
    target.paymentPresenter = paymentHelper;
  }

  public static void injectToastHandler(PaymentResultActivity target, ToastHelper toastHelper) {
    // ToastHelper is stored in errorHandler.
    target.errorHandler = toastHelper;
  }
}
