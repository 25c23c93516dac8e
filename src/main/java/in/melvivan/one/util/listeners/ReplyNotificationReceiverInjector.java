package in.melvivan.one.util.listeners;

import app.query.GetNotificationsUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Setters that fill the receiver's package-private fields. Some parameter names differ from the fields,
 * so the field assigned is what counts.
 */
public final class ReplyNotificationReceiverInjector
{
  public static void injectPreferences(ReplyNotificationReceiver receiver, CacheSharedPreferences cacheSharedPreferences)
  {
    receiver.preferences = cacheSharedPreferences;
  }

  public static void injectNotificationService(ReplyNotificationReceiver receiver, GetNotificationsUseCase notificationService)
  {
    receiver.notificationService = notificationService;
  }

  public static void injectRxBus(ReplyNotificationReceiver receiver, RxBus eventBus)
  {
    receiver.rxBus = eventBus;
  }

  public static void injectReplyService(ReplyNotificationReceiver receiver, ItemSearchApi replyService)
  {
    receiver.replyService = replyService;
  }
}
