/*
 * Three static setters store a cache, a fragment navigator and a toast helper in a
 * ChannelListActivity. Each is one assignment to its own field, so they may run in any order and
 * later calls overwrite earlier ones.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class ChannelListActivityInjector {
  public static void injectCache(ChannelListActivity instance, CacheSharedPreferences cache) {
    instance.cachePrefs = cache;
  }

  public static void injectFragmentManager(ChannelListActivity instance,
      FragmentNavigator fragmentManager) {
    instance.fragmentNavigator = fragmentManager;
  }

  public static void injectToastHelper(ChannelListActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
