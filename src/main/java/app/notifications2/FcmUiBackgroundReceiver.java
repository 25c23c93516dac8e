/*
 * Subscribes to UI-side FCM events only to log each event's data and any stream error.
 */
package app.notifications2;

import fcm.FcmEvent;
import fcm.FcmUiReceiver;

import timber.log.Timber;

import io.reactivex.rxjava3.core.Observable;

public class FcmUiBackgroundReceiver implements FcmUiReceiver {
    @Override
    public void onReceive(Observable<FcmEvent> publisher) {
        // The error consumer keeps stream errors out of RxJava's global handler. The subscription
        // is not kept, so it lasts until the stream ends.
        publisher.subscribe(FcmUiBackgroundReceiver::logReceived, FcmUiBackgroundReceiver::logError);
    }

    private static void logReceived(FcmEvent event) throws Throwable {
        Timber.i("FCM Notification: AppFcmReceiverUIBackground %s", event.getData());
    }

    private static void logError(Throwable throwable) throws Throwable {
        Timber.e(throwable, "Failed to receive notification in AppFcmReceiverUIBackground");
    }
}
