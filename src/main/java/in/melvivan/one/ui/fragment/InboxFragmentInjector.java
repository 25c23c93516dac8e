/*
 * Writes five objects into an InboxFragment: an analytics tracker, a preferences cache, an
 * InboxPresenter, an RxBus and a ToastHelper. Each static method does one field assignment and
 * nothing else, so the methods can be called in any order, and repeated calls overwrite.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.InboxPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class InboxFragmentInjector {
  public static void injectAnalyticsTracker(InboxFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(InboxFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * The presenter is stored as given. This method makes no call on it, so it does not attach the
   * fragment to it.
   */
  public static void injectInboxPresenter(InboxFragment instance,
      InboxPresenter mInboxPresenter) {
    instance.mInboxPresenter = mInboxPresenter;
  }

  public static void injectRxEventBus(InboxFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(InboxFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
