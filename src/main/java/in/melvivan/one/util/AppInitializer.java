package in.melvivan.one.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatDelegate;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;

import logging.Logger;

/**
 * Start-up settings of the app (the splash runs initialize) and the system settings that keep it
 * running in the background: battery optimization and the phone maker's auto-start screen.
 */
public class AppInitializer {
    private final Application application;
    private final CacheSharedPreferences preferences;
    private final AppSettings appSettings;

    public AppInitializer(Application application, CacheSharedPreferences preferences,
                          AppSettings appSettings, RemoteConfigManager remoteConfigManager) {
        this.application = application;
        this.preferences = preferences;
        this.appSettings = appSettings;
    }

    /**
     * Applies the saved night mode (its values are AppCompatDelegate's modes) and stores whether
     * the app is battery optimized.
     */
    public void initialize() {
        AppCompatDelegate.setDefaultNightMode(preferences.getNightModeState());
        preferences.setBatteryOptimized(isBatteryOptimized());
    }

    /**
     * True when the system may stop the app in the background (API 23 on, not whitelisted).
     */
    public boolean isBatteryOptimized() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        return powerManager != null
                && !powerManager.isIgnoringBatteryOptimizations(application.getPackageName());
    }

    public boolean isAutoStartAvailable() {
        return appSettings.getAutoStartIntent(application.getPackageManager()) != null;
    }

    public void openAutoStartSettings(String tag) {
        Intent intent = appSettings.getAutoStartIntent(application.getPackageManager());
        if (intent == null) {
            return;
        }
        try {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Logger.error(e, "[%s] auto-start settings could not be opened", tag);
        }
    }
}
