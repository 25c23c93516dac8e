package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() returns a new AppSettings. AppSettings needs no Context, so the component's Context
 * provider is taken and left unread.
 */
public final class AppSettingsFactory implements Provider<AppSettings> {
    @Override
    public AppSettings get() {
        return new AppSettings();
    }

    public static AppSettingsFactory create(Provider<Context> contextProvider) {
        return new AppSettingsFactory();
    }
}
