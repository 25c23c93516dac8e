/*
 * Static setters that write an analytics tracker, preference cache and fragment navigator into
 * FeedActivity fields.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class FeedActivityInjector {
  public static void injectAnalyticsTracker(FeedActivity target, AnalyticsTracker analyticsTracker) {
    // The AnalyticsTracker is stored in a field named dataUtil.
    target.dataUtil = analyticsTracker;
  }

  public static void injectCacheSharedPreferences(FeedActivity target,
      CacheSharedPreferences cacheSharedPreferences) {
    target.cacheSharedPreferences = cacheSharedPreferences;
  }

  public static void injectFragmentNavigator(FeedActivity target,
      FragmentNavigator fragmentNavigator) {
    // The FragmentNavigator goes into fragmentManager.
    target.fragmentManager = fragmentNavigator;
  }
}
