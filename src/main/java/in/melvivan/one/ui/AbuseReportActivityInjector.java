/*
 * Sets the presenter, analytics tracker and toast helper on an AbuseReportActivity by direct
 * assignment, so those fields need package access. Nothing is checked, so a null argument simply
 * leaves the field null.
 */
package in.melvivan.one.ui;

import app.presenter.ReportPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class AbuseReportActivityInjector {
  public static void injectReportPresenter(AbuseReportActivity instance,
      ReportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsTracker(AbuseReportActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker2 = analyticsTracker;
  }

  public static void injectMessageHelper(AbuseReportActivity instance,
      ToastHelper messageHelper) {
    instance.messageHelper = messageHelper;
  }
}
