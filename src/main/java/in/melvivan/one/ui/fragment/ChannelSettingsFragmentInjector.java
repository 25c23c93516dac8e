/*
 * Assigns a ChannelSettingsFragment's analytics, preferences, notification-channel use case, event
 * bus and toast dependencies through static setters, one per field. Each setter overwrites its
 * field, and none depends on the order of the others.
 */
package in.melvivan.one.ui.fragment;

import app.query.GetNotificationChannelUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

public final class ChannelSettingsFragmentInjector {
  public static void injectAnalyticsTracker(ChannelSettingsFragment instance,
      AnalyticsTracker mAnalyticsTracker) {
    // Each parameter shares its field's name. The instance qualifier makes the assignment write
    // the fragment's field, so the parameter is never assigned to itself.
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectCacheSharedPreferences(ChannelSettingsFragment instance,
      CacheSharedPreferences mCacheSharedPreferences) {
    instance.mCacheSharedPreferences = mCacheSharedPreferences;
  }

  /**
   * The field named mGetNotificationChannelUseCase holds a GetNotificationChannelUseCase.
   */
  public static void injectGetNotificationChannelUseCase(ChannelSettingsFragment instance,
      GetNotificationChannelUseCase mGetNotificationChannelUseCase) {
    instance.mGetNotificationChannelUseCase = mGetNotificationChannelUseCase;
  }

  public static void injectRxEventBus(ChannelSettingsFragment instance,
      RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectToastHandler(ChannelSettingsFragment instance,
      ToastHelper mToastHandler) {
    instance.mToastHandler = mToastHandler;
  }
}
