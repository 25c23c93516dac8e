/*
 * A single static setter that stores a CacheSharedPreferences in FollowUserCardViewHolder's
 * cachePrefs field, unchecked.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;

// Static setter for FollowUserCardViewHolder's preferences.
public final class FollowUserCardViewHolderInjector {
  public static void setPreferences(FollowUserCardViewHolder instance,
      CacheSharedPreferences preferences) {
    instance.cachePrefs = preferences;
  }
}
