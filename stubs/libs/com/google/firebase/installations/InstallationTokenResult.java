// Stand-in for Firebase Installations' token result (outside service, not served).
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
