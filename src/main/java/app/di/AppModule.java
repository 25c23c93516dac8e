/*
 * Creates application-wide services, each built around the FrontPageApplication passed in at
 * construction. The Provider classes in this package resolve a method's parameters and then call
 * it. Three methods configure a shared platform object before returning it: remote config,
 * Firebase Analytics and the GoogleAnalytics passed to provideTracker. Their settings are
 * therefore applied again on every call.
 */
package app.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import network.OkHttpClientProvider;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.AppSettings;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ToastHelper;
import sh.avo.AvoInspector;

import sh.avo.inspector.AvoInspectorEnv;

public class AppModule {
    private final FrontPageApplication application;

    public AppModule(FrontPageApplication application) {
        this.application = application;
    }

    /**
     * Both setters return tasks that are not awaited here. The instance may come back before the
     * settings and the XML defaults have taken effect.
     */
    public FirebaseRemoteConfig provideRemoteConfig(FirebaseRemoteConfigSettings configSettings) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults);
        return remoteConfig;
    }

    public FirebaseRemoteConfigSettings provideRemoteConfigSettings() {
        // The interval is in seconds: 3600 means the server is asked at most once an hour, and
        // earlier fetches are served from the cache.
        return new FirebaseRemoteConfigSettings.Builder().setMinimumFetchInterval(3600).build();
    }

    FirebaseAnalytics provideFirebaseAnalytics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
        // The timeout is in milliseconds: 60000 ends a session after one minute of inactivity.
        mFirebaseAnalytics.setSessionTimeoutDuration(60000);
        return mFirebaseAnalytics;
    }

    Tracker provideTracker(GoogleAnalytics analytics) {
        // Turns on automatic activity reports for the application on the given GoogleAnalytics,
        // then creates a new Tracker for the ID.
        analytics.enableAutoActivityReports(application);
        return analytics.newTracker("YOUR_GA_TRACKING_ID");
    }

    AnalyticsTracker provideAnalyticsTracker(Tracker tracker, GoogleAnalytics googleAnalytics, FirebaseAnalytics firebaseAnalytics, CacheSharedPreferences preferences, AvoInspector analyticsConfig) {
        return new AnalyticsTracker(application, tracker, googleAnalytics, firebaseAnalytics, preferences, analyticsConfig);
    }

    public AppUpdateManager provideAppUpdateManager() {
        // The Play Core factory is written out in full because its simple name is the same as
        // AppUpdateManagerFactory in this package. The main-thread executor is passed along with
        // the manager.
        return new AppUpdateManager(com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(application), TaskExecutors.MAIN_THREAD);
    }

    AvoInspector provideAnalyticsConfig() {
        // Creates a new inspector set to the production environment on each call.
        return new AvoInspector("YOUR_AVO_API_KEY", application, AvoInspectorEnv.Prod);
    }

    AppInitializer provideAppInitializer(CacheSharedPreferences preferences, AppSettings appSettings, RemoteConfigManager manager) {
        return new AppInitializer(application, preferences, appSettings, manager);
    }

    FileUtilV2 provideFileUtil(RemoteConfigManager remoteConfig, ToastHelper toastHelper) {
        return new FileUtilV2(application, remoteConfig, toastHelper);
    }

    GoogleAnalytics provideGoogleAnalytics() {
        return GoogleAnalytics.getInstance(application);
    }

    AvatarImageLoader provideAvatarImageLoader() {
        return new AvatarImageLoader(application);
    }

    ImageUtilsV2 provideImageUtils() {
        return new ImageUtilsV2(application);
    }

    public ToastHelper provideToastHelper(RxBus rxBus, RemoteConfigManager remoteConfig) {
        return new ToastHelper(application, rxBus, remoteConfig);
    }

    public OkHttpClientProvider provideOkHttpClientProvider(CacheSharedPreferences sharedPreferences) {
        return new OkHttpClientProvider(application, sharedPreferences);
    }
}
