/*
 * Sets four fields of a WatchlistTabsFragment: a preferences cache, remote config, a ToastHelper
 * and a WatchlistPresenter. It sets no analytics tracker or event bus. Each method is a single
 * independent assignment that overwrites any earlier value.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.WatchlistPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;

public final class WatchlistTabsFragmentInjector {
  public static void injectCacheSharedPreferences(WatchlistTabsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectRemoteConfigManager(WatchlistTabsFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectToastHandler(WatchlistTabsFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  /**
   * The field named mWatchlistTabsPresenter receives a WatchlistPresenter.
   */
  public static void injectWatchlistTabsPresenter(WatchlistTabsFragment instance,
      WatchlistPresenter mWatchlistTabsPresenter) {
    instance.mWatchlistTabsPresenter = mWatchlistTabsPresenter;
  }
}
