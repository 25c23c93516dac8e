/*
 * Sets the analytics tracker, social auth presenter and toast helper of a
 * SocialAuthorizationActivity, each by one assignment to a separate field with no null checks.
 */
package in.melvivan.one.ui;

import app.presenter.SocialAuthPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class SocialAuthorizationActivityInjector {
  public static void injectAnalyticsTracker(SocialAuthorizationActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSocialAuthPresenter(SocialAuthorizationActivity instance,
      SocialAuthPresenter socialAuthPresenter) {
    instance.socialAuthPresenter = socialAuthPresenter;
  }

  public static void injectMessenger(SocialAuthorizationActivity instance,
      ToastHelper messenger) {
    // The ToastHelper is held under the name messenger.
    instance.messenger = messenger;
  }
}
