/*
 * Injects five collaborators into a ConnectBrokerActivity, each static method writing one distinct
 * field by direct assignment. Order is irrelevant, and a second call to the same method replaces
 * the first value. Nothing is null-checked.
 */
package in.melvivan.one.ui;

import app.presenter.BrokerPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class ConnectBrokerActivityInjector {
  public static void injectCache(ConnectBrokerActivity instance, CacheSharedPreferences cache) {
    instance.cachePreferences = cache;
  }

  public static void injectPresenter(ConnectBrokerActivity instance,
      BrokerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ConnectBrokerActivity instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMessenger(ConnectBrokerActivity instance,
      ToastHelper messenger) {
    instance.messenger = messenger;
  }

  public static void injectTextFieldHelper(ConnectBrokerActivity instance,
      ViewHelper textFieldHelper) {
    // The ViewHelper is held under the name textFieldHelper.
    instance.textFieldHelper = textFieldHelper;
  }
}
