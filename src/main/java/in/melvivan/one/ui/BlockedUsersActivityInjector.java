/*
 * Static setters that place an analytics tracker, preference cache, fragment navigator and toast
 * helper into BlockedUsersActivity fields with plain assignments and no checks.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class BlockedUsersActivityInjector {
    public static void injectAnalyticsTracker(BlockedUsersActivity target,
            AnalyticsTracker analyticsTracker) {
        // Stored in analyticsTracker6, a numbered field.
        target.analyticsTracker6 = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(BlockedUsersActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // The preference cache is kept in sharedPreferences.
        target.sharedPreferences = cacheSharedPreferences;
    }

    public static void injectFragmentNavigator(BlockedUsersActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentNavigator = fragmentNavigator;
    }

    public static void injectToastHandler(BlockedUsersActivity target, ToastHelper toastHelper) {
        target.toastHelper = toastHelper;
    }
}
