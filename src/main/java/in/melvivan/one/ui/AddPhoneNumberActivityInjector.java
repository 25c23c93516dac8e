/*
 * Static setters that hand an AddPhoneNumberActivity its presenter, analytics, remote config and
 * helper objects. Each method writes its argument into one activity field with no null check, so a
 * repeated call replaces the earlier value. Some fields have names that differ from their types,
 * as noted below.
 */
package in.melvivan.one.ui;

import app.presenter.OtpVerificationPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class AddPhoneNumberActivityInjector {
    /**
     * The OtpVerificationPresenter is kept in the field named presenter.
     */
    public static void injectOtpVerificationPresenter(AddPhoneNumberActivity instance,
                                       OtpVerificationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(AddPhoneNumberActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The InstallReferrerHandler is stored in the field called sessionTracker.
     */
    public static void injectSessionTracker(AddPhoneNumberActivity instance,
                                            InstallReferrerHandler sessionTracker) {
        instance.sessionTracker = sessionTracker;
    }

    /**
     * The LocaleHelper is stored in the field called sessionHelper.
     */
    public static void injectSessionHelper(AddPhoneNumberActivity instance,
                                           LocaleHelper sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }

    public static void injectRemoteConfigManager(AddPhoneNumberActivity instance,
                                                 RemoteConfigManager remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectToaster(AddPhoneNumberActivity instance, ToastHelper toaster) {
        instance.toaster = toaster;
    }

    /**
     * The ViewHelper goes into uiHelper, while the ToastHelper above goes into toaster.
     */
    public static void injectUiHelper(AddPhoneNumberActivity instance, ViewHelper uiHelper) {
        instance.uiHelper = uiHelper;
    }
}
