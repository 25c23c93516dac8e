/*
 * Static setters that hand a DonationActivity its analytics tracker, cached preferences, donation
 * presenter and two helpers. Each method writes its one argument into one field with no check, and
 * the field names often differ from the parameter names.
 */
package in.melvivan.one.ui;

import app.presenter.DonationPromptPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class DonationActivityInjector {
    /**
     * The analytics argument is stored in analyticsTracker.
     */
    public static void injectAnalytics(DonationActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    public static void injectCacheSharedPreferences(DonationActivity instance,
                                                    CacheSharedPreferences cacheSharedPreferences) {
        instance.cacheSharedPreferences = cacheSharedPreferences;
    }

    public static void injectPresenter(DonationActivity instance,
                                               DonationPromptPresenter donationPresenter) {
        instance.donationPresenter = donationPresenter;
    }

    /**
     * The method is named after a ShareHelper, but it takes a ToastHelper and stores it in
     * messageHelper.
     */
    public static void injectShareHelper(DonationActivity instance, ToastHelper messageHelper) {
        instance.messageHelper = messageHelper;
    }

    /**
     * The ViewHelper is stored in the field viewUtils.
     */
    public static void injectViewUtils(DonationActivity instance, ViewHelper viewUtils) {
        instance.viewUtils = viewUtils;
    }
}
