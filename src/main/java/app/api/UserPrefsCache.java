/*
 * A read-only view of stored session and device values: sign-in state, language, tokens and device
 * identifiers.
 */
package app.api;

/**
 * Data port of PreferencesStore.
 */
public interface UserPrefsCache {

    boolean isSignedIn();

    String getPrimaryLanguage();

    String getFcmToken();

    String getAccessToken();

    int getServerDeviceId();

    String getUniqueDeviceId();

    String getAdvertiseId();

    String getDeviceMetaInfo();

}
