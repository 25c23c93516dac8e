/*
 * Static setters that give an OnBoardReferralActivity its analytics tracker, remote config manager
 * and toast helper by direct field assignment.
 */
package in.melvivan.one.ui;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;

public final class OnBoardReferralActivityInjector {
    public static void injectAnalyticsTracker(OnBoardReferralActivity target,
            AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void injectRemoteConfigManager(OnBoardReferralActivity target,
            RemoteConfigManager remoteConfigManager) {
        target.remoteConfigManager = remoteConfigManager;
    }

    public static void injectToastHandler(OnBoardReferralActivity target,
            ToastHelper toastHelper) {
        target.toastHelper = toastHelper;
    }
}
