/*
 * Assigns the two package-private fields of DismissNotificationReceiver. Each static method sets
 * one field on the given receiver and does nothing else.
 */
package in.melvivan.one.util.listeners;

import app.query.GetNotificationsUseCase;

import in.melvivan.data.util.AnalyticsTracker;

public final class DismissNotificationReceiverInjector
{
  public static void injectAnalyticsTracker(DismissNotificationReceiver receiver, AnalyticsTracker analyticsTracker)
  {
    receiver.analyticsTracker = analyticsTracker;
  }

  public static void injectNotificationService(DismissNotificationReceiver receiver, GetNotificationsUseCase notificationService)
  {
    receiver.notificationService = notificationService;
  }
}
