/*
 * Receives Firebase Cloud Messaging callbacks and forwards each message, or each new token, to
 * RxFcm.Notifications, initialising it with the application before every forward.
 */
package in.melvivan.one.util.rx_fcm.internal;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class AppFcmListenerService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage message) {
    // Copies the string-to-string data payload into a Bundle, one key per entry; an empty payload
    // gives an empty Bundle.
    Bundle data = new Bundle();
    for (Map.Entry<String, String> entry : message.getData().entrySet()) {
      data.putString(entry.getKey(), entry.getValue());
    }

    RxFcm.Notifications.init(getApplication());
    RxFcm.Notifications.onNotificationReceived(
        message.getFrom(),
        message.getMessageId(),
        message.getOriginalPriority(),
        message.getPriority(),
        message.getCollapseKey(),
        message.getSentTime(),
        data
    );
  }

  @Override
  public void onNewToken(String token) {
    RxFcm.Notifications.init(getApplication());
    RxFcm.Notifications.onTokenReceived(token);
  }
}
