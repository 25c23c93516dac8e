/*
 * Opens the app's private preferences file under one fixed name; Android returns a single shared
 * instance per name.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesModule {

    public SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE);
    }
}
