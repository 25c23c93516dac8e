/*
 * Hands eight collaborators to a CreatePostActivity, one static setter per field, each a single
 * assignment with no validation or copying. Because every setter targets a different field, they
 * can be called in any order. Calling one twice keeps the latest argument, and a null instance
 * raises NullPointerException.
 */
package in.melvivan.one.ui;

import app.presenter.ChannelPostPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

public final class CreatePostActivityInjector {
  public static void injectAnalyticsTracker(CreatePostActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCache(CreatePostActivity instance, CacheSharedPreferences cache) {
    // The cache is stored in the field named preferences.
    instance.preferences = cache;
  }

  public static void injectPresenter(CreatePostActivity instance,
      ChannelPostPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFileUtil(CreatePostActivity instance, FileUtilV2 fileUtil) {
    instance.fileUtil = fileUtil;
  }

  public static void injectRemoteConfig(CreatePostActivity instance,
      RemoteConfigManager remoteConfig) {
    // Remote config lands in remoteConfigManager.
    instance.remoteConfigManager = remoteConfig;
  }

  public static void injectToastHelper(CreatePostActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  public static void injectToolTips(CreatePostActivity instance, ToolTipsManager toolTips) {
    // Tooltips go to toolTipsManager.
    instance.toolTipsManager = toolTips;
  }

  public static void injectViewHelper(CreatePostActivity instance,
      ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }
}
