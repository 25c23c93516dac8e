/*
 * Static setters that give a BatteryOptimizationActivity its analytics tracker, presenter,
 * preference cache, app initializer, event bus and toast helper, each by direct field assignment.
 * Every method writes one field and reads nothing, so calls can come in any order and a repeat
 * call replaces the earlier value.
 */
package in.melvivan.one.ui;

import app.presenter.BatteryOptimizationPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.ToastHelper;

public final class BatteryOptimizationActivityInjector {
    public static void injectAnalyticsTracker(BatteryOptimizationActivity target,
            AnalyticsTracker analyticsTracker) {
        // Kept in analyticsTracker5, a numbered field name.
        target.analyticsTracker5 = analyticsTracker;
    }

    /**
     * A BatteryOptimizationPresenter is stored in presenter.
     */
    public static void injectBatteryHelper(BatteryOptimizationActivity target,
            BatteryOptimizationPresenter batteryHelper) {
        // Stored under presenter even though the parameter is called batteryHelper.
        target.presenter = batteryHelper;
    }

    public static void injectCacheSharedPreferences(BatteryOptimizationActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // The preference cache goes into sharedPreferences.
        target.sharedPreferences = cacheSharedPreferences;
    }

    /**
     * An AppInitializer is stored in appInitializer.
     */
    public static void injectAppInitializer(BatteryOptimizationActivity target,
            AppInitializer appInitializer) {
        target.appInitializer = appInitializer;
    }

    public static void injectRxEventBus(BatteryOptimizationActivity target, RxBus rxEventBus) {
        // The RxBus is stored in eventBus.
        target.eventBus = rxEventBus;
    }

    public static void injectToastHandler(BatteryOptimizationActivity target,
            ToastHelper toastHelper) {
        // ToastHelper is stored in toastHelper.
        target.toastHelper = toastHelper;
    }
}
