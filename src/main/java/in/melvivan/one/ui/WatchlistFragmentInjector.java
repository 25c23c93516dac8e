/*
 * Static set* methods that write a WatchlistFragment's analytics tracker, preference cache, event
 * bus, socket handler, toast helper, view helper and presenter into its m-prefixed fields. Each is
 * one assignment with no null check, so the fragment sees exactly what was passed, and calling a
 * setter twice keeps only the last value.
 */
package in.melvivan.one.ui;

import app.presenter.WatchlistFragmentPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class WatchlistFragmentInjector {
  public static void setAnalyticsTracker(WatchlistFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.mAnalyticsTracker = analyticsTracker;
  }

  public static void setCacheSharedPreferences(WatchlistFragment instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.mCacheSharedPreferences = cacheSharedPreferences;
  }

  public static void setRxEventBus(WatchlistFragment instance, RxBus rxEventBus) {
    // The RxBus is stored in mRxEventBus.
    instance.mRxEventBus = rxEventBus;
  }

  public static void setSocketHandler(WatchlistFragment instance, SocketHandler socketHandler) {
    // SocketHandler goes into mSocketHandler.
    instance.mSocketHandler = socketHandler;
  }

  public static void setToastHandler(WatchlistFragment instance, ToastHelper toastHelper) {
    instance.mToastHandler = toastHelper;
  }

  public static void setUiHelper(WatchlistFragment instance, ViewHelper uiHelper) {
    // Note the field is mUiHelper, spelled differently from BaseFragment's mUIHelper.
    instance.mUiHelper = uiHelper;
  }

  /**
   * A WatchlistFragmentPresenter is stored in mWatchlistPresenter.
   */
  public static void setWatchlistPresenter(WatchlistFragment instance,
      WatchlistFragmentPresenter watchlistPresenter) {
    instance.mWatchlistPresenter = watchlistPresenter;
  }
}
