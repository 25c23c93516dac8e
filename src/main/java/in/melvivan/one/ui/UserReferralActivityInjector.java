/*
 * Static setters that give a UserReferralActivity its analytics, remote config, share helper and
 * toast helper. Each writes one field directly, with no check.
 */
package in.melvivan.one.ui;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class UserReferralActivityInjector {
    public static void injectAnalytics(UserReferralActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The RemoteConfigManager is stored in remoteConfig.
     */
    public static void injectRemoteConfigManager(UserReferralActivity instance,
                                                 RemoteConfigManager remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectShareHelper(UserReferralActivity instance, ShareHelper shareHelper) {
        instance.shareHelper = shareHelper;
    }

    /**
     * The ToastHelper is stored in toaster.
     */
    public static void injectToaster(UserReferralActivity instance, ToastHelper toaster) {
        instance.toaster = toaster;
    }
}
