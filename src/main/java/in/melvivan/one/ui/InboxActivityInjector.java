/*
 * Fills four fields of an InboxActivity through static setters, each one plain assignment. Order
 * does not matter, and a null argument is stored unchanged.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class InboxActivityInjector {
  public static void injectAnalyticsTracker(InboxActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analytics = analyticsTracker;
  }

  public static void injectCache(InboxActivity instance, CacheSharedPreferences cache) {
    // The cache goes into cachePreferences8, used as named.
    instance.cachePreferences8 = cache;
  }

  public static void injectFragmentManager(InboxActivity instance,
      FragmentNavigator fragmentManager) {
    // The FragmentNavigator is stored in fragmentManager.
    instance.fragmentManager = fragmentManager;
  }

  public static void injectToaster(InboxActivity instance, ToastHelper toaster) {
    instance.toaster = toaster;
  }
}
