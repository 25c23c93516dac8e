/*
 * Writes four collaborators into a StockPurchaseActivity, each static setter assigning one
 * distinct field with no checks.
 */
package in.melvivan.one.ui;

import app.presenter.CommunityUnfollowPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class StockPurchaseActivityInjector {
  public static void injectAnalyticsTracker(StockPurchaseActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSupportService(StockPurchaseActivity instance,
      CommunityUnfollowPresenter supportService) {
    // Despite the setter and parameter names, the value is a CommunityUnfollowPresenter and is
    // stored in communityUnfollowPresenter.
    instance.communityUnfollowPresenter = supportService;
  }

  public static void injectUtilityHelper(StockPurchaseActivity instance,
      ToastHelper utilityHelper) {
    instance.toastHelper = utilityHelper;
  }

  public static void injectUtilityHelperThree(StockPurchaseActivity instance,
      ViewHelper utilityHelper) {
    // The two utility setters differ by type: the ToastHelper one fills toastHelper, and this
    // ViewHelper one fills viewHelper.
    instance.viewHelper = utilityHelper;
  }
}
