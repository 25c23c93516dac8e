/*
 * Static setters that hand a UserProfileActivity its analytics, cached preferences, share and
 * toast helpers, tooltips manager and profile presenter. Each method writes its one argument into
 * one field with no check, so the calls can come in any order and a later call replaces an earlier
 * value.
 */
package in.melvivan.one.ui;

import app.presenter.UserProfilePresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

public final class UserProfileActivityInjector {
    public static void injectAnalytics(UserProfileActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The CacheSharedPreferences is stored in the field cachePrefs.
     */
    public static void injectCacheSharedPreferences(UserProfileActivity instance,
                                                    CacheSharedPreferences cachePrefs) {
        instance.cachePrefs = cachePrefs;
    }

    public static void injectShareHelper(UserProfileActivity instance, ShareHelper shareHelper) {
        instance.shareHelper = shareHelper;
    }

    public static void injectToastHelper(UserProfileActivity instance, ToastHelper toastHelper) {
        instance.toastHelper = toastHelper;
    }

    /**
     * The ToolTipsManager is assigned as passed, and nothing here configures it.
     */
    public static void injectToolTipsManager(UserProfileActivity instance,
                                             ToolTipsManager toolTipsManager) {
        instance.toolTipsManager = toolTipsManager;
    }

    /**
     * The UserProfilePresenter is stored in the field named presenter.
     */
    public static void injectPresenter(UserProfileActivity instance,
                                       UserProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
