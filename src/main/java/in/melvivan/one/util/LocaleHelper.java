package in.melvivan.one.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the user's chosen language (a language tag such as "en" or "hi") to the app's
 * resources, so that strings loaded afterwards come in that language.
 */
public class LocaleHelper {
    private final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /** No language saved yet keeps the device's language. */
    public void setLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
