package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for PostReplyViewHolder's dependencies.
public final class PostReplyViewHolderInjector {
  /**
   * Sets fields on PostReplyViewHolder, with no null check.
   */
  public static void setPreferences(PostReplyViewHolder instance,
      CacheSharedPreferences sharedPreferences) {
    instance.mCacheSharedPreferences = sharedPreferences;
  }

  /**
   * Stores the ToastHelper in bodyRenderer.
   */
  public static void injectBodyRenderer(PostReplyViewHolder instance, ToastHelper renderer) {
    instance.bodyRenderer = renderer;
  }
}
