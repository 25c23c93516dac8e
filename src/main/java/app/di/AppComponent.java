package app.di;

import app.injection2.ActivityInjector;
import fragmentinjection.Injector;
import network.OkHttpClientProvider;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.SocketHandler;

/**
 * Each accessor hands out one object from the graph; the return type, not the method name, says
 * which object it is.
 */
public interface AppComponent {
    OkHttpClientProvider getRepository();

    CacheSharedPreferences getCacheSharedPreferences();

    AnalyticsTracker getDataUtil();

    RxBus getProfileUtil();

    ActivityInjector.Builder getNetworkManager();

    Injector.Builder getCacheManager();

    di.AppComponent.Builder getSyncManager();

    CloudCdnCookieJar getDataStore();

    SocketHandler getSocketHandler();
}
