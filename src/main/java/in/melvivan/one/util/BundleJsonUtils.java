/*
 * Copies each Bundle entry into a JSONObject and returns its text, or null for a null Bundle. If a
 * put throws, the error is logged and the entries copied so far are returned.
 */
package in.melvivan.one.util;

import android.os.Bundle;

import timber.log.Timber;

import org.json.JSONObject;

public class BundleJsonUtils {
    public static String toJsonString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (String key : bundle.keySet()) {
                json.put(key, bundle.get(key));
            }
        } catch (Exception ex) {
            Timber.e(ex,"JSON Exception");
        }
        return json.toString();
    }
}
