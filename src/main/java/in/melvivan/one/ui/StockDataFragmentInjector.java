/*
 * Fills five fields of a StockDataFragment through static setters, each a single assignment with
 * no null check. They may run in any order, and a repeated call keeps the newest argument. A null
 * instance throws NullPointerException.
 */
package in.melvivan.one.ui;

import app.presenter.StockDetailPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class StockDataFragmentInjector {
  public static void injectAnalyticsTracker(StockDataFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCache(StockDataFragment instance, CacheSharedPreferences cache) {
    instance.cachePreferences = cache;
  }

  public static void injectShareHelper(StockDataFragment instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectPresenter(StockDataFragment instance,
      StockDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMessenger(StockDataFragment instance,
      ToastHelper messenger) {
    // The ToastHelper is held under the name messenger.
    instance.messenger = messenger;
  }
}
