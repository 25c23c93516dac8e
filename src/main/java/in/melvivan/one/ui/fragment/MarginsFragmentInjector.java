/*
 * Wires nine dependencies into a MarginsFragment: analytics, cache, image utilities, a presenter,
 * remote config, an event bus, sharing, a socket handler and toasts. Each static method writes one
 * field and nothing more, so the methods are independent, and later calls replace earlier values.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.TradesPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;

public final class MarginsFragmentInjector {
  public static void injectAnalyticsTracker(MarginsFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(MarginsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * ImageUtilsV2 is assigned here just as in the community feed injector; only the reference is
   * stored.
   */
  public static void injectImageUtilsV2(MarginsFragment instance, ImageUtilsV2 mImageUtilsV2) {
    instance.mImageUtilsV2 = mImageUtilsV2;
  }

  /**
   * The field named mMarginsPresenter is set from a TradesPresenter parameter.
   */
  public static void injectMarginsPresenter(MarginsFragment instance,
      TradesPresenter mMarginsPresenter) {
    instance.mMarginsPresenter = mMarginsPresenter;
  }

  public static void injectRemoteConfigManager(MarginsFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectRxEventBus(MarginsFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectShareUtils(MarginsFragment instance, ShareHelper mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * A null SocketHandler is accepted and stored, since nothing here checks it.
   */
  public static void injectSocketHandler(MarginsFragment instance, SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }

  public static void injectToastHandler(MarginsFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
