package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityTradesViewHolder's dependencies.
public final class CommunityTradesViewHolderInjector {
  /**
   * Stores the preferences in cachePreferences.
   */
  public static void setPreferences(CommunityTradesViewHolder instance, CacheSharedPreferences userRepo) {
    instance.cachePreferences = userRepo;
  }

  /**
   * Stores the ToastHelper in the userSession field.
   */
  public static void setListener(CommunityTradesViewHolder instance, ToastHelper repository) {
    instance.userSession = repository;
  }
}
