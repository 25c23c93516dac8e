/*
 * Static setters that fill CommunityPostViewHolder's preferences and helper fields by direct
 * assignment, with no null checks or required order.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityPostViewHolder's dependencies.
public final class CommunityPostViewHolderInjector {
  /**
   * Sets fields on CommunityPostViewHolder.
   */
  public static void setPreferences(CommunityPostViewHolder instance,
      CacheSharedPreferences preferences) {
    instance.mCacheSharedPreferences = preferences;
  }

  /**
   * Despite the method name, the value is a ToastHelper, stored in dataHelper.
   */
  public static void injectDataHelper(CommunityPostViewHolder instance, ToastHelper dataHelper) {
    instance.dataHelper = dataHelper;
  }
}
