/*
 * Static setters that write a CacheSharedPreferences and a ToastHelper into
 * CommunityPostReplyViewHolder's fields. Arguments are stored unchecked, so a null stays null in
 * the holder.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityPostReplyViewHolder's dependencies.
public final class CommunityPostReplyViewHolderInjector {
  public static void setPreferences(CommunityPostReplyViewHolder instance,
      CacheSharedPreferences prefs) {
    // The prefs argument ends up in the field named preferences.
    instance.preferences = prefs;
  }

  /**
   * Stores the ToastHelper in toastHelper.
   */
  public static void setToastHelper(CommunityPostReplyViewHolder instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
