package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

import app.presenter.PostActionPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;

// Static setters for ChannelPostDetailViewHolder's dependencies.
public final class ChannelPostDetailViewHolderInjector {
  /**
   * Stores the preferences in cache with no null check.
   */
  public static void setPreferences(ChannelPostDetailViewHolder instance,
      CacheSharedPreferences sharedPreferences) {
    instance.cache = sharedPreferences;
  }

  public static void setContext(ChannelPostDetailViewHolder instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the PostActionPresenter in the eventBus field.
   */
  public static void setEventBus(ChannelPostDetailViewHolder instance,
      PostActionPresenter eventBus) {
    instance.eventBus = eventBus;
  }
}
