/*
 * Screen for reporting another user under one of four fixed reasons, which then shows a completion
 * state. onCreate reads the user id, name and back-button label from the extras written by
 * createIntent, attaches itself to ReportPresenter, passes the id through setPostId and builds one
 * radio button per reason. Checking a reason stores its key and enables the report button. The
 * first press sends that key and its label to the presenter, which answers through the ReportView
 * callbacks here. Once onReportDone has run, the same button closes the screen. A screen-view
 * event is tracked on the first onResume after a fresh start.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.presenter.ReportPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.ToastHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import com.klinker.android.link_builder.Link;

public class AbuseReportActivity extends BaseActivity implements ReportPresenter.ReportView {

    @Inject
    ReportPresenter presenter;
    @Inject
    ToastHelper messageHelper;
    @Inject
    AnalyticsTracker analyticsTracker2;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.container_abuse_report)
    LinearLayout mAbuseReportContainer;
    @BindView(R.id.text_report_user_title)
    TextView mReportUserTitleTextView;
    @BindView(R.id.container_report_reasons)
    RadioGroup mReportReasonsContainer;
    @BindView(R.id.container_report_complete)
    LinearLayout mReportCompleteContainer;
    @BindView(R.id.button_report)
    MaterialButton mReportButton;

    /**
     * Extra keys are written by createIntent and read back in onCreate and initViews; the other
     * extras use the same class-name prefix.
     */
    public static final String EXTRA_USER_ID = "in.melvivan.one.ui.AbuseReportActivity.EXTRA_USER_ID";
    public static final String EXTRA_USER_NAME = "in.melvivan.one.ui.AbuseReportActivity.EXTRA_USER_NAME";
    public static final String EXTRA_BACK_BTN_TEXT = "in.melvivan.one.ui.AbuseReportActivity.EXTRA_BACK_BTN_TEXT";
    
    /**
     * Holds 0 until a reason is checked, and 0 is not a key of reportReasons; the report button
     * stays disabled until onReasonChecked sets a real key.
     */
    private int selectedReasonId;
    /**
     * Maps the reason id sent to the presenter to its label. LinkedHashMap keeps insertion order,
     * so the buttons appear as 1, 6, 7, 8.
     */
    private Map<Integer, String> reportReasons;
    /**
     * Falls back to 0 when the extra is missing, because getRequiredExtraKeys demands no extras.
     */
    private int reportedUserId;
    private String reportedUserName;
    /**
     * Becomes the report button's label after a successful report; it is null if the caller gave
     * no screen title.
     */
    private String backButtonText;
    /**
     * Switches onReportClick from submitting to closing the screen.
     */
    private boolean reportSubmitted = false;

    /**
     * Packs all three extras. screenTitle is not used as a title here but as the button text shown
     * after the report is done.
     */
    public static Intent createIntent(Context context, int userId, String username, String screenTitle) {
        Intent intent = new Intent(context, AbuseReportActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_USER_NAME, username);
        intent.putExtra(EXTRA_BACK_BTN_TEXT, screenTitle);
        return intent;
    }

    /**
     * Reacts only to the checked transition. When RadioGroup unchecks the previously checked
     * button, that button fires with false, and ignoring it keeps the newly chosen id from being
     * cleared.
     */
    private void onReasonChecked(Map.Entry<Integer, String> entry, CompoundButton r, boolean isChecked) {
        if (isChecked) {
            selectedReasonId = entry.getKey();
            mReportButton.setEnabled(true);
        }
    }

    // Screen view is tracked only on a fresh start, not after recreation.
    private boolean shouldTrackOnResume = false;

    /**
     * Sends the reported user's id and name as parameters of the "sv_report_user" screen view,
     * tagged with this activity's class name.
     */
    private void trackReportEvent() {
        Bundle eventBundle = AnalyticsTracker.emptyBundle();
        eventBundle.putInt("reported_user_id", reportedUserId);
        eventBundle.putString("reported_user_name", reportedUserName);

        analyticsTracker2.trackScreenViewBundle(null, "sv_report_user", getLocalClassName(), eventBundle);

    }

    /**
     * Clears the group first so a repeat call doesn't duplicate buttons. Each lambda captures its
     * own entry, so every button reports its own key.
     */
    private void populateReasons () {
        mReportReasonsContainer.removeAllViews();
        for (Map.Entry<Integer, String> entry : reportReasons.entrySet()) {
            MaterialRadioButton r = new MaterialRadioButton(this);
            r.setText(entry.getValue());
            // Left padding of twelve-spacing and bottom padding of half-spacing separate the text
            // from the radio circle and from the next row.
            r.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve), 0, 0,
                    getResources().getDimensionPixelSize(R.dimen.general_spacing_half));
            r.setTextAppearance(this, R.style.Base_TextAppearance_Radio);
            r.setOnCheckedChangeListener((b, isChecked) -> onReasonChecked(entry, b, isChecked));
            mReportReasonsContainer.addView(r, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The title is set only when a username extra exists. LinkBuilder then finds that username
     * inside the formatted string and renders it bold in the primary text colour without an
     * underline.
     */
    private void initViews() {
        String username = getIntent().getStringExtra(EXTRA_USER_NAME);
        if (username != null) {
            mReportUserTitleTextView.setText(getString(R.string.label_text_abuse_report_user, username));

            com.klinker.android.link_builder.LinkBuilder.on(mReportUserTitleTextView)
                    .addLink(new Link(username)
                            .setBold(true)
                            .setUnderlined(false)
                            .setTextColor(ContextCompat.getColor(this, R.color.color_text_primary)))
                    .build();
        }
        // Double-brace initialisation creates an anonymous LinkedHashMap subclass, so the labels
        // are resolved through getString in the current locale each time the views are
        // initialised.
        reportReasons = new LinkedHashMap<Integer, String>() {{
            put(1, getString(R.string.label_commercial_spam_user));
            put(6, getString(R.string.label_abusive_profile_info));
            put(7, getString(R.string.label_abusive_posts_user));
            put(8, getString(R.string.label_identity_theft));
        }};
        // Starts disabled so no report can be sent before a reason is chosen.
        mReportButton.setEnabled(false);
        populateReasons();
    }

    @Override
    public void hideProgress() {
        // The binding's unbind sets view fields to null, so a presenter callback that arrives
        // after teardown does nothing.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReportDone() {
        // The views switch only while still bound, but reportSubmitted is set regardless so a
        // later click closes the screen instead of reporting again.
        if (mAbuseReportContainer != null && mReportCompleteContainer != null && mReportButton != null) {
            mAbuseReportContainer.setVisibility(View.GONE);
            mReportCompleteContainer.setVisibility(View.VISIBLE);
            mReportButton.setText(backButtonText);
        }
        reportSubmitted = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used a few lines below.
        getActivityComponent().inject(this);
        reportedUserId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        reportedUserName = getIntent().getStringExtra(EXTRA_USER_NAME);
        backButtonText = getIntent().getStringExtra(EXTRA_BACK_BTN_TEXT);
        presenter.attachView(this);
        // The reported user's id is what the presenter receives through setPostId.
        presenter.setPostId(reportedUserId);
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(getString(R.string.label_screen_title_abuse_report_user));
        }

        initViews();

        // savedInstanceState is null only on a fresh start, so recreation after rotation does not
        // track the screen view a second time.
        shouldTrackOnResume = savedInstanceState == null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_abuse_report;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    public void onBackPressed() {
        // Guards against calling finish twice when back and the button arrive together.
        if (!isFinishing())
            finish();
    }

    /**
     * No ids are listed here. The binding class wires this method to button_report behind a
     * debounced listener.
     */
    @OnClick
    public void onReportClick() {
        // Before a successful report the button submits the chosen reason id with its label;
        // afterwards it acts as a close button.
        if (!reportSubmitted)
            presenter.submitReport(selectedReasonId, reportReasons.get(selectedReasonId));
        else {
            if (!isFinishing())
                finish();
        }
    }

    @Override
    public void showError(ErrorResponse response) {
        // Errors appear as a snackbar with the response's message, and the reason buttons stay
        // usable for a retry.
        messageHelper.showSnackbarAsync(response.getMessage());
    }

    @Override
    public void showProgress() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before tracking, so later resumes from other screens don't log
        // again.
        if (shouldTrackOnResume) {
            shouldTrackOnResume = false;
            trackReportEvent();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // activity.
        presenter.detachView();
        super.onDestroy();
    }
}
