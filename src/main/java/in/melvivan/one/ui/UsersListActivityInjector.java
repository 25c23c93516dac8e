/*
 * Static setters that write an analytics tracker, preference cache, fragment navigator and toast
 * helper into UsersListActivity fields.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class UsersListActivityInjector {
    public static void injectAnalyticsTracker(UsersListActivity target,
            AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker is kept in analytics.
        target.analytics = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(UsersListActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        target.preferences = cacheSharedPreferences;
    }

    public static void injectFragmentNavigator(UsersListActivity target,
            FragmentNavigator fragmentNavigator) {
        // The FragmentNavigator goes into fragmentSwitcher.
        target.fragmentSwitcher = fragmentNavigator;
    }

    public static void injectToastHandler(UsersListActivity target, ToastHelper toastHelper) {
        // ToastHelper is stored in toaster.
        target.toaster = toastHelper;
    }
}
