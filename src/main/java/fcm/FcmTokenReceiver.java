/*
 * Hands over the token stream; since nothing returns, subscribing happens inside onReceive.
 */
package fcm;

import io.reactivex.rxjava3.core.Observable;

public interface FcmTokenReceiver {
    void onReceive(Observable<FcmTokenEvent> publisher);
}
