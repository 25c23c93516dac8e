/*
 * Gives a TrackingFragment its analytics tracker and remote config through two independent field
 * assignments that store null if null is passed.
 */
package in.melvivan.one.ui;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;

public final class TrackingFragmentInjector {
  public static void injectAnalyticsTracker(TrackingFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectRemoteConfig(TrackingFragment instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfigManager = remoteConfig;
  }
}
