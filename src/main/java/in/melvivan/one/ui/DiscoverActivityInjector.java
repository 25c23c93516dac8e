/*
 * Stores four collaborators in a DiscoverActivity via static setters. Each is a single assignment
 * to a separate field with no null handling, so they can run in any order.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class DiscoverActivityInjector {
  public static void injectCache(DiscoverActivity instance, CacheSharedPreferences cache) {
    instance.cacheSharedPreferences = cache;
  }

  public static void injectFragmentNavigator(DiscoverActivity instance,
      FragmentNavigator fragmentManager) {
    // The navigator ends up in fragmentController, a name that matches neither the setter nor the
    // parameter.
    instance.fragmentController = fragmentManager;
  }

  public static void injectShareHelper(DiscoverActivity instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectMessageHelper(DiscoverActivity instance,
      ToastHelper messageHelper) {
    instance.messageHelper = messageHelper;
  }
}
