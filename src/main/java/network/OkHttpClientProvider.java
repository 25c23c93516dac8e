package network;

import android.app.Application;
import android.text.TextUtils;

import in.melvivan.data.cache.CacheSharedPreferences;

import java.io.File;
import java.io.IOException;

import logging.Logger;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttpClient of the signed-in session: responses cached in the app's cache folder, and the
 * session's access token sent with each request. MainActivity initializes it; logout clears it
 * and refreshes it for the next session.
 */
public class OkHttpClientProvider {
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private final Application application;
    private final CacheSharedPreferences preferences;
    private OkHttpClient client;

    public OkHttpClientProvider(Application application, CacheSharedPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }

    public synchronized void initialize() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cache(new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE))
                    .addInterceptor(this::addAccessToken)
                    .build();
        }
    }

    public synchronized OkHttpClient getClient() {
        initialize();
        return client;
    }

    /**
     * Cancels the session's calls and drops its connections and cached responses.
     */
    public synchronized void clear() {
        if (client == null) {
            return;
        }
        client.dispatcher().cancelAll();
        client.connectionPool().evictAll();
        try {
            client.cache().evictAll();
        } catch (IOException e) {
            Logger.e(e);
        }
        try {
            client.cache().close();
        } catch (IOException e) {
            Logger.e(e);
        }
        client = null;
    }

    public synchronized void refresh() {
        clear();
        initialize();
    }

    private Response addAccessToken(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String accessToken = preferences.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            request = request.newBuilder().header("Authorization", "Bearer " + accessToken).build();
        }
        return chain.proceed(request);
    }
}
