/*
 * Writes eight collaborators into a MainActivity, each static setter assigning one distinct field
 * with no check, copying or ordering constraint. A repeated call overwrites the earlier value, a
 * null argument leaves the field null, and a null instance throws NullPointerException. The fields
 * must be visible from this class in the same package.
 */
package in.melvivan.one.ui;

import app.presenter.HomePresenter;

import network.OkHttpClientProvider;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

public final class MainActivityInjector {
  public static void injectAnalyticsTracker(MainActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppUpdateManager(MainActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectPresenter(MainActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoteConfig(MainActivity instance, RemoteConfigManager remoteConfig) {
    // The remote config is held in remoteConfigManager.
    instance.remoteConfigManager = remoteConfig;
  }

  public static void injectShareHelper(MainActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectToolTips(MainActivity instance, ToolTipsManager toolTips) {
    instance.toolTipsManager = toolTips;
  }

  public static void injectKeyboardHelper(MainActivity instance, ViewHelper keyboardHelper) {
    // A ViewHelper is stored under the name keyboardHelper.
    instance.keyboardHelper = keyboardHelper;
  }

  public static void injectOkHttpClientProvider(MainActivity instance,
      OkHttpClientProvider okHttpClientProvider) {
    // Only the OkHttpClientProvider reference is stored here; the setter itself builds no client.
    instance.okHttpClientProvider = okHttpClientProvider;
  }
}
