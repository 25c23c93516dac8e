/*
 * Puts an analytics tracker, a disclaimer presenter and a toast helper into a DisclaimerActivity,
 * each by one unchecked assignment to its own field.
 */
package in.melvivan.one.ui;

import app.presenter.ChannelDisclaimerPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class DisclaimerActivityInjector {
  public static void injectAnalyticsTracker(DisclaimerActivity instance,
      AnalyticsTracker analyticsTracker) {
    // The tracker's field is analyticsTracker9; use that name as is.
    instance.analyticsTracker9 = analyticsTracker;
  }

  public static void injectDisclaimerPresenter(DisclaimerActivity instance,
      ChannelDisclaimerPresenter disclaimerPresenter) {
    instance.disclaimerPresenter = disclaimerPresenter;
  }

  public static void injectToastHelper(DisclaimerActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
