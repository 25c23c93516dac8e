/*
 * Takes the user through up to three disclaimer steps for a channel and returns RESULT_OK on
 * acceptance or RESULT_CANCELED on cancel. The step field picks the screen: 0 shows the terms, 1
 * the channel disclaimer or privacy policy, 2 a state picker. onClick advances step and calls
 * ChannelDisclaimerPresenter. The presenter's onDisclaimersReady callback redraws the current step
 * through showDisclaimerForState. The state step appears only while PREF_KEY_GSTIN_STATE is empty;
 * its picked code goes to loadTerms, and onChannelReady finishes with RESULT_OK. Each redraw logs
 * a screen view.
 */
package in.melvivan.one.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.presenter.ChannelDisclaimerPresenter;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import com.klinker.android.link_builder.LinkBuilder;

public class DisclaimerActivity extends BaseActivity implements ChannelDisclaimerPresenter.ChannelDisclaimerView {
    /**
     * Extra keys written by newIntent; getRequiredExtraKeys lists both.
     */
    private static final String EXTRA_PUB_ID = "in.melvivan.one.ui.DisclaimerActivity.EXTRA_PUB_ID";
    private static final String EXTRA_SERVICE_OWNER_ID =
            "in.melvivan.one.ui.DisclaimerActivity.EXTRA_SERVICE_OWNER_ID";

    @BindView(R.id.button_agree)
    MaterialButton mAgreeButton;
    @BindView(R.id.text_cancel)
    TextView mCancelTextView;
    @BindView(R.id.container_disclaimer)
    LinearLayout mDisclaimerContainer;
    @BindView(R.id.text_disclaimer)
    TextView mDisclaimerTextView;
    @BindView(R.id.auto_complete_user_state)
    MaterialAutoCompleteTextView mOpenUserStateAutoCompleteText;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.container_residence)
    LinearLayout mResidenceContainer;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    AnalyticsTracker analyticsTracker9;
    ChannelDisclaimerPresenter disclaimerPresenter;
    ToastHelper toastHelper;
    /**
     * Read from the intent in onCreate, 0 if absent; used in every analytics bundle.
     */
    private int pubId;
    /**
     * Lets onResume load the disclaimers only once per instance.
     */
    private boolean firstResume = true;
    /**
     * Current step: 0 terms, 1 channel disclaimer, 2 state selection; any other value draws like
     * 0.
     */
    private int step = 0;
    /**
     * Code from stateCodes for the picked state; while empty, Proceed at step 2 only shows a
     * snackbar.
     */
    private String selectedState = "";

    public static Intent newIntent(Context context, int pubId, int serviceOwnerId) {
        Intent i = new Intent(context, DisclaimerActivity.class);
        i.putExtra(EXTRA_PUB_ID, pubId);
        i.putExtra(EXTRA_SERVICE_OWNER_ID, serviceOwnerId);
        return i;
    }
    private void sendDisclaimerAnalytics() {
        // Step 0 gets the front page screen name, and steps 1 and 2 share the creator name.
        Bundle data = AnalyticsTracker.pubBundle(pubId, 1);
        String screenName = step == 0 ? "sv_disclaimer_fp" : "sv_disclaimer_creator";
        analyticsTracker9.trackScreenViewBundle(null, screenName, getLocalClassName(), data);
    }
    private void showDisclaimerForState() {
        String currentTitle;
        // Each case sets the residence container, text visibility, button label and title, so
        // switching steps leaves nothing of the previous screen.
        switch(step){
            case 2:
                // The disclaimer text and cancel link are hidden, leaving the Proceed button as
                // the only action on this step.
                mResidenceContainer.setVisibility(View.VISIBLE);
                ViewHelper.hideViews(mDisclaimerTextView, mCancelTextView);
                mAgreeButton.setText(R.string.label_button_proceed);
                currentTitle = getString(R.string.label_set_state);
                // fill state list here
                mOpenUserStateAutoCompleteText.setAdapter(
                        new ArrayAdapter<String>(
                                this,
                                android.R.layout.simple_spinner_dropdown_item,
                                stateNames));
                // The picked name's index in stateNames indexes stateCodes, so it relies on
                // stateNames and stateCodes being parallel. Example: index 1 is "Andhra Pradesh"
                // and maps to "AP".
                mOpenUserStateAutoCompleteText.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The name is read from the adapter because, with filtering, position
                        // indexes the filtered list rather than stateNames; the name is then found
                        // in the full array.
                        String pickedName = (String) mOpenUserStateAutoCompleteText.getAdapter().getItem(position);
                        selectedState = stateCodes[Arrays.asList(stateNames).indexOf(pickedName)];
                    }
                });
                break;
            case 1:
                mResidenceContainer.setVisibility(View.GONE);
                ViewHelper.showViews(mDisclaimerTextView, mCancelTextView);
                // getChannel may return null; then only the privacy policy text is shown.
                final ChannelData channelData = disclaimerPresenter.getChannel();

                // For a channel whose sub type is not 7, the privacy policy is wrapped in the
                // channel-named disclaimer wording; otherwise the policy stands alone.
                if (channelData != null && channelData.getSubType() != 7) {
                    mDisclaimerTextView.setText(getString(R.string.label_non_sebi_user_disclaimer,
                            channelData.getName(), disclaimerPresenter.getPrivacyPolicy()));
                    // The link text is the same wording formatted with an empty second argument,
                    // so it covers the disclaimer without the policy and is styled heavy. No click
                    // listener is passed, and it runs after setText so LinkBuilder works on the
                    // text already set.
                    LinkBuilder.on(mDisclaimerTextView)
                            .addLink(ViewHelper.getBuilderLink(this,
                                    getString(R.string.label_non_sebi_user_disclaimer,
                                            channelData.getName(), ""),
                                    null,
                                    R.style.TextAppearance_Body_Heavy))
                            .build();
                } else {
                    mDisclaimerTextView.setText(disclaimerPresenter.getPrivacyPolicy());
                }
                mAgreeButton.setText(R.string.label_text_disclaimer_proceed);
                currentTitle = getString(R.string.label_service_owner_disclaimer);
                break;
            case 0:
            // Unknown step values fall through to the terms screen.
            default:
                mResidenceContainer.setVisibility(View.GONE);
                ViewHelper.showViews(mDisclaimerTextView, mCancelTextView);
                mDisclaimerTextView.setText(disclaimerPresenter.getTerms());
                mAgreeButton.setText(R.string.label_text_disclaimer_accept);
                currentTitle = getString(R.string.label_frontpage_disclaimer);
                break;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(currentTitle);
        }
        // The disclaimer container is revealed on every redraw, including the first one after
        // loading.
        mDisclaimerContainer.setVisibility(View.VISIBLE);
        sendDisclaimerAnalytics();
    }

    @Override
    public void onChannelReady() {
        // Presenter callback that ends the flow and hands RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void hideProgress() {
        // The null check covers callbacks that arrive after unbind cleared the view fields.
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Handles the agree button and the cancel text. Example for a user with no stored state:
     * Accept at step 0 sets step 1 and calls loadDisclaimers(true), and the ready callback draws
     * step 1. Proceed then sets step 2 and shows the picker, and Proceed with a chosen state calls
     * loadTerms. With the preference already set, Proceed at step 1 finishes with RESULT_OK.
     */
    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.button_agree) {
            if (step == 0) {
                // min caps the value at 2, though from 0 it is always 1; the redraw waits for
                // onDisclaimersReady.
                step = Math.min(step+1, 2);
                disclaimerPresenter.loadDisclaimers(true);
            } else  if (step == 1
                    && TextUtils.isEmpty(cachePreferences.getStringPref("PREF_KEY_GSTIN_STATE"))) {
                step = 2;
                showDisclaimerForState();
            } else if (step == 2) {
                // An empty selection keeps the user on step 2 and shows a snackbar.
                if (!TextUtils.isEmpty(selectedState))
                    disclaimerPresenter.loadTerms(selectedState);
                else
                    toastHelper.showSnackbarAsync(getString(R.string.toast_gst_state_empty));
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Avoids a second finish; no result is set here, so the caller gets the default
        // RESULT_CANCELED.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        Intent i = getIntent();
        pubId = i.getIntExtra(EXTRA_PUB_ID, 0);
        int serviceOwnerId = i.getIntExtra(EXTRA_SERVICE_OWNER_ID, 0);
        // The ids reach the presenter before the view is set and before the first load in
        // onResume.
        disclaimerPresenter.setChannelIds(pubId, serviceOwnerId);
        disclaimerPresenter.setView(this);

        setSupportActionBar(mToolBar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            ab.setDisplayHomeAsUpEnabled(true);

            String title = getString(R.string.label_frontpage_disclaimer);
            ab.setTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again after every pause; the flag keeps the first load, with argument
        // false, from repeating.
        if (firstResume) {
            firstResume = false;
            disclaimerPresenter.loadDisclaimers(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with setView in onCreate, done before the superclass tears down the activity.
        disclaimerPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{
                EXTRA_PUB_ID,
                EXTRA_SERVICE_OWNER_ID,
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_disclaimer;
    }

    @Override
    public void showProgress() {
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // errorResponse is used directly, so callers must pass a non-null response.
        toastHelper.showSnackbarAsync(errorResponse.getMessage());
    }

    @Override
    public void onDisclaimersReady() {
        // Redraws whatever step is current, so one callback serves both the initial load and the
        // step 1 load.
        showDisclaimerForState();
    }

    /**
     * Dropdown names; position i pairs with stateCodes[i], so entries must be added or removed in
     * both arrays together.
     */
    private static final String[] stateNames = new String[] {
            "Andaman & Nicobar",
            "Andhra Pradesh",
            "Arunachal Pradesh",
            "Assam",
            "Bihar",
            "Chandigarh",
            "Chattisgarh",
            "Dadra & Nagar Haveli",
            "Daman & Diu",
            "Delhi",
            "Goa",
            "Gujarat",
            "Haryana",
            "Himachal Pradesh",
            "Jammu & Kashmir",
            "Jharkhand",
            "Karnataka",
            "Kerala",
            "Lakshadweep Islands",
            "Madhya Pradesh",
            "Maharashtra",
            "Manipur",
            "Meghalaya",
            "Mizoram",
            "Nagaland",
            "Odisha",
            "Pondicherry",
            "Punjab",
            "Rajasthan",
            "Sikkim",
            "Tamil Nadu",
            "Telangana",
            "Tripura",
            "Uttar Pradesh",
            "Uttarakhand",
            "West Bengal",
            "Other (Not in India)"
    };
    /**
     * Values stored in selectedState and passed to loadTerms; the last entry matches the option
     * for outside India.
     */
    private static final String[] stateCodes = new String[] {
            "AN",
            "AP",
            "AR",
            "AS",
            "BR",
            "CH",
            "CG",
            "DN",
            "DD",
            "DL",
            "GA",
            "GJ",
            "HR",
            "HP",
            "JK",
            "JH",
            "KA",
            "KL",
            "LD",
            "MP",
            "MH",
            "MN",
            "ML",
            "MZ",
            "NL",
            "OD",
            "PY",
            "PB",
            "RJ",
            "SK",
            "TN",
            "TS",
            "TR",
            "UP",
            "UK",
            "WB",
            "OT"
    };
}
