package in.melvivan.one.ui;

import app.presenter.BrokerPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * Plain field writes with no checks. The target fields cannot be made private without breaking
 * these setters.
 */
public final class ConnectBrokerActivityInjector {
  public static void injectCache(ConnectBrokerActivity instance, CacheSharedPreferences cache) {
    instance.cachePreferences = cache;
  }

  public static void injectCallbackHelper(ConnectBrokerActivity instance,
      BrokerPresenter supportService) {
    instance.presenter = supportService;
  }

  /**
   * Only the bus reference is stored; no subscription is made here.
   */
  public static void injectDataHelper(ConnectBrokerActivity instance, RxBus dataHelper) {
    instance.eventBus = dataHelper;
  }

  public static void injectUtilityHelper(ConnectBrokerActivity instance,
      ToastHelper utilityHelper) {
    instance.messenger = utilityHelper;
  }

  public static void injectUtilityHelperThree(ConnectBrokerActivity instance,
      ViewHelper utilityHelper) {
    instance.textFieldHelper = utilityHelper;
  }
}
