/*
 * Opens a redirect URL outside the app and waits for the app to be called back with the result.
 * createIntent stores the URL as an extra, and onCreate opens it once and sets awaitingCallback. A
 * VIEW intent that arrives through onNewIntent is read through its intent and status query
 * parameters. A status of "1" records analytics, and in the broker case it also saves the broker
 * and announces it on the RxBus; the screen then finishes with RESULT_OK. If the screen resumes
 * again with no callback in between, onResume treats that as a cancellation and closes.
 */
package in.melvivan.one.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import browser.UrlOpener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.melvivan.data.BrokerIntegratedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

import logging.Logger;

public class AppCallbackActivity extends BaseActivity {

    /**
     * Key under which createIntent stores the Uri; BaseActivity checks for it through
     * getRequiredExtraKeys.
     */
    private static final String EXTRA_URI = "in.melvivan.one.ui.AppCallbackActivity.EXTRA_URI";

    // Set when the URL is launched, cleared once the activity comes back to the front
    private boolean awaitingCallback;

    /**
     * The Uri is stored as a Parcelable so that onCreate can read it back with getParcelableExtra.
     */
    public static Intent createIntent(Context context, Uri redirectUrl) {
        Intent intent = new Intent(context, AppCallbackActivity.class);
        intent.putExtra(EXTRA_URI, redirectUrl);
        return intent;
    }

    @Inject AnalyticsTracker analyticsTracker;
    @Inject
    ToastHelper displayHelper;
    @Inject
    RxBus rxBus;
    @Inject CacheSharedPreferences cachePreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fills the @Inject fields here and in BaseActivity, which uses them later in onPostCreate
        // and onResume, so this call has to come in onCreate.
        getActivityComponent().inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // On a real device BaseActivity only logs a missing extra, so this null check is what
        // actually closes the screen when no URL was passed.
        Uri redirectUrl = getIntent().getParcelableExtra(EXTRA_URI);
        if (redirectUrl == null) {
            finish();
            return;
        }

        // Open the URL only on the first creation
        if (savedInstanceState == null) {
            // When the activity is recreated, savedInstanceState is non-null, so the URL is not
            // opened again and awaitingCallback keeps its default of false; the first onResume
            // then closes the screen as cancelled.
            awaitingCallback = true;
            UrlOpener.open(this, redirectUrl);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        awaitingCallback = false;
        Logger.debug("Inside onNewIntent");
        if (intent != null) {
            final String action = intent.getAction();
            final String data = intent.getDataString();

            Logger.debug("Inside onNewIntent data - %s", data);

            // Only a VIEW intent with data is handled; any other intent falls through to super and
            // does not finish the screen.
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                try {
                    Logger.debug("NewIntent: App redirect url - %s", data);
                    // Each parameter is read from the same URI and is null when absent; for
                    // example, a query of "?intent=order&status=1&code=X" gives "order", "1", "X"
                    // and a null msg.
                    String intentString = Uri.parse(data).getQueryParameter("intent");
                    String status = Uri.parse(data).getQueryParameter("status");
                    String code = Uri.parse(data).getQueryParameter("code");
                    String errorMessage = Uri.parse(data).getQueryParameter("msg");

                    // The return still passes through the finally block, so even without intent or
                    // status the activity finishes with RESULT_OK.
                    if (intentString == null || status == null) {
                        finish();
                        return;
                    }
                    final String FF49_PREFIX = "auth";
                    final String REAL_TRADE_PREFIX = "order";
                    final String SOCIAL_ENROLLMENT_PREFIX = "oauth";
                    // A String switch uses equals, so matching is case-sensitive: "auth" matches
                    // but "AUTH" goes to default, which skips analytics but still shows msg.
                    switch (intentString) {
                        case FF49_PREFIX:
                            // Only a status of exactly "1" counts as success; "0", "2" or any
                            // other value skips the whole block.
                            if (status.equalsIgnoreCase(String.valueOf(1))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("code", code);
                                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("ff_49_integration_ok", bundle),
                                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("ff_49_integration_ok", "integration_done", code));
                                // The broker is stored first (skip time reset to 0, connection
                                // status 1, code as primary broker), and then the status screen
                                // opens and bus subscribers are told.
                                cachePreferences.setBrokerIntegrationLastSkipTime(0L);
                                cachePreferences.setBrokerConnectionStatus(1);
                                cachePreferences.putStringPref("PREF_KEY_PRIMARY_BROKER_CODE", code);
                                startActivity(InviteFriendsActivity.newIntentForBrokerStatus(AppCallbackActivity.this, true));
                                rxBus.publish(new BrokerIntegratedEvent());
                            }
                            break;
                        case REAL_TRADE_PREFIX:
                            if (status.equalsIgnoreCase(String.valueOf(1))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("code", code);
                                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("real_trade_placed", bundle),
                                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("real_trade", "real_trade_placed", code));
                            }
                            break;
                        case SOCIAL_ENROLLMENT_PREFIX:
                            if (status.equalsIgnoreCase(String.valueOf(1))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("app", code);
                                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("social_integration", bundle),
                                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("social_integration", "integration_done", code));
                            }
                            break;
                        default:
                            break;

                    }
                    // Runs for every handled intent value, whatever the status, so the msg
                    // parameter is shown even on failure.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        displayHelper.showSnackbarAsync(errorMessage);
                    }

                } catch (Exception e) {
                    // An exception from parsing or dispatch is reported to Crashlytics and the log
                    // instead of crashing the app.
                    FirebaseCrashlytics.getInstance().log("E/AppCallbackActivity: Failed to handle AppCallback from ChromeCustomTab");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Logger.error(e, "Failed to handle AppCallback from ChromeCustomTab");
                } finally {
                    // Runs after success, early return or exception alike, so the caller always
                    // gets RESULT_OK once a VIEW callback arrives.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
        super.onNewIntent(intent);
    }

    @SuppressWarnings("Duplicates")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        	case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Right after onCreate opens the URL the flag is true, so the first resume only clears it.
        // On a later resume it is false, for example when the user returns from the browser
        // without a callback, so the cancelled message shows and the screen finishes.
        if (!awaitingCallback) {
            displayHelper.showSnackbarNow(getString(R.string.toast_cancelled));
            finish();
        }
        awaitingCallback = false;
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_app_callback;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[] { EXTRA_URI };
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
