/*
 * Builds a cookie jar that holds cookies in memory in a SetCookieCache and persists them to a
 * private preferences file through SharedPrefsCookiePersistor.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

public class CookieJarModule {

    public ClearableCookieJar provideCookieJar(Context context) {
        // The file name is fixed, so every jar built here persists into one store; MODE_PRIVATE
        // limits that file to this app.
        SharedPreferences preferences = context.getSharedPreferences("in.melvivan.one.cookie",
                Context.MODE_PRIVATE);
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(preferences));
    }
}
