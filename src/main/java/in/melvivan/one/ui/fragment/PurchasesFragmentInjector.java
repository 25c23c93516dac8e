/*
 * Writes five objects into a PurchasesFragment: an analytics tracker, a preferences cache, a
 * PurchasesFragmentPresenter, an RxBus and a ToastHelper. The static methods are independent
 * one-line assignments, so any order works, and the last call for a field decides its value.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.PurchasesFragmentPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class PurchasesFragmentInjector {
  public static void injectAnalyticsTracker(PurchasesFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(PurchasesFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectPurchasesPresenter(PurchasesFragment instance,
      PurchasesFragmentPresenter mPurchasesPresenter) {
    // The field takes a PurchasesFragmentPresenter; keep this parameter type matched to the fragment's
    // field.
    instance.mPurchasesPresenter = mPurchasesPresenter;
  }

  /**
   * Passing null stores null, and the fragment then holds no event bus.
   */
  public static void injectRxEventBus(PurchasesFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(PurchasesFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
