/*
 * Shows a user's post and comment reputation figures. onCreate injects dependencies, registers the
 * activity as the presenter's view, passes the user name and id from the launching intent,
 * prepares the toolbar and a progress dialog, and then asks the presenter to load. The presenter
 * answers through showProgress, hideProgress, showError and showReputation. Presenter state goes
 * into and comes back from the instance-state bundle. onDestroy dismisses the dialog and detaches
 * the view.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import app.presenter.ReputationPresenter;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.ReputationData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.text.NumberFormat;

import javax.inject.Inject;

import com.klinker.android.link_builder.LinkBuilder;

public class ReputationActivity extends BaseActivity implements ReputationPresenter.ReputationView {
    /**
     * Both extra keys are listed as required in getRequiredExtraKeys.
     */
    private static final String EXTRA_USER_NAME = "in.melvivan.one.ui.ReputationActivity.EXTRA_USER_NAME";

    private static final String EXTRA_USER_ID = "in.melvivan.one.ui.ReputationActivity.EXTRA_USER_ID";


    /**
     * Created in onCreate, shown and hidden by presenter callbacks, and dismissed in onDestroy.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;

    @BindView(R.id.text_post_karma)
    TextView mPostReputationTextView;

    @BindView(R.id.text_reputation_header)
    TextView mReputationHeaderTextView;

    @BindView(R.id.text_comment_karma)
    TextView mCommentReputationTextView;

    @BindView(R.id.text_build_reputation)
    TextView mBuildReputationTextView;

    @Inject
    ReputationPresenter presenter;

    @Inject
    ToastHelper errorHandler;

    @Inject
    AnalyticsTracker analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because presenter, errorHandler and analytics stay null
        // until it runs.
        getActivityComponent().inject(this);
        presenter.setView(this);
        // A missing user id is read as 0.
        presenter.init(getIntent().getStringExtra(EXTRA_USER_NAME), getIntent().getIntExtra(EXTRA_USER_ID, 0));
        setSupportActionBar(mToolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setTitle(R.string.label_title_reputation_activity);
            // Sets an empty subtitle so the toolbar shows the title alone.
            getSupportActionBar().setSubtitle("");
        }
        // The dialog must exist before loadReputation, because the presenter may call showProgress
        // right away and that dereferences this field.
        progressDialog = DialogUtils.createProgressDialog(this,getString(R.string.dialog_msg_processing), false);
        presenter.loadReputation();
        // Turns the label text into a tappable link to the reputation help page.
        LinkBuilder.on(mBuildReputationTextView)
                .addLink(ViewHelper.linkify(this, getString(R.string.label_click_build_reputation),
                        "https://help.example/reputation", R.style.TextAppearance_Body_Accent))
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // After detaching, a late presenter callback no longer reaches views that are being
        // destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow acts the same as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.restoreState(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is recorded on every resume, not only on the first launch.
        analytics.trackScreenView("reputation_details", getLocalClassName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reputation;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[] { EXTRA_USER_ID, EXTRA_USER_NAME };
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog so it can be shown again; only onDestroy dismisses it.
        progressDialog.hide();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
         errorHandler.handleResponse(errorResponse);
    }

    @Override
    public void showReputation(ReputationData reputationData) {
        // At most two fraction digits are shown, so 3.14159 appears as 3.14, using the separators
        // of the locale in Constants.LOCALE_HI_IN.
        NumberFormat formatter = NumberFormat.getNumberInstance(Constants.LOCALE_HI_IN);
        formatter.setMaximumFractionDigits(2);
        // When the data is null, the text views keep whatever they showed before.
        if (reputationData != null) {
            mPostReputationTextView.setText(formatter.format(reputationData.getPostKarma()));
            // The header takes the name the presenter stored in init.
            mReputationHeaderTextView.setText(getString(R.string.label_header_reputation, presenter.getName()));
            mCommentReputationTextView.setText(formatter.format(reputationData.getCommentKarma()));
        }
    }


    @OnClick(R.id.button_send_feedback)
    public void onSendFeedbackClick() {
        // Opens the chat detail screen with a fixed numeric first argument and null for the rest.
        startActivity(ChatDetailActivity.newIntent(this, 7338, null, null, null));
    }

}
