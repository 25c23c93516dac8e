/*
 * Static setters that hand a ReferralCodeActivity its analytics, referral presenter, remote config
 * and toast helper. Each call writes its argument into one field with no check.
 */
package in.melvivan.one.ui;

import app.presenter.ReferralPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;

public final class ReferralCodeActivityInjector {
    public static void injectAnalytics(ReferralCodeActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectReferralPresenter(ReferralCodeActivity instance,
                                               ReferralPresenter referralPresenter) {
        instance.referralPresenter = referralPresenter;
    }

    /**
     * The remoteConfig argument is stored in the field remoteConfigManager.
     */
    public static void injectRemoteConfigManager(ReferralCodeActivity instance,
                                                 RemoteConfigManager remoteConfig) {
        instance.remoteConfigManager = remoteConfig;
    }

    public static void injectToaster(ReferralCodeActivity instance, ToastHelper toaster) {
        instance.toaster = toaster;
    }
}
