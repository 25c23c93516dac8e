/*
 * Static setters that give a LauncherActivity its analytics, cached preferences, app initializer,
 * locale helper and remote config. Each method writes its argument straight into the matching
 * activity field, with no null check and no dependence on the other calls.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.LocaleHelper;

public final class LauncherActivityInjector {
    public static void injectAnalytics(LauncherActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The CacheSharedPreferences is stored in the short field prefs.
     */
    public static void injectCacheSharedPreferences(LauncherActivity instance,
                                                    CacheSharedPreferences prefs) {
        instance.prefs = prefs;
    }

    /**
     * The AppInitializer is assigned as passed, and nothing here invokes it.
     */
    public static void injectAppInitializer(LauncherActivity instance, AppInitializer appInitializer) {
        instance.appInitializer = appInitializer;
    }

    /**
     * A LocaleHelper is stored in the localeHelper field.
     */
    public static void injectLocaleHelper(LauncherActivity instance, LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }

    public static void injectRemoteConfigManager(LauncherActivity instance,
                                                 RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }
}
