/*
 * Static setters that assign an AppCallbackActivity's analytics, preference cache, event bus and
 * toast dependencies, each written directly into a field with no checks. The order of calls does
 * not matter because each method touches only its own field.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class AppCallbackActivityInjector {
    public static void injectAnalyticsTracker(AppCallbackActivity target,
            AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(AppCallbackActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        target.cachePreferences = cacheSharedPreferences;
    }

    public static void injectRxEventBus(AppCallbackActivity target, RxBus rxEventBus) {
        target.rxBus = rxEventBus;
    }

    public static void injectToastHandler(AppCallbackActivity target, ToastHelper toastHelper) {
        // Stored under displayHelper, whose name differs from both the method and the parameter.
        target.displayHelper = toastHelper;
    }
}
