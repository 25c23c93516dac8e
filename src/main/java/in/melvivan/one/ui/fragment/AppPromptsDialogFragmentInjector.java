/*
 * Setter through which AppPromptsDialogFragment receives its CacheSharedPreferences, written
 * straight into the fragment's field.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class AppPromptsDialogFragmentInjector {
  public static void injectCacheSharedPreferences(AppPromptsDialogFragment instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.cacheSharedPreferences = cacheSharedPreferences;
  }
}
