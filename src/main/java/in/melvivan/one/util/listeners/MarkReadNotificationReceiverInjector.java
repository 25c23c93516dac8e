/*
 * Fills the two package-private fields of MarkReadNotificationReceiver. Each static method sets
 * one field on the given receiver from its argument.
 */
package in.melvivan.one.util.listeners;

import app.query.GetNotificationsUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class MarkReadNotificationReceiverInjector
{
  public static void injectPreferences(MarkReadNotificationReceiver receiver, CacheSharedPreferences cacheSharedPreferences)
  {
    receiver.preferences = cacheSharedPreferences;
  }

  public static void injectNotificationService(MarkReadNotificationReceiver receiver, GetNotificationsUseCase notificationService)
  {
    receiver.notificationService = notificationService;
  }
}
