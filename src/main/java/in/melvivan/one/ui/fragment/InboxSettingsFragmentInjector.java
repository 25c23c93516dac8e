/*
 * Populates six fields of an InboxSettingsFragment, among them a LocaleHelper and an object held
 * under the name mUpdateSettingsUseCase. Every static method assigns one argument to one field
 * without checks or calls, so the methods can run in any order, and the latest call for a field
 * wins.
 */
package in.melvivan.one.ui.fragment;

import app.query.ProfilePresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.ToastHelper;

public final class InboxSettingsFragmentInjector {
  public static void injectAnalyticsTracker(InboxSettingsFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(InboxSettingsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectLocaleHelper(InboxSettingsFragment instance,
      LocaleHelper mLocaleHelper) {
    instance.mLocaleHelper = mLocaleHelper;
  }

  public static void injectRxEventBus(InboxSettingsFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(InboxSettingsFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  /**
   * Despite the method and field names, the object stored here is a ProfilePresenter from
   * app.query.
   */
  public static void injectUpdateSettingsUseCase(InboxSettingsFragment instance,
      ProfilePresenter mUpdateSettingsUseCase) {
    instance.mUpdateSettingsUseCase = mUpdateSettingsUseCase;
  }
}
