package in.melvivan.one.ui;

import in.melvivan.data.util.AnalyticsTracker;

/**
 * Single direct write, so analyticsHelper must stay accessible from this package.
 */
public final class PopUpNotificationActivityInjector {
  public static void injectAnalyticsTracker(PopUpNotificationActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsHelper = analyticsTracker;
  }
}
