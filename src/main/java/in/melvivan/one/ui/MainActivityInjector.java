package in.melvivan.one.ui;

import app.presenter.HomePresenter;

import network.OkHttpClientProvider;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

/**
 * Eight setters writing different fields, so they can run in any order. Arguments are stored
 * without checks, and a later call replaces an earlier one.
 */
public final class MainActivityInjector {
  public static void injectAnalyticsTracker(MainActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppUpdateManager(MainActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectSupportService(MainActivity instance, HomePresenter supportService) {
    instance.presenter = supportService;
  }

  public static void injectRemoteConfig(MainActivity instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfigManager = remoteConfig;
  }

  /**
   * This class has no injectUtilityHelper; the Two and Three suffixes are only labels.
   */
  public static void injectUtilityHelperTwo(MainActivity instance, ShareHelper utilityHelper) {
    instance.snackbarHelper = utilityHelper;
  }

  public static void injectToolTips(MainActivity instance, ToolTipsManager toolTips) {
    instance.toolTipsManager = toolTips;
  }

  public static void injectUtilityHelperThree(MainActivity instance, ViewHelper utilityHelper) {
    instance.keyboardHelper = utilityHelper;
  }

  /**
   * Despite the generic name, this fills okHttpClientProvider with the reference it is given.
   */
  public static void injectSupportServiceTwo(MainActivity instance,
      OkHttpClientProvider supportService) {
    instance.okHttpClientProvider = supportService;
  }
}
