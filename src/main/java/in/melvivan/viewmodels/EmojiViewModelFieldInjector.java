package in.melvivan.viewmodels;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Sets the cached preferences on an EmojiViewModel.
 */
public final class EmojiViewModelFieldInjector {
  /**
   * Writes the field directly without checks. A null instance throws NullPointerException, a null
   * value is stored as is, and any earlier value is overwritten.
   */
  public static void injectPreferences(EmojiViewModel instance, CacheSharedPreferences cacheSharedPreferences) {
    instance.mCacheSharedPreferences = cacheSharedPreferences;
  }
}
