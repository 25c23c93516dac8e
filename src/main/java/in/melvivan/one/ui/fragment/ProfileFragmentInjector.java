/*
 * Fills eight fields of a ProfileFragment: analytics, cache, avatar image loading, a
 * UserListPresenter, an event bus, and share, toast and view helpers. Every static method is a
 * single assignment with no checks, so each can be called on its own, and a repeat call overwrites
 * the field.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.UserListPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class ProfileFragmentInjector {
  public static void injectAnalyticsTracker(ProfileFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(ProfileFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * The field named mImageUtils holds an AvatarImageLoader, not the ImageUtilsV2 type that some
   * other fragments here receive.
   */
  public static void injectImageUtils(ProfileFragment instance, AvatarImageLoader mImageUtils) {
    instance.mImageUtils = mImageUtils;
  }

  /**
   * The field mProfilePresenter is set from a UserListPresenter parameter.
   */
  public static void injectProfilePresenter(ProfileFragment instance,
      UserListPresenter mProfilePresenter) {
    instance.mProfilePresenter = mProfilePresenter;
  }

  public static void injectRxEventBus(ProfileFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectShareUtils(ProfileFragment instance, ShareHelper mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectToastHandler(ProfileFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  public static void injectUIHelper(ProfileFragment instance, ViewHelper mUIHelper) {
    instance.mUIHelper = mUIHelper;
  }
}
