/*
 * Assigns four collaborators to a ChannelFeedActivity, one field per static setter, with no
 * validation. A null argument is stored, and a null instance throws NullPointerException.
 */
package in.melvivan.one.ui;

import app.presenter.ProfileUpdatePresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class ChannelFeedActivityInjector {
  public static void injectCache(ChannelFeedActivity instance, CacheSharedPreferences cache) {
    instance.cachePrefs = cache;
  }

  public static void injectFeedPresenter(ChannelFeedActivity instance,
      ProfileUpdatePresenter feedPresenter) {
    instance.feedPresenter = feedPresenter;
  }

  public static void injectFragmentManager(ChannelFeedActivity instance,
      FragmentNavigator fragmentManager) {
    // The navigator is stored in fragmentNavigator, even though the setter and parameter say
    // fragment manager.
    instance.fragmentNavigator = fragmentManager;
  }

  public static void injectToastHelper(ChannelFeedActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
