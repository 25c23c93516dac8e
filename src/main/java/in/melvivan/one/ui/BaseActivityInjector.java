/*
 * Static setters that fill the collaborators held by BaseActivity, from storage and networking
 * pieces through an event bus and a socket handler to the ViewModel factory. Each method writes
 * its single argument into one field, with no null check and no copy, so calling one twice keeps
 * the later value. The setters are independent of one another and can run in any order.
 */
package in.melvivan.one.ui;

import androidx.lifecycle.ViewModelProvider;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.squareup.sqlbrite3.BriteDatabase;

import app.query.GetNotificationsUseCase;

import network.OkHttpClientProvider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;

public final class BaseActivityInjector {
    public static void injectAnalyticsTracker(BaseActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(BaseActivity instance,
                                                    CacheSharedPreferences cachePreferences) {
        instance.cachePreferences = cachePreferences;
    }

    /**
     * ClearableCookieJar is the PersistentCookieJar library's cookie store, and it can also drop
     * its stored cookies on demand.
     */
    public static void injectCookieJar(BaseActivity instance, ClearableCookieJar cookieJar) {
        instance.cookieJar = cookieJar;
    }

    /**
     * BriteDatabase is SQLBrite's wrapper around a SQLite database, and it publishes query results
     * as observable streams.
     */
    public static void injectBriteDatabase(BaseActivity instance, BriteDatabase database) {
        instance.database = database;
    }

    /**
     * The field named notificationRepository holds a GetNotificationsUseCase.
     */
    public static void injectNotificationRepository(BaseActivity instance,
                                                    GetNotificationsUseCase notificationRepository) {
        instance.notificationRepository = notificationRepository;
    }

    public static void injectRemoteConfigManager(BaseActivity instance,
                                                 RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectRxBus(BaseActivity instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void injectSocketHandler(BaseActivity instance, SocketHandler socketHandler) {
        instance.socketHandler = socketHandler;
    }

    /**
     * The ToastHelper is stored in the field called displayHelper.
     */
    public static void injectDisplayHelper(BaseActivity instance, ToastHelper displayHelper) {
        instance.displayHelper = displayHelper;
    }

    /**
     * The field called sessionManager receives an OkHttpClientProvider.
     */
    public static void injectSessionManager(BaseActivity instance, OkHttpClientProvider sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * AndroidX ViewModelProvider asks a Factory to construct any ViewModel it does not already
     * hold.
     */
    public static void injectViewModelFactory(BaseActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
