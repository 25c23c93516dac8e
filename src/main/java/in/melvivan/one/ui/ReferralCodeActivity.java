/*
 * Lets the user enter a referral code, optionally prefilled from the launching intent, and submits
 * it through ReferralPresenter. Saving with a non-empty code asks the presenter to fetch the
 * referral details and logs a submit event; an empty field shows a snackbar instead. On
 * showReferralDetails the screen confirms success, clears the cached referral user id, posts a
 * ReferralCodeEvent and closes. The presenter is started and attached in onCreate and stopped in
 * onDestroy.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import app.presenter.ReferralPresenter;
import app.ui.ThemeAttrs;

import in.melvivan.data.ReferralCodeEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.ToastHelper;
import browser.UrlOpener;

import java.util.HashMap;

public class ReferralCodeActivity extends BaseActivity implements ReferralPresenter.ReferralView {

    /**
     * Optional prefill code; it is not listed in getRequiredExtraKeys.
     */
    private static final String EXTRA_REFERRAL_CODE = "in.melvivan.one.ui.ReferralCodeActivity.EXTRA_REFERRAL_CODE";

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.text_input_ref_code)
    TextInputLayout mReferralCodeTextInput;

    @BindView(R.id.edit_ref_code)
    TextInputEditText mReferralCodeEditText;

    @Inject
    ToastHelper toaster;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    ReferralPresenter referralPresenter;

    @Inject
    RemoteConfigManager remoteConfigManager;

    public static Intent createIntent(Context context, String referralCode) {
        Intent intent = new Intent(context, ReferralCodeActivity.class);
        intent.putExtra(EXTRA_REFERRAL_CODE, referralCode);
        return intent;
    }

    /**
     * Opens with an empty field, because onCreate skips a null code.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, null);
    }

    /**
     * Success path: the cached referral user id is overwritten with an empty string, and a
     * ReferralCodeEvent is posted on rxBus before this screen finishes.
     */
    @Override
    public void showReferralDetails() {
        toaster.showSnackbarAsync(getString(R.string.toast_pt_referral_register_success));
        cachePreferences.putStringPref("ref_user_id", "");
        rxBus.post(new ReferralCodeEvent());
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_referral_code;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.label_screen_title_referral_code_entry));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
        }
        // Started before the view is attached; onDestroy calls stop.
        referralPresenter.start();
        referralPresenter.attachView(this);
        String referralCode = getIntent().getStringExtra(EXTRA_REFERRAL_CODE);
        // Prefills only a non-empty code, so null and empty leave the field as it is.
        if (!TextUtils.isEmpty(referralCode)) {
            mReferralCodeEditText.setText(referralCode);
        }
        mReferralCodeTextInput.setHelperText(getString(R.string.label_text_hint_add_referral_code));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_referral, menu);
        // Tints the learn-more icon with the theme's accent colour.
        menu.findItem(R.id.menu_item_learn_more).getIcon().setTint(ThemeAttrs.getThemeColor(this, R.attr.colorAccent));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        referralPresenter.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_item_learn_more) {
            Uri uri = Uri.parse("https://help.app.example/about-friend-referral/");
            UrlOpener.open(ReferralCodeActivity.this, uri);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The isFinishing check stops repeated Back or Up presses from calling finish again.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not just the first time the screen is shown.
        analytics.trackScreenViewBundle("sv_submit_pt_referral_code", "sv_submit_pt_referral_code", getLocalClassName(), AnalyticsTracker.emptyBundle());
        analytics.trackFirebase(AnalyticsData.FirebaseEvent.ofName("sv_submit_pt_referral_code"));
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(ErrorResponse model) {
        toaster.showSnackbarNow(model.getMessage());
    }


    @OnClick(R.id.button_save)
    public void onSaveClick() {
        // Only a non-empty code sends the request, and the request is sent before the analytics
        // event.
        CharSequence refCode = mReferralCodeEditText.getText();
        if (!TextUtils.isEmpty(refCode)) {
            referralPresenter.fetchReferralDetails(refCode.toString());
            // track the submission
            Bundle firebase = AnalyticsTracker.userProfileBundleDefault(cachePreferences.getSignedInUser());
            // The Firebase bundle carries the user profile plus origin and category, while the
            // Amplitude bundle carries only the origin.
            firebase.putString("origin", "sv_submit_pt_referral_code");
            firebase.putString("item_category", "card_action");
            Bundle amplitude = AnalyticsTracker.emptyBundle();
            amplitude.putString("origin", "sv_submit_pt_referral_code");
            analytics.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("submit_pt_referral_code", firebase),
                    AnalyticsData.AnalyticsEvent.ofLabelAndProperties("sv_submit_pt_referral_code",
                            "submit_pt_referral_code", "", new HashMap<>()),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("submit_pt_referral_code", amplitude));
        } else {
            // An empty field sends neither the request nor the analytics event.
            toaster.showSnackbarNow(getString(R.string.toast_pt_referral_code_empty));
        }
    }
}
