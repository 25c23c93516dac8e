/*
 * Static setters that fill FilterFragment's toast helper, event bus and cached preferences by
 * direct field assignment; each one writes a single field, and they can be called in any order.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class FilterFragmentInjector {
  public static void injectToastHandler(FilterFragment instance, ToastHelper toastHandler) {
    instance.mToastHandler = toastHandler;
  }

  public static void injectRxEventBus(FilterFragment instance, RxBus rxEventBus) {
    instance.mRxEventBus = rxEventBus;
  }

  public static void injectCacheSharedPreferences(FilterFragment instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.mCacheSharedPreferences = cacheSharedPreferences;
  }
}
