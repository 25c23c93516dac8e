/*
 * Sets ten fields of a MainSettingsFragment. They include locale, socket and notification-database
 * helpers alongside query objects imported from app.query. Each static method copies its single
 * argument into one field and returns. None reads state or calls another method, so the order is
 * free, and a repeated call overwrites.
 */
package in.melvivan.one.ui.fragment;

import app.query.ClockQueries;
import app.query.ProfilePresenter;
import app.query.SetAccountPrivacyUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.notifications.NotificationDBHelper;

public final class MainSettingsFragmentInjector {
  public static void injectAnalyticsTracker(MainSettingsFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(MainSettingsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  public static void injectLocaleHelper(MainSettingsFragment instance,
      LocaleHelper mLocaleHelper) {
    instance.mLocaleHelper = mLocaleHelper;
  }

  /**
   * The field named mLogoutUseCase receives a ClockQueries object, so this parameter type has to
   * match that field's type.
   */
  public static void injectLogoutUseCase(MainSettingsFragment instance,
      ClockQueries mLogoutUseCase) {
    instance.mLogoutUseCase = mLogoutUseCase;
  }

  /**
   * The NotificationDBHelper comes from the notifications utility package, and this method stores
   * it without calling it.
   */
  public static void injectNotificationDBHelper(MainSettingsFragment instance,
      NotificationDBHelper mNotificationDBHelper) {
    instance.mNotificationDBHelper = mNotificationDBHelper;
  }

  public static void injectRxEventBus(MainSettingsFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  /**
   * Of the three app.query imports, this is the only one whose type name matches the field it is
   * stored in.
   */
  public static void injectSetAccountPrivacyUseCase(MainSettingsFragment instance,
      SetAccountPrivacyUseCase mSetAccountPrivacyUseCase) {
    instance.mSetAccountPrivacyUseCase = mSetAccountPrivacyUseCase;
  }

  public static void injectSocketHandler(MainSettingsFragment instance,
      SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }

  public static void injectToastHandler(MainSettingsFragment instance, ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }

  /**
   * As in the inbox settings injector, a ProfilePresenter is written into mUpdateSettingsUseCase.
   */
  public static void injectUpdateSettingsUseCase(MainSettingsFragment instance,
      ProfilePresenter mUpdateSettingsUseCase) {
    instance.mUpdateSettingsUseCase = mUpdateSettingsUseCase;
  }
}
