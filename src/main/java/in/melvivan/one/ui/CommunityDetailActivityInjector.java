/*
 * Gives a CommunityDetailActivity four collaborators through static setters. Each setter is a
 * single field write with no checks and does not depend on the order of the others.
 */
package in.melvivan.one.ui;

import app.presenter.ChannelPubPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class CommunityDetailActivityInjector {
  public static void injectAnalyticsTracker(CommunityDetailActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCache(CommunityDetailActivity instance, CacheSharedPreferences cache) {
    instance.cacheSharedPreferences = cache;
  }

  /**
   * Fills the activity's communityPresenter.
   */
  public static void injectChannelPubPresenter(CommunityDetailActivity instance,
      ChannelPubPresenter communityPresenter) {
    // Typed as ChannelPubPresenter but held in communityPresenter, so look for that name in the
    // activity.
    instance.communityPresenter = communityPresenter;
  }

  public static void injectErrorHandler(CommunityDetailActivity instance,
      ToastHelper errorHandler) {
    // A ToastHelper is what fills errorHandler here.
    instance.errorHandler = errorHandler;
  }
}
