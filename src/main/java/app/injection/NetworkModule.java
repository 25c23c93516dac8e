/*
 * Builds the network layer: a configured Gson, an ApiClient from seven collaborators, and the
 * ApiService taken from that client. GsonFactory, ApiClientFactory and ApiServiceFactory each call
 * one of these methods. An ApiService can only be obtained after an ApiClient exists.
 */
package app.injection;

import android.content.Context;

import app.api.UserPrefsCache;
import app.api2.ApiClient;
import app.api2.ApiService;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;

import mapper.LiveQuoteUpdateEvent;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.AutoValueTypeAdapterFactory;

public class NetworkModule {

    public Gson provideGson() {
        // Boolean adapters are registered for both Boolean and boolean because Gson looks up boxed
        // and primitive types separately; registering only one would leave the other with default
        // parsing.
        return new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapter(Boolean.class, LiveQuoteUpdateEvent.booleanTypeAdapter())
                .registerTypeAdapter(boolean.class, LiveQuoteUpdateEvent.booleanTypeAdapter())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
    }

    public ApiClient provideApiClient(Context context, Gson gson,
                               UserPrefsCache userPrefsCache,
                               ClearableCookieJar cookieJar,
                               CloudCdnCookieJar session,
                               AnalyticsTracker account,
                               RemoteConfigManager remoteConfigManager) {
        return new ApiClient(context, gson, userPrefsCache, cookieJar, session, account, remoteConfigManager);
    }

    /**
     * Builds nothing itself; each call returns whatever the given client's getApiService gives.
     */
    public ApiService provideApiService(ApiClient apiClient) {
        return apiClient.getApiService();
    }
}
