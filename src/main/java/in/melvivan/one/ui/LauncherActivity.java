/*
 * Entry screen with no layout; it prepares app-wide state and then routes to the first real
 * screen. onCreate installs the splash screen on Android 12 and later, sets the locale from the
 * cached primary language, runs AppInitializer and activates remote config. onResume then either
 * waits for a remote-config fetch, when the previous app version code is below a minimum, or
 * routes at once. Routing picks a screen from the login and onboarding flags and finishes this
 * activity.
 */
package in.melvivan.one.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.Task;

import in.melvivan.data.AppConstants;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.LocaleHelper;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity {

    public static final String TAG = LauncherActivity.class.getSimpleName();

    @Inject
    CacheSharedPreferences prefs;

    @Inject
    LocaleHelper localeHelper;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    RemoteConfigManager remoteConfigManager;

    @Inject
    AppInitializer appInitializer;

    @Override
    protected int getLayoutResId() {return 0;}

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On Android 12+ the system splash screen stays visible until this activity finishes.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Called ahead of super.onCreate so the splash is installed before the activity sets
            // up its window.
            final SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            splashScreen.setKeepOnScreenCondition(LauncherActivity::shouldKeepSplash);
        }

        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        localeHelper.setLocale(prefs.getPrimaryLang());
        appInitializer.initialize();
        remoteConfigManager.activateConfig();
    }

    private static boolean shouldKeepSplash() {
        boolean keepSplash = true;
        return keepSplash;
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics.trackScreenView("splash", getLocalClassName());

        if(prefs.getPreviousAppVersionCode() < AppConstants.MIN_VERSION_CODE_SPLASH) {
            // Passing this activity scopes the listener to it, so the callback is dropped if the
            // activity stops first. Both success and failure of the fetch lead to routing.
            remoteConfigManager.fetchConfig().addOnCompleteListener(this, this::onRemoteConfigFetched);
        } else {
            openNextScreen();
        }
    }

    private void onRemoteConfigFetched(Task task) {
        openNextScreen();
    }

    private void openNextScreen() {
        // Routing order: a user who is not logged in goes to the intro, and a logged-in user with
        // onboarding done goes to MainActivity. While onboarding is pending, an empty user name
        // goes to PersonalIdentityActivity. Otherwise, a false PREF_KEY_IS_ON_BOARD_PUBS_SYNCED
        // goes to OnBoardDiscoverCommunityActivity, a true PREF_KEY_IS_ONBOARDING_V2_PENDING goes
        // to OnBoardingActivity, and anything else goes to MainActivity.
        Intent startIntent = prefs.isLoggedIn() ?
                    prefs.isOnBoardPending() ? TextUtils.isEmpty(prefs.getUserName()) ? PersonalIdentityActivity.createIntent(this,true) :
                                        !prefs.getBooleanPref("PREF_KEY_IS_ON_BOARD_PUBS_SYNCED")?
                                        OnBoardDiscoverCommunityActivity.createIntent(this,102,false)
                                    : prefs.getBooleanPref("PREF_KEY_IS_ONBOARDING_V2_PENDING")? OnBoardingActivity.newIntent(this):MainActivity.createIntent(this, false) : MainActivity.createIntent(this, false) : OnBoardIntroActivity.getStartIntent(this, false);

        startActivity(startIntent);
        // Finishing removes the launcher from the back stack, so back from the next screen does
        // not return here.
        finish();
    }
}
