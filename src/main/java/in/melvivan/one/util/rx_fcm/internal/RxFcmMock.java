package in.melvivan.one.util.rx_fcm.internal;

import android.os.Bundle;

/**
 * Feeds fixed sender and message values, or a fixed token, into RxFcm.Notifications as if they had
 * arrived from Firebase Cloud Messaging.
 */
public enum RxFcmMock {
  Notifications;

  public void newNotification(Bundle data) {
    RxFcm.Notifications
        .onNotificationReceived("mock", "mockId", 0, 0, "", 0, data);
  }

  public void newToken() {
    String token = "FCM_TOKEN_PLACEHOLDER";
    RxFcm.Notifications
        .onTokenReceived(token);
  }
}
