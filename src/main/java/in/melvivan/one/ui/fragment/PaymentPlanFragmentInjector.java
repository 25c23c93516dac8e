/*
 * Assigns six dependencies to a PaymentPlanFragment: an analytics tracker, a
 * SubscriptionPlanPresenter, remote config, an RxBus, a ToastHelper and a ViewHelper. It sets no
 * preferences cache field. Each method does a single field write, so the order of the calls does
 * not matter.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.SubscriptionPlanPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class PaymentPlanFragmentInjector {
  public static void injectAnalyticsTracker(PaymentPlanFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  /**
   * The field is named mPaymentPlanPresenter but holds a SubscriptionPlanPresenter.
   */
  public static void injectPaymentPlanPresenter(PaymentPlanFragment instance,
      SubscriptionPlanPresenter mPaymentPlanPresenter) {
    instance.mPaymentPlanPresenter = mPaymentPlanPresenter;
  }

  public static void injectRemoteConfigManager(PaymentPlanFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectRxEventBus(PaymentPlanFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(PaymentPlanFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  public static void injectUIHelper(PaymentPlanFragment instance, ViewHelper mUIHelper) {
    instance.mUIHelper = mUIHelper;
  }
}
