package in.melvivan.one.ui.fragment;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.ToastHelper;

/**
 * Method names differ from the fields they set. injectViewUtils sets viewHelper, and
 * injectAnalyticsHelper sets analyticsHelper, an AnalyticsTracker.
 */
public final class AddToWatchlistBottomSheetFragmentInjector {
  public static void injectToastHandler(AddToWatchlistBottomSheetFragment instance,
      ToastHelper toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectViewUtils(AddToWatchlistBottomSheetFragment instance,
      ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectAnalyticsHelper(AddToWatchlistBottomSheetFragment instance,
      AnalyticsTracker analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
