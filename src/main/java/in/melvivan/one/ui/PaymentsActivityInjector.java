/*
 * Static setters that give a PaymentsActivity its analytics tracker, transaction presenter, remote
 * config and toast helper by direct field assignment.
 */
package in.melvivan.one.ui;

import app.presenter.TxnPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;

public final class PaymentsActivityInjector {
  public static void injectAnalyticsTracker(PaymentsActivity target,
      AnalyticsTracker analyticsTracker) {
    // Kept in analyticsTracker19.
    target.analyticsTracker19 = analyticsTracker;
  }

  public static void injectPaymentsHelper(PaymentsActivity target, TxnPresenter paymentsHelper) {
    target.presenter = paymentsHelper;
  }

  public static void injectRemoteConfigManager(PaymentsActivity target,
      RemoteConfigManager remoteConfigManager) {
    // Goes into remoteConfigManager8, a numbered field.
    target.remoteConfigManager8 = remoteConfigManager;
  }

  public static void injectToastHandler(PaymentsActivity target, ToastHelper toastHelper) {
    target.messageHelper = toastHelper;
  }
}
