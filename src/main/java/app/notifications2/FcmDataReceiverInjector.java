/*
 * Static setters that assign FcmDataReceiver's package-private cache and notification-store fields
 * directly, with no checks, so a null argument leaves that field null.
 */
package app.notifications2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.notifications.NotificationDBHelper;

public final class FcmDataReceiverInjector {
    public static void injectCachePrefs(FcmDataReceiver instance, CacheSharedPreferences cacheSharedPreferences) {
        instance.cachePrefs = cacheSharedPreferences;
    }

    public static void injectNotificationDbHelper(FcmDataReceiver instance, NotificationDBHelper notificationDBHelper) {
        instance.notificationDbHelper = notificationDBHelper;
    }
}
