/*
 * Assigns an EditProfileFragment's nine dependencies through static setters, one per field, each
 * writing its argument straight into the matching field. They cover analytics, preferences, the
 * ProfilePresenter, file and image helpers, remote config, the event bus, toast and view helpers.
 * Order does not matter, and a repeat call replaces the earlier value.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.ProfilePresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ToastHelper;

public final class EditProfileFragmentInjector {
  public static void injectAnalyticsTracker(EditProfileFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(EditProfileFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectEditProfilePresenter(EditProfileFragment instance,
      ProfilePresenter mEditProfilePresenter) {
    // A ProfilePresenter is stored as mEditProfilePresenter, so the fragment refers to it by that
    // field name rather than by the type name.
    instance.mEditProfilePresenter = mEditProfilePresenter;
  }

  public static void injectFileUtilV2(EditProfileFragment instance,
      FileUtilV2 mFileUtilV2) {
    instance.mFileUtilV2 = mFileUtilV2;
  }

  public static void injectImageUtils(EditProfileFragment instance,
      AvatarImageLoader mImageUtils) {
    // The AvatarImageLoader goes into mImageUtils; the field name and type name differ here as
    // well.
    instance.mImageUtils = mImageUtils;
  }

  public static void injectRemoteConfigManager(EditProfileFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectRxEventBus(EditProfileFragment instance,
      RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(EditProfileFragment instance,
      ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  public static void injectUIHelper(EditProfileFragment instance, ViewHelper mUIHelper) {
    instance.mUIHelper = mUIHelper;
  }
}
