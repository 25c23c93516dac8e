/*
 * Static setters that hand six collaborators to a WatchlistFragmentV2 by assigning its
 * package-visible fields directly: the toast and view helpers, the RxBus, the socket handler, the
 * cached preferences and the analytics tracker. Each method writes one field and nothing else, so
 * a second call replaces the earlier value. The fragment's fields must stay non-private and keep
 * these names for this class to compile.
 */
package in.melvivan.one.ui.fragment.watchlist;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.ToastHelper;

public final class WatchlistFragmentV2Injector {
  public static void injectToastHandler(WatchlistFragmentV2 mFragment, ToastHelper mToastHandler) {
    mFragment.mToastHandler = mToastHandler;
  }

  public static void injectUiHelper(WatchlistFragmentV2 mFragment, ViewHelper mUiHelper) {
    mFragment.mUiHelper = mUiHelper;
  }

  public static void injectRxEventBus(WatchlistFragmentV2 mFragment, RxBus mRxEventBus) {
    mFragment.mRxEventBus = mRxEventBus;
  }

  public static void injectSocketHandler(WatchlistFragmentV2 mFragment, SocketHandler mSocketHandler) {
    mFragment.mSocketHandler = mSocketHandler;
  }

  public static void injectCacheSharedPreferences(WatchlistFragmentV2 mFragment, CacheSharedPreferences mCacheSharedPreferences) {
    mFragment.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectAnalyticsTracker(WatchlistFragmentV2 mFragment, AnalyticsTracker mAnalyticsTracker) {
    mFragment.mAnalyticsTracker = mAnalyticsTracker;
  }
}
