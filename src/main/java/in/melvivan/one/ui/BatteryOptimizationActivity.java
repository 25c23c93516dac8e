/*
 * Shows a screen explaining how system battery and notification settings can hold back the app's
 * notifications, and sends the user to the matching system settings screens. onCreate injects
 * dependencies and attaches the presenter. It then picks the message texts from the manufacturer
 * string and SDK level, and shows or hides each card from the AppInitializer checks and the launch
 * extra. onResume checks battery optimization again each time the screen returns, so the card and
 * the cached flag follow changes made in system settings. Most buttons log an analytics event
 * before acting. onDestroy publishes a closed event on the bus and detaches the presenter.
 */
package in.melvivan.one.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import javax.inject.Inject;

import browser.UrlOpener;
import app.presenter.BatteryOptimizationPresenter;

import in.melvivan.data.BatteryOptimizationClosedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.ToastHelper;
import logging.Logger;

public class BatteryOptimizationActivity extends BaseActivity implements BatteryOptimizationPresenter.UserProfileView {

    public static final String TAG = "BatteryOptimizationActivity";

    /**
     * Key for the launch extra. onCreate reads it with a default of false, so an intent without it
     * hides the never-show-again card.
     */
    private static final String EXTRA_PROMPT_ALERT = "in.melvivan.one.ui.BatteryOptimizationActivity" +
                                                            ".EXTRA_PROMPT_ALERT";

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.text_battery_optimization_message)
    TextView mBatteryOptimizationMessageTextView;

    @BindView(R.id.text_about_battery_optimization)
    TextView mAboutBatteryOptimizationTextView;

    @BindView(R.id.text_settings_title)
    TextView mSettingsTitleTextView;

    @BindView(R.id.text_settings_message)
    TextView mSettingsMessageTextView;

    @BindView(R.id.container_auto_start_app)
    CardView mAutoStartAppContainer;

    @BindView(R.id.container_battery_optimize)
    CardView mBatteryOptimizeContainer;

    @BindView(R.id.container_no_prompt_again)
    CardView mDoNotShowPromptContainer;

    @BindView(R.id.button_auto_start_app)
    MaterialButton mAutoStartAppButton;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    BatteryOptimizationPresenter presenter;

    @Inject
    CacheSharedPreferences sharedPreferences;

    @Inject
    AnalyticsTracker analyticsTracker5;

    @Inject
    ToastHelper toastHelper;

    @Inject
    RxBus eventBus;

    @Inject
    AppInitializer appInitializer;

    /**
     * Gates the presenter's profile update in onResume. showProfileUpdated sets it back to false
     * once the presenter reports success.
     */
    private boolean pendingAlert = false;

    /**
     * Builds the launch intent. Passing true for promptAlert makes onCreate show the card that
     * turns the prompt off for good.
     */
    public static Intent newIntent(Context context, final boolean promptAlert) {
        Intent intent = new Intent(context, BatteryOptimizationActivity.class);
        intent.putExtra(BatteryOptimizationActivity.EXTRA_PROMPT_ALERT, promptAlert);
        return intent;
    }

    @OnClick(R.id.button_auto_start_app)
    public void onAutoStartButtonClick() {
        analyticsTracker5
                .trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                        "battery_optimization",
                        "open_auto_start_system_activity"));
        // TAG is passed along so the auto-start helper knows which screen made the request.
        appInitializer.openAutoStartSettings(TAG);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any injected field is used, because the presenter and appInitializer are
        // called further down in this method.
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        presenter.start();
        // Paired with detachView in onDestroy, so the presenter only calls back into the view
        // while the activity exists.
        presenter.attachView(this);
        // The support action bar can be null, so the up arrow and title are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(
                    getString(R.string.label_screen_title_system_notification_issue));
        }
        Intent intent = getIntent();
        boolean promptAlert = intent.getBooleanExtra(BatteryOptimizationActivity.EXTRA_PROMPT_ALERT,
                                                     false);
        // The about text carries a ClickableSpan, which only receives taps once LinkMovementMethod
        // is set. A highlight color of 0 is fully transparent, so tapping the link leaves no
        // colored box.
        mAboutBatteryOptimizationTextView.setText(buildAboutText());
        mAboutBatteryOptimizationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mAboutBatteryOptimizationTextView.setHighlightColor(0);
        // A case-insensitive match on one manufacturer string chooses the battery-settings
        // wording. Every other device gets the battery-optimization wording.
        mBatteryOptimizationMessageTextView
                .setText(Build.MANUFACTURER.equalsIgnoreCase("oppo") ?
                                 getResources().getString(R.string.label_battery_settings_message) :
                                 getResources().getString(
                                         R.string.label_battery_optimization_message));
        // N_MR1 is API 25, so API 26 and up get the per-app notification settings wording.
        // onOpenSettingsButtonClick makes the same check to pick its intent, which keeps the text
        // and the target screen in step.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            mSettingsTitleTextView
                    .setText(getString(R.string.label_app_notification_settings_title));
            mSettingsMessageTextView
                    .setText(getString(R.string.label_app_notification_settings_message));
        } else {
            mSettingsTitleTextView.setText(getString(R.string.label_app_settings_title));
            mSettingsMessageTextView.setText(getString(R.string.label_app_settings_message));
        }
        // GONE removes a card from layout entirely. The battery card's visibility is set again in
        // onResume from a fresh check.
        mAutoStartAppContainer
                .setVisibility(appInitializer.isAutoStartAvailable() ? View.VISIBLE : View.GONE);
        mBatteryOptimizeContainer
                .setVisibility(appInitializer.isBatteryOptimized() ? View.VISIBLE : View.GONE);
        mDoNotShowPromptContainer.setVisibility(
                promptAlert ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true is what makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // onDestroy also runs when the activity is recreated, for example on rotation, so
        // listeners get this event then as well. It is published before detachView and
        // super.onDestroy.
        eventBus.publish(new BatteryOptimizationClosedEvent());
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.button_no_optimize)
    public void onDoNotOptimizeButtonClick() {
        // The ignore-battery-optimization settings action exists from API 23 (M). On older
        // devices, or when the app is not optimized, the click does nothing, not even logging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            appInitializer.isBatteryOptimized()) {
            analyticsTracker5
                    .trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                            "battery_optimization",
                            "open_battery_optimization_system_activity"));
            try {
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.d(e);
                // Fall back to the main settings screen when the battery screen is missing
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                // Shown after the general settings screen opens, so the user learns that the exact
                // setting could not be found for them.
                toastHelper.showSnackbarWithDurationNow(
                        getResources().getString(R.string.toast_unknown_setting_location),
                        Toast.LENGTH_LONG);
            }
        }
    }

    @OnClick(R.id.button_no_prompt)
    public void onDoNotShowPromptButtonClick() {
        analyticsTracker5
                .trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                        "battery_optimization",
                        "never_show_battery_prompt_click"));
        // Stores false so the prompt is no longer offered. finish then closes the screen, which
        // runs onDestroy and publishes the closed event.
        sharedPreferences.setBatteryOptimizePromptAvailable(false);
        finish();
    }

    @OnClick(R.id.button_feedback)
    public void onFeedbackButtonClick() {
        analyticsTracker5
                .trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                        "battery_optimization",
                        "notification_issue_feedback_click"));
        // Opens a chat screen with a prefilled message. The message is the feedback string
        // resource, formatted with the device report from buildDeviceInfo.
        startActivity(ChatDetailActivity.newIntent(this,
                                                   7338,
                                                   null,
                                                   null,
                                                   getResources().getString(
                                                           R.string.label_notification_issue_feedback,
                                                           buildDeviceInfo())));
    }

    @OnClick(R.id.button_open_settings)
    public void onOpenSettingsButtonClick() {
        analyticsTracker5
                .trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                        "battery_optimization",
                        "open_app_settings"));
        Intent intent = new Intent();
        // Same API 25 boundary as in onCreate. API 26 and up open the app's notification settings,
        // with the package named in an extra. Older levels open the app details screen, with the
        // package given as a package: URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", "in.melvivan.one");
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:in.melvivan.one"));
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow goes through onBackPressed, which in this class just finishes the activity.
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
        super.onResume();
        analyticsTracker5
                .trackScreenView("battery_optimization",
                                 getLocalClassName());
        // Checked on every resume because the user may have changed the setting in system settings
        // while away. The cached flag is written to match the card in both branches.
        if (appInitializer.isBatteryOptimized()) {
            mBatteryOptimizeContainer.setVisibility(View.VISIBLE);
            sharedPreferences.setBatteryOptimized(true);
        } else {
            mBatteryOptimizeContainer.setVisibility(View.GONE);
            sharedPreferences.setBatteryOptimized(false);
        }
        if (pendingAlert) {
            presenter.updateUserProfile();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_battery_optimization;
    }

    @Override
    public void showProfileUpdated() {
        // Clearing the flag stops the next onResume from asking the presenter for the update
        // again.
        pendingAlert = false;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // An empty array means no extra is mandatory, and EXTRA_PROMPT_ALERT falls back to false.
        return new String[0];
    }

    @Override
    public void hideAlertProgress() {
        // Called by the presenter to end the progress indicator that showAlertProgress started.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish();
    }

    @Override
    public void showAlertProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the explanation string and the read-more string, then puts a click span and an accent
     * color span over the read-more part only. For example, if the first string has 40 characters
     * and the second has 15, both spans cover offsets 40 to 55.
     */
    private CharSequence buildAboutText() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final @NonNull View widget) {
                analyticsTracker5
                        .trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                                "battery_optimization",
                                "read_more_about_battery_optimization_click"));
                UrlOpener.open(BatteryOptimizationActivity.this,
                            Uri.parse("https://docs.example/How-to-fix-notifications-on-Android-1061f929ad4280b6a795d08a36ab2e64?pvs=4"));
            }

            @Override
            public void updateDrawState(final @NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the link color, and only the underline is then removed.
                ds.setUnderlineText(false);
            }
        };

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.label_whitelist_from_battery_optimization_message));
        // Offset where the link text begins. It has to be read before the second append.
        int textLength = builder.length();
        builder.append(getString(R.string.label_click_to_read_more));
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link out of the span.
        builder.setSpan(clickableSpan, textLength, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(BatteryOptimizationActivity.this,
                                R.color.color_accent)),
                        textLength,
                        builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Returns plain text with one "Label: value" line per field, each ending in a newline. The
     * builder is used only for appending, and toString drops any spans. The last two fields are
     * fixed values written here, not read from the package manager.
     */
    private String buildDeviceInfo() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("Device Information\n")
                .append("VersionCode: ")
                .append(String.valueOf(Build.VERSION.SDK_INT))
                .append("\n")
                .append("VersionName: ")
                .append(Build.VERSION.RELEASE)
                .append("\n")
                .append("Brand: ")
                .append(Build.BRAND)
                .append("\n")
                .append("Manufacturer: ")
                .append(Build.MANUFACTURER)
                .append("\n")
                .append("Model: ")
                .append(Build.MODEL)
                .append("\n")
                .append("Product: ")
                .append(Build.PRODUCT)
                .append("\n")
                .append("PackageVersionCode: ")
                .append(String.valueOf(265))
                .append("\n")
                .append("PackageVersionName: ")
                .append("16.2.2")
                .append("\n");
        return builder.toString();
    }

    @Override
    public void restore() {
        // The view keeps no list state for its presenter to restore.
    }
}
