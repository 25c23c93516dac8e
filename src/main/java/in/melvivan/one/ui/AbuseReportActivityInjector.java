package in.melvivan.one.ui;

import app.presenter.ReportPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

/**
 * Each setter touches a different field, so call order does not matter. Null arguments are stored
 * unchecked.
 */
public final class AbuseReportActivityInjector {
  public static void injectReportPresenter(AbuseReportActivity instance,
      ReportPresenter supportService) {
    instance.presenter = supportService;
  }

  public static void injectAnalyticsTracker(AbuseReportActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker2 = analyticsTracker;
  }

  public static void injectUtilityHelper(AbuseReportActivity instance,
      ToastHelper utilityHelper) {
    instance.messageHelper = utilityHelper;
  }
}
