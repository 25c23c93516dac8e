// Stand-in for Firebase Remote Config's error type (outside service, not served): nothing raises it here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
