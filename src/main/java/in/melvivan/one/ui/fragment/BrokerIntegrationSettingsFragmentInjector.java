/*
 * Copies four objects into fields of a BrokerIntegrationSettingsFragment: a presenter, a
 * preferences cache, an RxBus and a ToastHelper. Each static method writes exactly one field. No
 * method reads a field or calls another, so the order of the calls does not matter here, and each
 * call replaces whatever value the field held before.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.BrokerIntegrationSettingsPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class BrokerIntegrationSettingsFragmentInjector {
  public static void injectBrokerIntegrationSettingsPresenter(
      BrokerIntegrationSettingsFragment instance,
      BrokerIntegrationSettingsPresenter mBrokerIntegrationSettingsPresenter) {
    // The field holds a BrokerIntegrationSettingsPresenter. A type change on the fragment needs this parameter
    // changed to match.
    instance.mBrokerIntegrationSettingsPresenter = mBrokerIntegrationSettingsPresenter;
  }

  /**
   * The argument is stored as given, with no null check, so passing null leaves the field null.
   */
  public static void injectCacheSharedPreferences(BrokerIntegrationSettingsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * A null instance makes this assignment throw NullPointerException.
   */
  public static void injectRxEventBus(BrokerIntegrationSettingsFragment instance,
      RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(BrokerIntegrationSettingsFragment instance,
      ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
