/*
 * Assigns six dependencies to a SearchFragment: an analytics tracker, a preferences cache, an
 * RxBus, a SearchPresenter, a ToastHelper and a ViewHelper. Each static method writes one field
 * from its argument and does nothing else. The methods share no state beyond the fragment and can
 * run in any order.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.SearchPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class SearchFragmentInjector {
  public static void injectAnalyticsTracker(SearchFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(SearchFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectRxEventBus(SearchFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectSearchPresenter(SearchFragment instance,
      SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }

  public static void injectToastHandler(SearchFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  /**
   * The ViewHelper argument is kept in the field named mUIHelper.
   */
  public static void injectUIHelper(SearchFragment instance, ViewHelper mUIHelper) {
    instance.mUIHelper = mUIHelper;
  }
}
