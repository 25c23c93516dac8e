/*
 * Static setters that write each dependency straight into a package-visible field of
 * ChannelFeedViewHolder. Nothing here checks for null or call order, so those fields stay unset
 * until the caller invokes these.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

import app.presenter.PostScheduler;

import in.melvivan.data.cache.CacheSharedPreferences;

// Static setters for ChannelFeedViewHolder's dependencies.
public final class ChannelFeedViewHolderInjector {
  public static void setPreferences(ChannelFeedViewHolder instance,
      CacheSharedPreferences preferences) {
    instance.prefs = preferences;
  }

  /**
   * The PostScheduler lands in the field named presenter.
   */
  public static void setPresenter(ChannelFeedViewHolder instance, PostScheduler presenter) {
    instance.presenter = presenter;
  }

  public static void setContext(ChannelFeedViewHolder instance, Context context) {
    instance.context = context;
  }
}
