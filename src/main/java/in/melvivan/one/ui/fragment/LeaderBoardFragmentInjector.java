/*
 * Assigns five dependencies to a LeaderBoardFragment, one per static method: an analytics tracker,
 * a preferences cache, a LeaderboardPresenter, an RxBus and a ToastHelper. None of the methods
 * reads anything back, so they do not depend on call order.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.LeaderboardPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class LeaderBoardFragmentInjector {
  public static void injectAnalyticsTracker(LeaderBoardFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(LeaderBoardFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * The field and method spell LeaderBoard with a capital B, while the stored type is
   * LeaderboardPresenter.
   */
  public static void injectLeaderBoardFragmentPresenter(LeaderBoardFragment instance,
      LeaderboardPresenter mLeaderBoardFragmentPresenter) {
    instance.mLeaderBoardFragmentPresenter = mLeaderBoardFragmentPresenter;
  }

  public static void injectRxEventBus(LeaderBoardFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(LeaderBoardFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
