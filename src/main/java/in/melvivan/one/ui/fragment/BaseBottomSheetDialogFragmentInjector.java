package in.melvivan.one.ui.fragment;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

/**
 * Writes straight into analyticsTracker and cacheSharedPreferences, which must remain accessible
 * from this package.
 */
public final class BaseBottomSheetDialogFragmentInjector {
  public static void injectAnalyticsTracker(BaseBottomSheetDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCacheSharedPreferences(BaseBottomSheetDialogFragment instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.cacheSharedPreferences = cacheSharedPreferences;
  }
}
