/*
 * Static setters that give a CommunityFeedActivity its analytics tracker, preference cache,
 * community presenter, remote config, share helper and toast helper. Each method assigns its
 * argument to one field as given, so a null passed here is what the activity later reads.
 */
package in.melvivan.one.ui;

import app.presenter.CommunityPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class CommunityFeedActivityInjector {
    public static void injectAnalyticsTracker(CommunityFeedActivity target,
            AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker is stored in analyticsHelper.
        target.analyticsHelper = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(CommunityFeedActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // Kept under the short field name prefs.
        target.prefs = cacheSharedPreferences;
    }

    public static void injectPresenter(CommunityFeedActivity target,
            CommunityPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectRemoteConfigManager(CommunityFeedActivity target,
            RemoteConfigManager remoteConfigManager) {
        target.remoteConfigManager = remoteConfigManager;
    }

    /**
     * Takes a ShareHelper and stores it in shareHelper.
     */
    public static void injectShareHelper(CommunityFeedActivity target, ShareHelper shareHelper) {
        target.shareHelper = shareHelper;
    }

    public static void injectToastHandler(CommunityFeedActivity target, ToastHelper toastHelper) {
        // The ToastHelper goes into messageHelper.
        target.messageHelper = toastHelper;
    }
}
