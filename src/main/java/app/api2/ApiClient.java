/*
 * Builds one OkHttpClient and the Retrofit ApiService on top of it, once, in the constructor.
 * Every request passes through a combined cookie jar and an interceptor that sets the language
 * header and, when a token is stored, the bearer token. Both read UserPrefsCache at request time,
 * so a later sign-in or language change applies without a rebuild. getApiService hands out the
 * single built instance.
 */
package app.api2;

import android.content.Context;

import app.api.UserPrefsCache;
import app.gsonconverter.GsonConverterFactory;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;

import in.melvivan.data.AppConstants;
import in.melvivan.data.RxJava3ErrorHandlerCallAdapterFactory;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.TimberLoggingInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Builds the app's HTTP client (OkHttp with the session and CDN cookie jars, the signed-in
 * user's token) and the Retrofit ApiService over it, at AppConstants.BASE_URL.
 */
public class ApiClient {

    /**
     * Built once in the constructor and shared by every caller of getApiService.
     */
    private final ApiService apiService;

    public ApiClient(Context context, Gson gson, UserPrefsCache userPrefsCache,
                     ClearableCookieJar cookieJar, CloudCdnCookieJar cdnCookieJar,
                     AnalyticsTracker analyticsTracker, RemoteConfigManager remoteConfigManager) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    // Response cookies go only to the session jar; the CDN jar is read here but
                    // never written.
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieJar.saveFromResponse(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Copies into a fresh ArrayList so that addAll works whatever list type
                        // the session jar returns. The CDN cookies are then appended, so a request
                        // carries both sets.
                        List<Cookie> cookies = new ArrayList<>(cookieJar.loadForRequest(url));
                        cookies.addAll(cdnCookieJar.loadForRequest(url));
                        return cookies;
                    }
                })
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .header("Accept-Language", userPrefsCache.getPrimaryLanguage());
                    // Read on each request rather than captured when the client is built, so a
                    // token stored after sign-in is used at once. A null or empty token sends no
                    // Authorization header.
                    String token = userPrefsCache.getAccessToken();
                    if (token != null && !token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .addInterceptor(new TimberLoggingInterceptor(TimberLoggingInterceptor.Level.BASIC))
                .build();
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added when it
        // is missing: a base ending in /v1 becomes /v1/, and a base already ending in / is kept as
        // is.
        String baseUrl = AppConstants.BASE_URL.endsWith("/") ? AppConstants.BASE_URL : AppConstants.BASE_URL + "/";
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new RxJava3ErrorHandlerCallAdapterFactory(analyticsTracker))
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
