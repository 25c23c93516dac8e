/*
 * Supplies SocketHandler instances from four providers. get() pulls one value from each provider
 * and hands them, in the constructor's parameter order, to createSocketHandler, which builds a new
 * SocketHandler on every call.
 */
package in.melvivan.one.util;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.notifications.NotificationDBHelper;

public final class SocketHandlerFactory implements Provider<SocketHandler> {
    private final Provider<CacheSharedPreferences> preferencesProvider;
    private final Provider<NotificationDBHelper> notificationDbProvider;
    private final Provider<ClearableCookieJar> cookieJarProvider;
    /**
     * Holds the RxBus provider, whose value becomes the fourth constructor argument.
     */
    private final Provider<RxBus> errorReporterProvider;

    public SocketHandlerFactory(Provider<CacheSharedPreferences> provider, Provider<NotificationDBHelper> provider2, Provider<ClearableCookieJar> provider3, Provider<RxBus> provider4) {
        preferencesProvider = provider;
        notificationDbProvider = provider2;
        cookieJarProvider = provider3;
        errorReporterProvider = provider4;
    }

    /**
     * Same as the constructor. The providers are only stored, and are not queried until get().
     */
    public static SocketHandlerFactory create(Provider<CacheSharedPreferences> provider, Provider<NotificationDBHelper> provider2, Provider<ClearableCookieJar> provider3, Provider<RxBus> provider4) {
        return new SocketHandlerFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds a handler from ready values without any provider; the argument order must match
     * SocketHandler's constructor.
     */
    public static SocketHandler createSocketHandler(CacheSharedPreferences cacheSharedPreferences, NotificationDBHelper notificationDBHelper, ClearableCookieJar clearableCookieJar, RxBus rxBus) {
        return new SocketHandler(cacheSharedPreferences, notificationDBHelper, clearableCookieJar, rxBus);
    }

    @Override
    public SocketHandler get() {
        // Asks the providers in the order preferences, notification database, cookie jar and bus,
        // each once per call. No instance is cached.
        return createSocketHandler(preferencesProvider.get(), notificationDbProvider.get(), cookieJarProvider.get(), errorReporterProvider.get());
    }
}
