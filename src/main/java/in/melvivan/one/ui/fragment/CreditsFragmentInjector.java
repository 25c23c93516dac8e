/*
 * Assigns five dependencies to a CreditsFragment, one field per static method: an analytics
 * tracker, a preferences cache, a CreditsPresenter, an RxBus and a ToastHelper. The assignments
 * are independent, and calling a method a second time replaces the earlier object.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.CreditsPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class CreditsFragmentInjector {
  public static void injectAnalyticsTracker(CreditsFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(CreditsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectCreditsPresenter(CreditsFragment instance,
      CreditsPresenter mCreditsPresenter) {
    instance.mCreditsPresenter = mCreditsPresenter;
  }

  public static void injectRxEventBus(CreditsFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  /**
   * The ToastHelper is stored in the field named mToastHandler, as in the other fragment injectors
   * here.
   */
  public static void injectToastHandler(CreditsFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
