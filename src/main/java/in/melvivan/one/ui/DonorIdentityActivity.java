/*
 * Collects a donor's name and PAN card number, confirms through a disclaimer dialog, then hands
 * off to the payments screen. onCreate reads the channel data from the extras that newIntent
 * writes and prefills both fields from the cache. FieldTextWatcher keeps panFullName and
 * panCardNumber in step with the edit texts. onProceedPaymentClick validates those fields, saves
 * them to the cache and opens the dialog, whose buttons log analytics and either start the
 * donation through DonationPresenter or dismiss. The presenter answers through the DonationView
 * callbacks, and showPaymentInfo launches PaymentsActivity.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import app.presenter.DonationPresenter;

import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class DonorIdentityActivity extends BaseActivity implements DonationPresenter.DonationView {


    /**
     * Gets this activity as its view in onCreate and loses it in onDestroy; the result of
     * startDonation comes back through showPaymentInfo or showError.
     */
    @Inject
    DonationPresenter paymentPresenter;

    @Inject
    CacheSharedPreferences cachePrefs;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ToastHelper uiMessenger;

    @Inject
    RemoteConfigManager remoteConfig;

    @Inject
    ViewHelper keyboardUtil;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.text_income_tax_exemption)
    TextView mIncomeTaxExemptionTextView;

    @BindView(R.id.edit_text_pan_full_name)
    EditText mEditTextPanFullName;

    @BindView(R.id.edit_text_pan_card_number)
    EditText mEditTextPanCardNumber;

    /**
     * Holds the latest disclaimer dialog so onDestroy can dismiss it; each successful proceed
     * click replaces it with a new one.
     */
    private AlertDialog paymentDialog;


    private int channelId;
    private String channelName;
    private String channelLabel;
    private int channelType;

    /**
     * Seeded from the cache in onCreate, then overwritten with trimmed text by FieldTextWatcher on
     * each edit. onProceedPaymentClick reads these fields, not the edit texts.
     */
    private String panFullName;
    private String panCardNumber;

    /**
     * ownerDisplayName fills the disclaimer message; organisationName is only forwarded to
     * PaymentsActivity.
     */
    private String ownerDisplayName;
    private String organisationName;

    /**
     * Falls back to 0 when the extra is absent, because it is not among the required extra keys.
     */
    private int channelAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: attachView and the cache reads below use injected fields,
        // which are null until then.
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        paymentPresenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_donor_identity));
        }

        // Absent extras fall back to 0 for id and amount and to 1 for type; absent string extras
        // become null.
        channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
        channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);
        channelType = getIntent().getIntExtra(EXTRA_CHANNEL_TYPE, 1);
        ownerDisplayName = getIntent().getStringExtra(EXTRA_OWNER_DISPLAY_NAME);
        organisationName = getIntent().getStringExtra(EXTRA_ORGANISATION_NAME);
        channelAmount = getIntent().getIntExtra(EXTRA_CHANNEL_AMOUNT, 0);

        // The cached values are assigned directly, so a cached value counts as filled for
        // validation even if the user never touches the field.
        panFullName = cachePrefs.getPanUserName();
        panCardNumber = cachePrefs.getPanCardNumber();

        if(!TextUtils.isEmpty(panFullName)){
            mEditTextPanFullName.setText(panFullName);
        }
        if(!TextUtils.isEmpty(panCardNumber)){
            mEditTextPanCardNumber.setText(panCardNumber);
        }

        mIncomeTaxExemptionTextView.setText(getString(R.string.label_income_tax_exemption));

        // Each watcher writes its own field. They are attached after the prefill, so the setText
        // calls above do not run through them and the cached values stay as read.
        mEditTextPanFullName.addTextChangedListener(new FieldTextWatcher(FieldTextWatcher.FONT_PRODUCT_NAME));
        mEditTextPanCardNumber.addTextChangedListener(new FieldTextWatcher(FieldTextWatcher.FONT_PRODUCT_CARD_NUMBER));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        paymentPresenter.detachView();
        if (paymentDialog != null) {
            paymentDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the soft keyboard for the focused view whenever the screen leaves the foreground.
        keyboardUtil.hideKeyboard(getCurrentFocus());

    }

    /**
     * Wired to the proceed button by the view binding. The checks run in order and stop at the
     * first failure, each logging an analytics event and showing a snackbar: empty name, then
     * empty card number, then format.
     */
    @OnClick
    public void onProceedPaymentClick(){

        // TextUtils.isEmpty treats null and "" alike, so a missing cache value and a cleared field
        // both stop here. Whitespace-only input also stops here, because the watcher trimmed it to
        // "".
        if (TextUtils.isEmpty(panFullName)) {
            analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel("donation", "proceed_payment", "error_empty_pan_user_name"));
            uiMessenger.showSnackbarNow(getString(R.string.toast_empty_user_name));
            return;
        }

        if (TextUtils.isEmpty(panCardNumber)) {
            analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel("donation", "proceed_payment", "error_empty_pan_card_number"));
            uiMessenger.showSnackbarNow(getString(R.string.toast_empty_pan_card_number));
            return;
        }

        // Pattern.matches requires the whole string to match: five uppercase letters, four digits,
        // then one uppercase letter. "ABCDE1234F" passes; "abcde1234f" fails on case and
        // "ABCDE1234FG" fails on length.
        boolean isValidPanCardNumber = Pattern.matches("[A-Z]{5}[0-9]{4}[A-Z]{1}", panCardNumber);

        if(!isValidPanCardNumber){
            uiMessenger.showSnackbarNow(getString(R.string.toast_invalid_pan_card_number));
            analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel("donation", "proceed_payment", "invalid_pan_card_number"));
            return;
        }

        // Saved only after every check above has passed, so the next visit prefills values that
        // passed them.
        cachePrefs.savePanDetails(panFullName ,panCardNumber);

        // The dialog's button lambdas capture this bundle and map, so the same instances carry the
        // channel data into every later analytics event for this dialog.
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", String.valueOf(channelId));
        bundle.putString("channel_name", channelName);
        bundle.putString("content_type", "donate");

        // add params
        Map<String, String> params = new HashMap<>();
        params.put("&cd6", String.valueOf(channelId));
        params.put("&cd7", channelName);
        params.put("&cd8", String.valueOf(channelType));

        keyboardUtil.hideKeyboard(getCurrentFocus());

        showDisclaimerDialog(bundle, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including a return from PaymentsActivity.
        analyticsTracker.trackScreenView("donor_identity", getLocalClassName());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen outright; the toolbar home arrow in onOptionsItemSelected routes here
        // too.
        finish();
    }


    /**
     * Returns early when the activity is finishing, because a dialog cannot be shown on a closing
     * activity's window.
     */
    private void showDisclaimerDialog(Bundle bundle, Map<String, String> params) {

        if (isFinishing()) {
            return;
        }

        // proceedPayment and cancelPayment later overwrite action_type in this same bundle, so
        // each event carries the step it reports.
        bundle.putString("action_type", "disclaimer_alert_open");

        analyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("disclaimer_alert_dialog", bundle),
                AnalyticsEvent.ofCategoryAndAction("donation", "disclaimer_alert_open"));

        // Not cancelable, so back or an outside tap cannot close it; the user must pick proceed or
        // cancel.
        paymentDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle)
                .setTitle(getResources().getString(R.string.dialog_title_note))
                .setMessage(getResources().getString(R.string.dialog_message_donation_disclaimer, ownerDisplayName))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_action_proceed_payment), (dialog, which) -> proceedPayment(bundle, params, dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, which) -> cancelPayment(bundle, params, dialog, which))
                .create();
        paymentDialog.show();
    }

    private void proceedPayment(Bundle bundle, Map<String, String> params, DialogInterface dialog, int which) {
        bundle.putString("action_type", "proceed_payment");
        // The label joins id and name: channelId 12 and channelName "Relief" give "12 - Relief".
        // The params map adds id, name and type.
        analyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("disclaimer_alert_dialog", bundle),
                AnalyticsEvent.ofLabelAndProperties("donation", "proceed_payment", channelId + " - " + channelName, params));

        // The gateway is read from remote config at the moment of confirmation. On success the
        // presenter calls showPaymentInfo.
        paymentPresenter.startDonation(channelId, channelName, channelLabel, channelType, panFullName, panCardNumber, channelAmount, remoteConfig.getAppPaymentGateway());
    }

    @Override
    public void showPaymentInfo(int channelId, String channelName, String channelLabel, int channelType, String gateway, PaymentInfoData paymentInfo) {
        // The channel values come from the presenter, but organisationName and channelAmount come
        // from this activity's own fields.
        startActivity(PaymentsActivity.createIntent(this, channelId, channelName, channelLabel, channelType, organisationName, null, "", 2, 5, channelAmount, gateway, paymentInfo, null));
    }

    private void cancelPayment(Bundle bundle, Map<String, String> params, DialogInterface dialog, int which) {
        bundle.putString("action_type", "cancel_payment");
        analyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("disclaimer_alert_dialog", bundle),
                AnalyticsEvent.ofLabelAndProperties("donation", "cancel_payment", channelId + " - " + channelName, params));
        // The cancel path only logs and dismisses; nothing is sent to the presenter.
        dialog.dismiss();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        uiMessenger.handleResponse(errorResponse);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_donor_identity;
    }

    /**
     * Only these four are listed as required. Owner name, organisation name and amount are left
     * out, so their reads in onCreate can fall back to null or 0.
     */
    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{
                EXTRA_CHANNEL_ID,
                EXTRA_CHANNEL_NAME,
                EXTRA_CHANNEL_LABEL,
                EXTRA_CHANNEL_TYPE
        };
    }

    /**
     * Each key carries the full class name as a prefix so it does not clash with other extras in
     * the same intent.
     */
    private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_CHANNEL_ID";

    private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_CHANNEL_NAME";

    private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_CHANNEL_LABEL";

    private static final String EXTRA_CHANNEL_TYPE = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_CHANNEL_TYPE";

    private static final String EXTRA_OWNER_DISPLAY_NAME = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_OWNER_DISPLAY_NAME";

    private static final String EXTRA_ORGANISATION_NAME = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_ORGANISATION_NAME";

    private static final String EXTRA_CHANNEL_AMOUNT = "in.melvivan.one.ui.DonorIdentityActivity.EXTRA_CHANNEL_AMOUNT";

    public static Intent newIntent(Context context, int channelId, String channelName, String channelLabel, int channelType, String ownerDisplayName, String organisationName, String pledgeMemberKeys, int channelAmount) {

        Intent intent = new Intent(context, DonorIdentityActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        intent.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
        intent.putExtra(EXTRA_CHANNEL_TYPE, channelType);
        intent.putExtra(EXTRA_OWNER_DISPLAY_NAME, ownerDisplayName);
        intent.putExtra(EXTRA_ORGANISATION_NAME, organisationName);
        intent.putExtra(EXTRA_CHANNEL_AMOUNT, channelAmount);

        return intent;
    }

    /**
     * An inner, non-static class, so it can write the activity's panFullName and panCardNumber;
     * fieldIndex picks which one.
     */
    private class FieldTextWatcher implements TextWatcher {

        public static final int FONT_PRODUCT_NAME = 1;
        public static final int FONT_PRODUCT_CARD_NUMBER = 2;


        private int fieldIndex;

        private FieldTextWatcher(int fieldIndex) {
            this.fieldIndex = fieldIndex;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Any other fieldIndex leaves both fields unchanged.
            switch (fieldIndex) {
                case FONT_PRODUCT_NAME:
                    // Trims surrounding spaces, so "  ABCDE1234F " is stored as "ABCDE1234F"; an
                    // empty field yields "" rather than null.
                    panFullName = editable.length() > 0 ?  editable.toString().trim(): "";
                    break;
                case FONT_PRODUCT_CARD_NUMBER:
                    panCardNumber = editable.length() > 0 ? editable.toString().trim(): "";
                    break;
            }
        }
    }
}
