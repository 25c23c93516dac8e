/*
 * A single static setter that assigns a CacheSharedPreferences to UnReadChannelViewHolder's
 * cachePreferences field, unchecked.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;

// Static setter for UnReadChannelViewHolder's preferences.
public final class UnReadChannelViewHolderInjector {
  public static void setPreferences(UnReadChannelViewHolder instance,
      CacheSharedPreferences preferences) {
    instance.cachePreferences = preferences;
  }
}
