/*
 * Static setters that place a CacheSharedPreferences and a ToastHelper into
 * CommunityPostDetailViewHolder's fields. The holder has none of these until the caller runs them,
 * and a null argument is stored as is.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityPostDetailViewHolder's dependencies.
public final class CommunityPostDetailViewHolderInjector {
  public static void setPreferences(CommunityPostDetailViewHolder instance,
      CacheSharedPreferences sharedPreferences) {
    instance.cacheSharedPreferences = sharedPreferences;
  }

  /**
   * Stores the ToastHelper in the toastHelper field.
   */
  public static void setToastHelper(CommunityPostDetailViewHolder instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
