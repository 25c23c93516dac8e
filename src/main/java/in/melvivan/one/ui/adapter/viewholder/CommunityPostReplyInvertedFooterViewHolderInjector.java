/*
 * Static setters for CommunityPostReplyInvertedFooterViewHolder that assign its preferences and
 * ToastHelper fields directly. No null check or ordering applies; calling one again replaces the
 * earlier value.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityPostReplyInvertedFooterViewHolder's dependencies.
public final class CommunityPostReplyInvertedFooterViewHolderInjector {
  public static void setPreferences(CommunityPostReplyInvertedFooterViewHolder instance,
      CacheSharedPreferences sharedPreferences) {
    // The preferences are kept in cacheSharedPreferences.
    instance.cacheSharedPreferences = sharedPreferences;
  }

  /**
   * Stores the ToastHelper in the toastHelper field.
   */
  public static void setToastHelper(CommunityPostReplyInvertedFooterViewHolder instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
