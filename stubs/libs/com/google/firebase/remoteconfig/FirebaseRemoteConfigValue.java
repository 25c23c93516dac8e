// Stand-in for Firebase Remote Config's value type (outside service, not served).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    int getSource();
}
