/*
 * Static setters that hand a DonorIdentityActivity its analytics, cached preferences, payment
 * presenter, remote config and two helpers. Each call writes its argument into one field with no
 * check, so order does not matter and a repeated call overwrites the earlier value.
 */
package in.melvivan.one.ui;

import app.presenter.DonationPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class DonorIdentityActivityInjector {
    public static void injectAnalytics(DonorIdentityActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    public static void injectCacheSharedPreferences(DonorIdentityActivity instance,
                                                    CacheSharedPreferences cachePrefs) {
        instance.cachePrefs = cachePrefs;
    }

    /**
     * The DonationPresenter is kept in the field paymentPresenter.
     */
    public static void injectPresenter(DonorIdentityActivity instance,
                                              DonationPresenter paymentPresenter) {
        instance.paymentPresenter = paymentPresenter;
    }

    public static void injectRemoteConfigManager(DonorIdentityActivity instance,
                                                 RemoteConfigManager remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    /**
     * The method is named after a ShareHelper, but it stores a ToastHelper in uiMessenger.
     */
    public static void injectShareHelper(DonorIdentityActivity instance, ToastHelper uiMessenger) {
        instance.uiMessenger = uiMessenger;
    }

    /**
     * The ViewHelper is stored in keyboardUtil.
     */
    public static void injectKeyboardUtil(DonorIdentityActivity instance, ViewHelper keyboardUtil) {
        instance.keyboardUtil = keyboardUtil;
    }
}
