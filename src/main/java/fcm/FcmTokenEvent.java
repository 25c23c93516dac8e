/*
 * Immutable pair of the application and a new FCM registration token, the item type of the token
 * receivers' stream.
 */
package fcm;

import android.app.Application;

/**
 * A new FCM registration token.
 */
public class FcmTokenEvent {

    private final Application context;
    private final String token;

    public FcmTokenEvent(Application context, String token) {
        this.context = context;
        this.token = token;
    }

    public Application getContext() {
        return context;
    }

    public String getToken() {
        return token;
    }
}
