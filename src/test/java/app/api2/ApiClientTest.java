/*
 * Builds the app's ApiClient from its own modules and points it at the MockWebServer obtained from
 * Screens.server(). Each test checks what a call sends and how the answer comes back: a form POST
 * for the OTP request carrying the stored bearer token, CDN cookies fetched through UserRepository
 * and then replayed on later requests, the watchlist query string built by UserWatchlistUseCase,
 * and a 401 surfacing as a RetrofitException. Every test queues its answers before calling, then
 * reads the recorded requests in order with takeRequest, so the queued answers and the recorded
 * requests must stay in step.
 */
package app.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.injection.CookieJarModule;
import app.injection.NetworkModule;
import app.injection.PreferencesModule;
import app.query.UserWatchlistUseCase;
import app.repository.PreferencesStore;
import app.repository.UserRepository;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.exception.RetrofitException;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.one.model.TxnIdResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import sh.avo.AvoInspector;
import sh.avo.inspector.AvoInspectorEnv;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's API client against a local HTTP server standing at the base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    /**
     * Static so that one server answers every test in the class; each test queues its own
     * responses on it.
     */
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = in.melvivan.one.ui.fragment.Screens.server();
        // A QueueDispatcher answers requests with the queued responses in order, so each test's
        // enqueue pairs with its next request.
        server.setDispatcher(new QueueDispatcher());
        // takeRequest with a zero timeout returns null once no recorded request is left. This loop
        // drains earlier requests, so each test's first takeRequest sees its own call.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // requests that other tests left
        }
    }

    /**
     * Builds a fresh ApiService for each call. The token stored here is the one the first test
     * expects in the Authorization header.
     */
    private ApiService apiService() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = new PreferencesModule().providePreferences(app);
        // commit writes synchronously, so the token is stored before the client is built from
        // these preferences.
        prefs.edit().putString("PREF_KEY_ACCESS_TOKEN", "token-1").commit();
        CacheSharedPreferences cache = new CacheSharedPreferences(app);
        Gson gson = new NetworkModule().provideGson();
        AnalyticsTracker analytics = new AnalyticsTracker(app, GoogleAnalytics.getInstance(app).newTracker("t"),
                GoogleAnalytics.getInstance(app), FirebaseAnalytics.getInstance(app), cache,
                new AvoInspector("key", app, AvoInspectorEnv.Prod));
        return new ApiClient(app, gson, new PreferencesStore(prefs), new CookieJarModule().provideCookieJar(app),
                new CloudCdnCookieJar(cache), analytics, null).getApiService();
    }

    @Test
    public void otpRequestIsAFormPostWithTheSignedInTokenAndItsAnswerIsParsed() throws Exception {
        // The reply carries txnId so the parsed TxnIdResponse can be checked once the request has
        // been inspected.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"txnId\":\"txn-7\"}"));

        TxnIdResponse answer = apiService().requestAuthPath("send_otp", "9876543210", null, "fcm", "device",
                "fp1", "fp2", "cid", 265, "16.2.2", "ts").blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/v1/user/send_otp", request.getPath());
        assertEquals("Bearer token-1", request.getHeader("Authorization"));
        String body = request.getBody().readUtf8();
        // The body is the failure message, so a failed check shows what was sent. The 265 passed
        // as the ninth argument is expected as cv.
        assertTrue(body, body.contains("phone=9876543210") && body.contains("cv=265"));
        assertEquals("txn-7", answer.getTxnId());
    }

    @Test
    public void cdnCookiesFetchedByTheUserRepositoryAreKeptAndSentWithLaterRequestsUnderTheirPrefix() throws Exception {
        // The prefix is this server's own /api/v1/ URL, so a cookie scoped to it covers the later
        // suggestions request.
        String prefix = server.url("/api/v1/").toString();
        // The cookie's policy part is that prefix in Base64 with no line wrapping and no padding.
        // The cache assertion below expects the prefix to be read back out of it.
        String policy = android.util.Base64.encodeToString(prefix.getBytes("UTF-8"), android.util.Base64.NO_WRAP)
                .replace("=", "");
        // The first answer holds one cookie of version 2. A second answer, an empty JSON object,
        // is queued for the next request made.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"cdn_cookies\":[{\"version\":2,\"cdn_cookie\":\"cdn=" + policy + ":sig\"}]}"));
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{}"));
        ApiService api = apiService();
        CacheSharedPreferences cache = new CacheSharedPreferences(RuntimeEnvironment.getApplication());

        new UserRepository(api, null, cache, null, null).getHomeFeed().blockingFirst();
        assertEquals("/api/v1/user/cdn_cookies", server.takeRequest().getPath());
        // The cached map is keyed by cookie version, and its entry for 2 is expected to hold the
        // prefix in second.
        assertEquals(prefix, cache.getCdnCookieMap().get(2).second);

        // Errors are swallowed because only the outgoing Cookie header matters here.
        api.getSuggestions(3).onErrorReturn(e -> null).blockingSubscribe();
        String cookieHeader = server.takeRequest().getHeader("Cookie");
        // The header is null when no cookie was attached. The null check comes first, and
        // String.valueOf keeps the failure message printable.
        assertTrue(String.valueOf(cookieHeader), cookieHeader != null && cookieHeader.contains("cdn=" + policy));
    }

    @Test
    public void aWatchlistLoadSendsItsSortOrderAndUserThroughTheUseCase() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{}"));
        CacheSharedPreferences cache = new CacheSharedPreferences(RuntimeEnvironment.getApplication());
        UserWatchlistUseCase.ProfileArgs args = new UserWatchlistUseCase.ProfileArgs();
        args.setSortOrder(2);
        args.setUserId(9);

        // The use case is expected to turn sort order 2 and user 9 into query parameters on the
        // forums path checked below.
        new UserWatchlistUseCase(new UserRepository(apiService(), null, cache, null, null)).loadProfileHistory(args)
                .onErrorReturn(e -> null).blockingSubscribe();

        assertEquals("/api/v1/user/forums?sort_order=2&user_id=9", server.takeRequest().getPath());
    }

    @Test
    public void anErrorAnswerReachesTheCallerAsRetrofitExceptionWithTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                .setBody("{\"status\":401,\"message\":\"Token expired\",\"code\":1001}"));

        // Widening to Object lets onErrorReturn emit the throwable itself as the item, so
        // blockingFirst returns the error instead of throwing it.
        Object error = apiService().getSuggestions(3).<Object>map(answer -> answer).onErrorReturn(e -> e).blockingFirst();
        assertEquals("/api/v1/user/suggestions?ctx=3", server.takeRequest().getPath());

        // The cast fails the test if the error arrives as any other type.
        RetrofitException exception = (RetrofitException) error;
        // A 401 with a JSON body is expected to be typed as an HTTP error, with status, message
        // and code taken from that body.
        assertEquals(RetrofitException.RetrofitErrorTypeEnum.HTTP, exception.getType());
        assertEquals(401, exception.getErrorInfo().getStatus());
        assertEquals("Token expired", exception.getErrorInfo().getMessage());
        assertEquals(1001, exception.getErrorInfo().getCode());
    }
}
