/*
 * Fills a ChannelFeedFragment's dependencies through static setters, one per field, each assigning
 * its argument directly to the matching field on the given fragment. The setters are independent
 * and may be called in any order. A repeat call overwrites the earlier value, and nothing here
 * checks for null.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.ChannelFeedPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class ChannelFeedFragmentInjector {
  public static void injectAnalyticsTracker(ChannelFeedFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.mAnalyticsTracker = analyticsTracker;
  }

  public static void injectCacheSharedPreferences(ChannelFeedFragment instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.mCacheSharedPreferences = cacheSharedPreferences;
  }

  public static void injectChannelFeedFragmentPresenter(ChannelFeedFragment instance,
      ChannelFeedPresenter channelFeedFragmentPresenter) {
    instance.mChannelFeedFragmentPresenter = channelFeedFragmentPresenter;
  }

  public static void injectImageUtilsV2(ChannelFeedFragment instance,
      ImageUtilsV2 imageUtilsV2) {
    instance.mImageUtilsV2 = imageUtilsV2;
  }

  public static void injectRxEventBus(ChannelFeedFragment instance, RxBus rxEventBus) {
    instance.mRxEventBus = rxEventBus;
  }

  /**
   * ShareHelper lands in a field named mShareUtils, and below ViewHelper lands in mUIHelper.
   * Search the fragment for those field names rather than the type names.
   */
  public static void injectShareUtils(ChannelFeedFragment instance, ShareHelper shareUtils) {
    instance.mShareUtils = shareUtils;
  }

  public static void injectToastHandler(ChannelFeedFragment instance,
      ToastHelper toastHandler) {
    instance.mToastHandler = toastHandler;
  }

  public static void injectUIHelper(ChannelFeedFragment instance, ViewHelper UIHelper) {
    instance.mUIHelper = UIHelper;
  }
}
