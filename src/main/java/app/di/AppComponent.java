/*
 * Declares the accessors that code outside the graph uses to get application-wide objects:
 * networking, preferences, analytics, the event bus, the socket handler, and builders for
 * activity, fragment and shared sub-graphs.
 */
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
 * Each accessor hands out one object from the graph, the one its return type names.
 */
public interface AppComponent {
    OkHttpClientProvider getOkHttpClientProvider();

    CacheSharedPreferences getCacheSharedPreferences();

    AnalyticsTracker getAnalyticsTracker();

    RxBus getRxBus();

    ActivityInjector.Builder getActivityInjectorBuilder();

    Injector.Builder getFragmentInjectorBuilder();

    /**
     * The fully qualified name is needed because this type has the same simple name as the
     * enclosing interface.
     */
    di.AppComponent.Builder getSharedComponentBuilder();

    CloudCdnCookieJar getCloudCdnCookieJar();

    SocketHandler getSocketHandler();
}
