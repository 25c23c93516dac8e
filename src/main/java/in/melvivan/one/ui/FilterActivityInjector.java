/*
 * Assigns a cache, a presenter, a fragment navigator and a toast helper to a FilterActivity. Each
 * goes through its own unchecked field write, and the writes can run in any order.
 */
package in.melvivan.one.ui;

import app.presenter.TagListPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class FilterActivityInjector {
  public static void injectCache(FilterActivity instance, CacheSharedPreferences cache) {
    instance.cacheSharedPreferences = cache;
  }

  public static void injectPresenter(FilterActivity instance,
      TagListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentManager(FilterActivity instance,
      FragmentNavigator fragmentManager) {
    // Here the FragmentNavigator field is named fragmentManager.
    instance.fragmentManager = fragmentManager;
  }

  public static void injectAlertHelper(FilterActivity instance, ToastHelper alertHelper) {
    instance.alertHelper = alertHelper;
  }
}
