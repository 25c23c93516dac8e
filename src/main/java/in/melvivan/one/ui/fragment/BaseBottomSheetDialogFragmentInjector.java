/*
 * Sets a BaseBottomSheetDialogFragment's analytics tracker and preferences cache through static
 * helpers, each replacing whatever its field held before. The two calls are independent and may
 * run in any order.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

/**
 * Writes straight into mAnalyticsTracker and mCacheSharedPreferences, which must remain accessible
 * from this package.
 */
public final class BaseBottomSheetDialogFragmentInjector {
  public static void injectAnalyticsTracker(BaseBottomSheetDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.mAnalyticsTracker = analyticsTracker;
  }

  public static void injectCacheSharedPreferences(BaseBottomSheetDialogFragment instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.mCacheSharedPreferences = cacheSharedPreferences;
  }
}
