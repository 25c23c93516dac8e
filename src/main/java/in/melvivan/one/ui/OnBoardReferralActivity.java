/*
 * Referral screen shown during onboarding. onCreate fills the info text with the referral bonus
 * from remote config. The button opens the phone-number screen while this screen stays open
 * underneath. Leaving by back takes two presses within three seconds, and the toolbar home item
 * goes through the same check. Each resume logs a screen view.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.util.ToastHelper;

public class OnBoardReferralActivity extends BaseActivity {

    /**
     * These injected fields are set only by the inject call in onCreate.
     */
    ToastHelper toastHelper;
    AnalyticsTracker analyticsTracker;
    RemoteConfigManager remoteConfigManager;

    /*
     * Views
     * */
    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;

    @BindView(R.id.text_pt_referrer_info)
    MaterialTextView mReferrerInfoTextView;

    /*
     * Class fields
     * */
    private boolean backPressedOnce;

    @OnClick(R.id.fab)
    public void onFabClick() {
        openAddPhoneNumber();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window finishes the activity; the isFinishing check skips
        // finish when the activity is already closing.
        if (backPressedOnce && !isFinishing()) {
            finish();
        } else {
            toastHelper.showSnackbarNow(getResources().getString(R.string.toast_tap_back_to_exit));
            backPressedOnce = true;
            // The no-argument Handler posts to the current thread's looper, so the flag is reset
            // on the UI thread 3000 ms after the first press.
            new Handler().postDelayed(this::resetBackPressedFlag, 3 * 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The up arrow is hidden, but a home item that does arrive is still routed to the
            // double-press back logic.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(getString(R.string.label_screen_title_onboard_referral));
        }

        // The bonus is read as an int and put into the format string's placeholder.
        mReferrerInfoTextView.setText(getString(
                R.string.label_text_pt_referral_intro, remoteConfigManager.getConfigInt("paper_trade_referral_bonus")));
    }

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
        super.onResume();
        final Bundle bundle = AnalyticsTracker.emptyBundle();
        analyticsTracker.trackScreenViewBundle("referral_get_code", "sv_referral", getLocalClassName(), bundle);
    }

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, OnBoardReferralActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_referral_onboard;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    private void openAddPhoneNumber() {
        // The activity is not finished, so back from the phone-number screen returns here.
        startActivity(AddPhoneNumberActivity.newIntent(this, true, false));
    }

    private void resetBackPressedFlag() {
        backPressedOnce = false;
    }
}
