/*
 * Static setters that assign ChannelEventsPresenter's preferences and bus fields directly; the
 * cachePreferences parameter fills the field named preferences.
 */
package app.presenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

public final class ChannelEventsPresenterFieldInjector {
  public static void injectCachePreferences(ChannelEventsPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.preferences = cachePreferences;
  }

  public static void injectBus(ChannelEventsPresenter instance,
      RxBus bus) {
    instance.bus = bus;
  }
}
