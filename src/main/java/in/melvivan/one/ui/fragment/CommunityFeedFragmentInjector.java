/*
 * Sets the ten fields a CommunityFeedFragment is given here, from analytics, cache, config and
 * event bus objects to file, image, share, toast and view helpers, plus its presenter. Each static
 * method takes the fragment and one object, assigns the object straight to the matching field and
 * returns nothing. No method reads state or calls another, so the calls are independent, and a
 * later call for the same field overwrites the earlier value.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.CommunityFeedPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class CommunityFeedFragmentInjector {
  public static void injectAnalyticsTracker(CommunityFeedFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(CommunityFeedFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * The method and field say CommunityFeedFragmentPresenter, while the stored type is
   * CommunityFeedPresenter.
   */
  public static void injectCommunityFeedFragmentPresenter(CommunityFeedFragment instance,
      CommunityFeedPresenter mCommunityFeedFragmentPresenter) {
    instance.mCommunityFeedFragmentPresenter = mCommunityFeedFragmentPresenter;
  }

  /**
   * The method is named injectFileUtil but writes mFileUtilV2 with a FileUtilV2, the same pairing
   * the AiAudioCreateCommentFragment injector uses.
   */
  public static void injectFileUtil(CommunityFeedFragment instance, FileUtilV2 mFileUtilV2) {
    instance.mFileUtilV2 = mFileUtilV2;
  }

  public static void injectImageUtilsV2(CommunityFeedFragment instance,
      ImageUtilsV2 mImageUtilsV2) {
    instance.mImageUtilsV2 = mImageUtilsV2;
  }

  public static void injectRemoteConfigManager(CommunityFeedFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectRxEventBus(CommunityFeedFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  /**
   * The ShareHelper argument goes into the field named mShareUtils.
   */
  public static void injectShareUtils(CommunityFeedFragment instance, ShareHelper mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectToastHandler(CommunityFeedFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  /**
   * The ViewHelper argument goes into the field named mUIHelper, and a null argument is stored
   * unchanged.
   */
  public static void injectUIHelper(CommunityFeedFragment instance, ViewHelper mUIHelper) {
    instance.mUIHelper = mUIHelper;
  }
}
