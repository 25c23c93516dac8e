/*
 * Reads the signed-in state, language, push token, access token and device identifiers from a
 * SharedPreferences instance, each under a fixed key and with its own default when the key is
 * missing; nothing here writes.
 */
package app.repository;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.api.UserPrefsCache;

public class PreferencesStore implements UserPrefsCache {

    private SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isSignedIn() {
        String accessToken = preferences.getString("PREF_KEY_TEMP_ACCESS_TOKEN", null);
        String signedInUser = preferences.getString("PREF_KEY_TEMP_SIGNED_IN_USER", null);
        // TextUtils.isEmpty treats null and "" alike, so both temp values must be present and
        // non-empty; the temp access token is checked here, while getAccessToken reads a different
        // key.
        return !(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(signedInUser));
    }

    @Override
    public String getPrimaryLanguage() {
        // Defaults are "en" for the language, "" for the FCM token, 0 for the server device id and
        // null for the rest.
        return preferences.getString("PREF_KEY_PRIMARY_LANG", "en");
    }

    @Override
    public String getFcmToken() {
        return preferences.getString("PREF_FCM_TOKEN", "");
    }

    @Override
    public String getAccessToken() {
        return preferences.getString("PREF_KEY_ACCESS_TOKEN", null);
    }

    @Override
    public int getServerDeviceId() {
        return preferences.getInt("PREF_KEY_SERVER_DEVICE_ID", 0);
    }

    @Override
    public String getUniqueDeviceId() {
        return preferences.getString("PREF_KEY_UNIQUE_DEVICE_ID", null);
    }

    @Override
    public String getAdvertiseId() {
        return preferences.getString("PREF_KEY_UNIQUE_ADVERTISE_ID", null);
    }

    @Override
    public String getDeviceMetaInfo() {
        return preferences.getString("PREF_KEY_DEVICE_META_INFO", null);
    }
}
