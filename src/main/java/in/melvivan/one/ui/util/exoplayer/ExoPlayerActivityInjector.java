package in.melvivan.one.ui.util.exoplayer;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.one.util.ToastHelper;

/**
 * Sets activity fields directly; each setter writes the field named in its body, not the one its
 * parameter name suggests.
 */
public final class ExoPlayerActivityInjector {
  public static void setDataSource(ExoPlayerActivity target,
      AnalyticsTracker dataSource) {
    // Stored as the analytics tracker.
    target.analyticsTracker = dataSource;
  }

  public static void injectStorageHelper(ExoPlayerActivity target, CloudCdnCookieJar playbackInfo) {
    target.storageHelper = playbackInfo;
  }

  public static void setTrackSelector(ExoPlayerActivity target, ToastHelper trackSelector) {
    target.toastHelper = trackSelector;
  }
}
