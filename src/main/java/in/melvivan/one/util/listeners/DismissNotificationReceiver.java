/*
 * Handles the notification-dismissed broadcast off the main thread. It injects its two fields,
 * stamps the payload bundle with the dismissal time, logs it and reports one analytics event
 * carrying it. It then lets NotificationBuilder dismiss the notification, using the injected
 * notificationService.
 */
package in.melvivan.one.util.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.query.GetNotificationsUseCase;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.notifications.NotificationBuilder;

import logging.Logger;

public class DismissNotificationReceiver extends BaseBroadcastReceiver {

    /**
     * Filled by injection at the start of each handleDismiss run, on the executor thread.
     */
    AnalyticsTracker analyticsTracker;
    GetNotificationsUseCase notificationService;

    /**
     * Returns right away without goAsync. The executor thread runs handleDismiss later, and
     * nothing here waits for it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Don't process the notifications on the main thread
        FrontPageApplication.executorService
                .execute(() -> {
                    handleDismiss(context, intent);
                });
    }

    private void handleDismiss(Context context, Intent intent) {

        // Injection comes first because analyticsTracker and notificationService are read below
        // and are filled only here.
        getComponent(context).injectDismissReceiver(DismissNotificationReceiver.this);
        // Notification is dismissed
        if (intent != null
                && "in.melvivan.one.NOTIFICATION_DISMISSED".equals(intent.getAction())
                && intent.hasExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE")) {

            Bundle payloadBundle = intent.getBundleExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE");
            // The timestamp is added before logging and tracking, so the log line, the Firebase
            // event and the JSON label all carry it.
            payloadBundle.putLong("message_dismissed_time", System.currentTimeMillis());
            Logger.log("Notification Dismiss Event -> %s", BundleJsonUtils.toJsonString(payloadBundle));
            analyticsTracker.trackFirebaseAnalytics(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle("notification_dismissed", payloadBundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
                            "notification",
                            "notification_dismissed",
                            BundleJsonUtils.toJsonString(payloadBundle)));
            // The original intent, not the bundle, is handed on to NotificationBuilder.
            NotificationBuilder.dismissNotification(context, intent, notificationService);
        }
    }

}
