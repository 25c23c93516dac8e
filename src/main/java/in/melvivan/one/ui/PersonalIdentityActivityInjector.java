/*
 * Supplies eight collaborators to a PersonalIdentityActivity, one static setter per field, each a
 * plain assignment. Every setter writes a different field, so no call depends on another and they
 * can run in any order. Arguments are stored without null checks or copies, and a null instance
 * throws NullPointerException.
 */
package in.melvivan.one.ui;

import app.presenter.SignUpPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class PersonalIdentityActivityInjector {
  public static void injectAnalyticsTracker(PersonalIdentityActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCache(PersonalIdentityActivity instance, CacheSharedPreferences cache) {
    // The cache field here is cachePreferences.
    instance.cachePreferences = cache;
  }

  public static void injectFragmentManager(PersonalIdentityActivity instance,
      FragmentNavigator fragmentManager) {
    // The navigator is stored in fragmentNavigator.
    instance.fragmentNavigator = fragmentManager;
  }

  public static void injectSignUpPresenter(PersonalIdentityActivity instance,
      SignUpPresenter signUpPresenter) {
    instance.signUpPresenter = signUpPresenter;
  }

  public static void injectRemoteConfig(PersonalIdentityActivity instance,
      RemoteConfigManager remoteConfig) {
    // Remote config lands in remoteConfigManager.
    instance.remoteConfigManager = remoteConfig;
  }

  public static void injectSocket(PersonalIdentityActivity instance, SocketHandler socket) {
    // The SocketHandler goes into socketHandler; the setter only stores the reference and opens
    // nothing.
    instance.socketHandler = socket;
  }

  public static void injectToastHelper(PersonalIdentityActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  public static void injectViewHelper(PersonalIdentityActivity instance,
      ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }
}
