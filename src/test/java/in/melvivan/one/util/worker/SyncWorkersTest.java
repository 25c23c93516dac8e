/*
 * Runs the sync workers and the app's start-up against the recording server from Screens. The
 * cases are the FCM token being registered and then dropped on logout, a fresh token after logout,
 * the packages sync being queued on a signed-in start, the socket connecting with the stored
 * device id, and the CDN cookie and packages uploads. Each test starts signed in, with an access
 * token in the app preferences and a test WorkManager whose SynchronousExecutor runs work on the
 * calling thread.
 */
package in.melvivan.one.util.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.util.rx_fcm.internal.AppFcmListenerService;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The background sync jobs, each run as WorkManager runs it in the real app: the worker fills its
 * fields from the app's DI graph and talks to a local server standing at the base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest {

    private FrontPageApplication app;
    private CacheSharedPreferences preferences;

    @Before
    public void signIn() {
        Screens.server();
        app = (FrontPageApplication) RuntimeEnvironment.getApplication();
        // WorkManager is initialized in test mode before any test enqueues work, so
        // WorkManager.getInstance returns this instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        app.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token-1").commit();
        preferences = app.getAppComponent().getCacheSharedPreferences();
    }

    private ListenableWorker.Result run(Class<? extends BaseWorker> worker) throws Exception {
        // The worker is built directly rather than enqueued. Waiting on startWork's future with
        // get makes the call return the worker's Result.
        return TestListenableWorkerBuilder.from(app, worker).build().startWork().get();
    }

    @Test
    public void fcmTokenIsRegisteredWithTheServerAndALogoutDropsIt() throws Exception {
        Screens.serve(Map.of());
        preferences.setFcmToken("fcm-1");

        assertEquals(ListenableWorker.Result.success(), run(SyncFirebaseWorker.class));
        // Success alone is not enough: the register request carrying the token must be seen, and
        // the synced flag must be set.
        Screens.await("fcm-1 registered", () -> Screens.requests.stream()
                .anyMatch(r -> r.startsWith("POST user/register_device") && r.contains("fcm-1")));
        assertTrue(preferences.getBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED"));

        app.scheduleFcmDelete();
        // The stored token must already be empty by the time scheduleFcmDelete returns.
        assertEquals("", preferences.getFcmToken());
    }

    /** A logout drops the install's FCM token; the messaging service soon gives a new one, which is registered. */
    @Test
    public void afterALogoutTheNewTokenTheMessagingServiceGivesIsRegistered() throws Exception {
        Screens.serve(Map.of("user/register_device", "{\"deviceId\":8,\"status\":200,\"token\":\"token-1\"}"));
        // Firebase is started by hand through its init provider, which otherwise runs when the
        // process starts.
        new com.google.firebase.provider.FirebaseInitProvider().attachInfo(app, new android.content.pm.ProviderInfo());
        runStartedServices(); // the install's first start: Firebase gives it a token
        // The regex keeps only the token parameter of the first registration, e.g.
        // a=1&token=abc&b=2 becomes token=abc, so a later request is new when it lacks that text.
        String first = Screens.awaitRequest("POST user/register_device").replaceAll(".*(token=[^&]*).*", "$1");
        app.scheduleFcmDelete();
        // Running the started services again lets the messaging service deliver the replacement
        // token.
        runStartedServices();
        Screens.await("a new token registered", () -> Screens.requests.stream()
                .anyMatch(r -> r.startsWith("POST user/register_device") && !r.contains(first)));
    }

    /** The services the app's process was asked to start, run as Android runs them. */
    private void runStartedServices() {
        // Each intent the app asked to start is taken off and run through create and startCommand
        // until none remain. Every one is built as AppFcmListenerService, whatever its target.
        for (android.content.Intent service; (service = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            org.robolectric.Robolectric.buildService(AppFcmListenerService.class, service).create().startCommand(0, 1);
        }
    }

    @Test
    public void aSignedInStartQueuesTheInstalledPackagesSync() throws Exception {
        // onCreate is run again on the already created application, so its signed-in start path
        // runs now that the access token is set.
        app.onCreate();
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_packages_worker").get().size());
    }

    @Test
    public void aSignedInStartConnectsTheSocketAsItsDevice() throws Exception {
        Screens.serve(Map.of());
        preferences.putIntPref("PREF_KEY_SERVER_DEVICE_ID", 7);
        System.setProperty("app.socket.url", Screens.server().url("/").toString().replaceFirst("/$", ""));
        try {
            app.onCreate();
            assertTrue(Screens.awaitRequest("GET socket.io/").contains("did=7"));
        } finally {
            app.getAppComponent().getSocketHandler().disconnect();
            System.clearProperty("app.socket.url");
        }
    }

    @Test
    public void cdnCookiesAndInstalledPackagesAreSentToTheServer() throws Exception {
        Screens.serve(Map.of("user/cdn_cookies", "{\"cdn_cookies\":[{\"version\":2,\"cdn_cookie\":\"cdn=cG9saWN5:sig\"}]}"));

        assertEquals(ListenableWorker.Result.success(), run(SyncCookieWorker.class));
        // One cookie entry is served, so the stored map must hold exactly one.
        assertEquals(1, preferences.getCdnCookieMap().size());

        assertEquals(ListenableWorker.Result.success(), run(SyncPackagesWorker.class));
        // The package list sent must include the app's own package; the full request list is the
        // failure message.
        assertTrue(Screens.requests.toString(), Screens.request("POST user/initp").contains("in.melvivan.one"));
    }
}
