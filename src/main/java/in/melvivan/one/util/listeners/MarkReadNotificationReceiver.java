/*
 * Handles the mark-as-read notification action on the app executor. It injects the receiver,
 * stamps the payload bundle with the current time, logs the bundle and reports an analytics event.
 * It then passes the notify type, notify key and optional key hash to
 * NotificationBuilder.markAsReadNotification, along with the injected notificationService.
 */
package in.melvivan.one.util.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.query.GetNotificationsUseCase;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.notifications.NotificationBuilder;

import logging.Logger;

public class MarkReadNotificationReceiver extends BaseBroadcastReceiver {

    CacheSharedPreferences preferences;
    GetNotificationsUseCase notificationService;

    /**
     * As in the dismiss receiver, this only queues handleMarkRead and returns; no goAsync is used.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Don't process the notifications on the main thread
        FrontPageApplication.executorService
                .execute(() -> {
                    handleMarkRead(context, intent);
                });
    }

    private void handleMarkRead(Context context, Intent intent) {

        // Fills preferences and notificationService. notificationService is read in the final
        // call, so this step must come before it.
        getComponent(context).injectMarkReadReceiver(MarkReadNotificationReceiver.this);
        // Notification is Marked as Read
        if (intent != null
                && "in.melvivan.one.NOTIFICATION_MARK_READ".equals(intent.getAction())
                && intent.hasExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE")) {

            Bundle payloadBundle = intent.getBundleExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE");
            // The time goes under the key message_dismissed_time, the same key the dismiss
            // receiver uses.
            payloadBundle.putLong("message_dismissed_time", System.currentTimeMillis());
            Logger.log("Notification Marked Read -> %s", BundleJsonUtils.toJsonString(payloadBundle));
            // The tracker comes from the application's app component here, not from an injected
            // field.
            FrontPageApplication.fromContext(context).getAppComponent().getAnalyticsTracker()
                    .trackFirebaseAnalytics(
                            AnalyticsData.FirebaseEvent.ofNameAndBundle("notification_dismissed", payloadBundle),
                            AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
                                    "notification",
                                    "notification_dismissed",
                                    BundleJsonUtils.toJsonString(payloadBundle)));
            // Both ints default to 0 when the bundle lacks the key; for example, a payload without
            // notify_key passes 0.
            final int notifyKey = payloadBundle.getInt("notify_key", 0);
            // The key hash is passed only when the intent carries that extra; otherwise the call
            // gets null.
            NotificationBuilder.markAsReadNotification(
                    payloadBundle.getInt("message_notify_type", 0), notifyKey,
                    intent.hasExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_KEY_HASH") ? intent.getStringExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_KEY_HASH") : null, context, notificationService);
        }
    }
}
