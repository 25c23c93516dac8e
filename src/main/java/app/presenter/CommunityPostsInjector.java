package app.presenter;

import app.query.SavePostUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Writes CommunityPostsPresenter fields directly. Set eventBus and preferences before start(),
 * because subscribing and the post filter use them.
 */
public final class CommunityPostsInjector {
  public static void setPreferences(CommunityPostsPresenter instance,
      CacheSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setEventBus(CommunityPostsPresenter instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setRepository(CommunityPostsPresenter instance, SavePostUseCase repository) {
    instance.repository = repository;
  }
}
