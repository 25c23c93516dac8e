/*
 * Assigns each of a ChatFragment's ten dependencies, from analytics and the chat list presenter to
 * the file, image and view helpers, through its own static setter. Each setter writes its argument
 * straight into the fragment's field. The setters are independent, may run in any order and
 * replace any previous value.
 */
package in.melvivan.one.ui.fragment;

import app.query.GetNotificationsUseCase;

import app.presenter.ChatListPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ToastHelper;

public final class ChatFragmentInjector {
  public static void injectAnalyticsTracker(ChatFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    // Parameters are named like the fields they fill. Because the target is written through
    // instance, the parameter itself is never assigned.
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(ChatFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectChatPresenter(ChatFragment instance,
      ChatListPresenter mChatPresenter) {
    instance.mChatPresenter = mChatPresenter;
  }

  public static void injectFileUtilV2(ChatFragment instance, FileUtilV2 mFileUtilV2) {
    instance.mFileUtilV2 = mFileUtilV2;
  }

  public static void injectGetNotificationsUseCase(ChatFragment instance,
      GetNotificationsUseCase mGetNotificationsUseCase) {
    instance.mGetNotificationsUseCase = mGetNotificationsUseCase;
  }

  /**
   * The AvatarImageLoader is held in a field named mImageUtils, so search the fragment for that
   * name.
   */
  public static void injectImageUtils(ChatFragment instance, AvatarImageLoader mImageUtils) {
    instance.mImageUtils = mImageUtils;
  }

  public static void injectRemoteConfigManager(ChatFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectRxEventBus(ChatFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(ChatFragment instance,
      ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  public static void injectUIHelper(ChatFragment instance, ViewHelper mUIHelper) {
    instance.mUIHelper = mUIHelper;
  }
}
