/*
 * Stores eight collaborators in a ChannelPostDetailActivity, each through a static setter that
 * does one assignment to its own field. No setter depends on another, so order is free; repeat
 * calls overwrite, and null arguments are kept as null. The fields must be reachable from this
 * class, which sits in the same package.
 */
package in.melvivan.one.ui;

import app.presenter.ChannelEventsPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class ChannelPostDetailActivityInjector {
  public static void injectAnalyticsTracker(ChannelPostDetailActivity instance,
      AnalyticsTracker analyticsTracker) {
    // The tracker goes into analyticsBundles, a field name that differs from the parameter type.
    instance.analyticsBundles = analyticsTracker;
  }

  public static void injectCache(ChannelPostDetailActivity instance, CacheSharedPreferences cache) {
    instance.cachePrefs = cache;
  }

  public static void injectPostPresenter(ChannelPostDetailActivity instance,
      ChannelEventsPresenter postPresenter) {
    instance.postPresenter = postPresenter;
  }

  public static void injectFragmentManager(ChannelPostDetailActivity instance,
      FragmentNavigator fragmentManager) {
    // Stored in fragmentNavigator, not in a field named fragmentManager.
    instance.fragmentNavigator = fragmentManager;
  }

  public static void injectAvatarImageLoader(ChannelPostDetailActivity instance,
      AvatarImageLoader avatarImageLoader) {
    instance.avatarImageLoader = avatarImageLoader;
  }

  public static void injectRxBus(ChannelPostDetailActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectShareHelper(ChannelPostDetailActivity instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectToastHelper(ChannelPostDetailActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
