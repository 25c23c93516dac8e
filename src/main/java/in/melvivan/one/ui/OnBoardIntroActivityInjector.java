/*
 * Static setters that assign an analytics tracker, preference cache and remote config manager to
 * OnBoardIntroActivity fields by direct assignment.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;

public final class OnBoardIntroActivityInjector {
    public static void injectAnalyticsTracker(OnBoardIntroActivity target,
            AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(OnBoardIntroActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // The preference cache goes into cachePreferences.
        target.cachePreferences = cacheSharedPreferences;
    }

    public static void injectRemoteConfigManager(OnBoardIntroActivity target,
            RemoteConfigManager remoteConfigManager) {
        target.remoteConfigManager = remoteConfigManager;
    }
}
