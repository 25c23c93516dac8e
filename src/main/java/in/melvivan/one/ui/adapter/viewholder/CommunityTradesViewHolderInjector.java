package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityTradesViewHolder's dependencies.
public final class CommunityTradesViewHolderInjector {
  /**
   * Stores the preferences in cachePreferences.
   */
  public static void setPreferences(CommunityTradesViewHolder instance, CacheSharedPreferences cachePreferences) {
    instance.cachePreferences = cachePreferences;
  }

  /**
   * Stores the ToastHelper in the toastHelper field.
   */
  public static void setToastHelper(CommunityTradesViewHolder instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
