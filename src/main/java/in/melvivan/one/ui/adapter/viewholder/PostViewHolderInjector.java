package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;

// Static setters for CommunityPostViewHolder2's dependencies.
public final class PostViewHolderInjector {
  /**
   * Sets fields on CommunityPostViewHolder2, with no null check.
   */
  public static void setPreferences(CommunityPostViewHolder2 instance,
      CacheSharedPreferences sharedPreferences) {
    instance.mCacheSharedPreferences = sharedPreferences;
  }

  /**
   * Stores the ToastHelper in bodyRenderer.
   */
  public static void setListener(CommunityPostViewHolder2 instance, ToastHelper renderer) {
    instance.bodyRenderer = renderer;
  }
}
