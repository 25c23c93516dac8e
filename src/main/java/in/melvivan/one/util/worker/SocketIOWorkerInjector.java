package in.melvivan.one.util.worker;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.notifications.NotificationDBHelper;

/**
 * Sets SocketIOWorker's package-private fields; they stay null until these run.
 */
public final class SocketIOWorkerInjector {
    public static void injectNotificationDb(SocketIOWorker instance, NotificationDBHelper notificationDb) {
        instance.notificationDb = notificationDb;
    }

    public static void injectPreferences(SocketIOWorker instance, CacheSharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectCookieJar(SocketIOWorker instance, ClearableCookieJar cookieJar) {
        instance.cookieJar = cookieJar;
    }

    public static void injectEventBus(SocketIOWorker instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }
}
