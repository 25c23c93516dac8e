/*
 * Fills six fields of a DiscoverFragment: a SocketHandler plus analytics, cache, presenter, event
 * bus and toast objects. Each static method writes its argument straight into one field with no
 * checks, so the fragment ends up holding exactly what was passed, null included.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.DiscoverPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;

public final class DiscoverFragmentInjector {
  public static void injectAnalyticsTracker(DiscoverFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(DiscoverFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectDiscoverPresenter(DiscoverFragment instance,
      DiscoverPresenter mDiscoverPresenter) {
    instance.mDiscoverPresenter = mDiscoverPresenter;
  }

  public static void injectRxEventBus(DiscoverFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  /**
   * The SocketHandler is stored by reference. This class makes no calls on it, so it neither opens
   * nor closes it.
   */
  public static void injectSocketHandler(DiscoverFragment instance, SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }

  public static void injectToastHandler(DiscoverFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
