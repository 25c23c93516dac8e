package fcm;

import io.reactivex.rxjava3.core.Observable;

/**
 * Gets the FCM messages that arrive while no activity is in the foreground.
 */
public interface FcmUiReceiver {
    void onReceive(Observable<FcmEvent> publisher);
}
