package fcm;

import io.reactivex.rxjava3.core.Observable;

/**
 * Handles the data of each FCM message before the UI receiver sees it.
 */
public interface FcmTransformer {
    Observable<FcmEvent> onReceive(Observable<FcmEvent> publisher);
}
