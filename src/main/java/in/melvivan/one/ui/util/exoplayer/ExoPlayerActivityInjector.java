/*
 * Writes dependencies straight into three fields of an ExoPlayerActivity, one static method per
 * field, with no null checks, so a null argument leaves that field null. Each must run before the
 * activity first reads the field.
 */
package in.melvivan.one.ui.util.exoplayer;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.one.util.ToastHelper;

/**
 * Sets activity fields directly.
 */
public final class ExoPlayerActivityInjector {
  public static void setAnalyticsTracker(ExoPlayerActivity target,
      AnalyticsTracker analyticsTracker) {
    target.analyticsTracker = analyticsTracker;
  }

  public static void injectStorageHelper(ExoPlayerActivity target, CloudCdnCookieJar storageHelper) {
    target.storageHelper = storageHelper;
  }

  public static void setToastHelper(ExoPlayerActivity target, ToastHelper toastHelper) {
    target.toastHelper = toastHelper;
  }
}
