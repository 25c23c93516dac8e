package in.melvivan.one;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.di.AppComponent;
import app.di.AppContextModule;
import app.di.AppModule;
import app.di.DaggerAppComponent;
import app.injection2.ActivityInjector;
import app.injection2.ActivityModule;
import app.notifications2.FcmDataReceiver;
import app.notifications2.FcmUiBackgroundReceiver;
import app.notifications2.TokenRefreshReceiver;
import fragmentinjection.FragmentBinder;
import fragmentinjection.Injector;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.util.rx_fcm.internal.RxFcm;
import in.melvivan.one.util.worker.SyncCookieWorker;
import in.melvivan.one.util.worker.SyncFirebaseWorker;
import in.melvivan.one.util.worker.SyncPackagesWorker;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import work.WorkScheduler;

/**
 * The Application the manifest names. It builds the app's dependency graph once, at process
 * start, and hands out the per-screen injectors built from it.
 */
public class FrontPageApplication extends Application {

    /** Runs a task on the main thread; workers inject their fields through it. */
    public static final Executor mainThreadExecutor = new Handler(Looper.getMainLooper())::post;

    /** Runs notification actions off the main thread, one at a time. */
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /** True while one of the app's screens is in front (set by the screens on resume and pause). */
    public static boolean sDefaultEnabled;

    /** Keys of notifications that are stored but not shown in the tray. */
    public final Set<String> tags = Collections.synchronizedSet(new HashSet<>());

    private AppComponent appComponent;

    public static FrontPageApplication fromContext(Context context) {
        return (FrontPageApplication) context.getApplicationContext();
    }

    public static FrontPageApplication get(Activity activity) {
        return (FrontPageApplication) activity.getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .appContextModule(new AppContextModule(this))
                .build();
        RxFcm.Notifications.init(this);
        RxFcm.Notifications.addNotificationReceiver(FcmDataReceiver.class, FcmUiBackgroundReceiver.class)
                .addRefreshTokenReceiver(TokenRefreshReceiver.class);
        startSyncWorkers(appComponent.getCacheSharedPreferences());
    }

    /**
     * A signed-in start refreshes the CDN cookies and, until the server has them, registers the FCM
     * token and sends the installed packages. Each runs once at a time, when the network is up.
     * The foreground socket connects and the background socket is scheduled while their setting is
     * on (WorkScheduler).
     */
    private void startSyncWorkers(CacheSharedPreferences preferences) {
        if (!preferences.isLoggedIn()) return;
        WorkManager workManager = WorkManager.getInstance(this);
        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        workManager.enqueueUniqueWork("sync_cookie_worker", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(SyncCookieWorker.class).setConstraints(online).build());
        if (!preferences.getBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED")) {
            workManager.enqueueUniqueWork("sync_firebase_worker", ExistingWorkPolicy.KEEP,
                    new OneTimeWorkRequest.Builder(SyncFirebaseWorker.class).setConstraints(online).build());
        }
        if (!preferences.getBooleanPref("PREF_KEY_IS_PACKAGES_SYNCED")) {
            workManager.enqueueUniqueWork("sync_packages_worker", ExistingWorkPolicy.KEEP,
                    new OneTimeWorkRequest.Builder(SyncPackagesWorker.class).setConstraints(online).build());
        }
        if (preferences.isSocketEnabled()) {
            appComponent.getSocketHandler().connect();
        }
        WorkScheduler.schedule(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** The component that workers, receivers and other app-level objects inject from. */
    public di.AppComponent buildSharedComponent() {
        return appComponent.getSharedComponentBuilder().build();
    }

    public ActivityInjector buildActivityComponent(BaseActivity activity) {
        return appComponent.getActivityInjectorBuilder().activityModule(new ActivityModule(activity)).build();
    }

    public Injector buildFragmentComponent(Fragment fragment) {
        return appComponent.getFragmentInjectorBuilder().fragmentBinder(new FragmentBinder(fragment)).build();
    }

    /** Reads the player's media over HTTP, sending the CDN cookies the app keeps for its host. */
    public DataSource.Factory createDataSourceFactory(String url) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this, getPackageName()));
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl != null) {
            StringBuilder cookies = new StringBuilder();
            for (Cookie cookie : appComponent.getCloudCdnCookieJar().loadForRequest(httpUrl)) {
                if (cookies.length() > 0) cookies.append("; ");
                cookies.append(cookie.name()).append('=').append(cookie.value());
            }
            if (cookies.length() > 0) {
                http.setDefaultRequestProperties(Collections.singletonMap("Cookie", cookies.toString()));
            }
        }
        return new DefaultDataSource.Factory(this, http);
    }

    /** Removes this device's push registration in the background, after a logout. */
    public void scheduleFcmDelete() {
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(SyncFirebaseWorker.class)
                .setInputData(new Data.Builder().putBoolean(SyncFirebaseWorker.KEY_DELETE, true).build())
                .build());
    }
}
