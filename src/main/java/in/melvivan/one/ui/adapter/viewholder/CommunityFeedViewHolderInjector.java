/*
 * Static setters that assign CommunityFeedViewHolder's preferences, context and ToastHelper
 * directly to its package-visible fields. Each call simply overwrites the field, with no null
 * check, and the setters can run in any order.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityFeedViewHolder's dependencies.
public final class CommunityFeedViewHolderInjector {
  public static void setPreferences(CommunityFeedViewHolder instance,
      CacheSharedPreferences preferences) {
    // The preferences go into the field named cachePrefs.
    instance.cachePrefs = preferences;
  }

  public static void setContext(CommunityFeedViewHolder instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the ToastHelper in the toastHelper field.
   */
  public static void setToastHelper(CommunityFeedViewHolder instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
