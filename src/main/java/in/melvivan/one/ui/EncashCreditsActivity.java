/*
 * Lets the user move credits to a UPI id in two steps. Validate sends the typed id to the
 * presenter, and showValidation either records it as verified, enabling withdraw and showing its
 * holder, or clears it. Withdraw parses the amount, checks that the typed id still matches the
 * verified one, and only then asks the presenter to withdraw. The outcome opens the payment result
 * screen with status 2 or 3. An id passed in the intent counts as verified without a server check.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import app.presenter.VpaWithdrawPresenter;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * Moves the user's credits to a UPI id: the id is verified first (its account holder is shown),
 * then the amount is withdrawn and the result screen opens with the transfer's outcome.
 */
public class EncashCreditsActivity extends BaseActivity implements VpaWithdrawPresenter.WithdrawView {

    private static final String EXTRA_ACCOUNT_HOLDER = "in.melvivan.one.ui.EncashCreditsActivity.EXTRA_ACCOUNT_HOLDER";
    private static final String EXTRA_VPA = "in.melvivan.one.ui.EncashCreditsActivity.EXTRA_VPA";
    /** Payment type of a credit transfer on the result screen; its status 2 is success, 3 failure. */
    private static final int PAYMENT_TYPE_CREDIT_TRANSFER = 99;

    @Inject
    VpaWithdrawPresenter presenter;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    ToastHelper messageHelper;
    @Inject
    ViewHelper keyboardHelper;

    private EditText vpaEditText;
    private EditText amountEditText;
    private TextView accountHolderTextView;
    private Button withdrawButton;
    private ProgressDialog progressDialog;
    /**
     * The id last confirmed as valid, or null; a withdrawal goes ahead only while the typed id
     * still matches it.
     */
    private String verifiedVpa;

    /** Opens the screen with the saved UPI id (the bank's branch field) and its holder filled in. */
    public static Intent createIntent(Context context, String accountHolderName, String vpa) {
        return new Intent(context, EncashCreditsActivity.class)
                .putExtra(EXTRA_ACCOUNT_HOLDER, accountHolderName)
                .putExtra(EXTRA_VPA, vpa);
    }

    /**
     * Opens with an empty id field; nothing counts as verified until a validation succeeds.
     */
    public static Intent createDefaultIntent(Context context) {
        return new Intent(context, EncashCreditsActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_encash_credits;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.label_redeem_credits);
        }
        vpaEditText = findViewById(R.id.edit_text_vpa);
        amountEditText = findViewById(R.id.edit_text_amount);
        accountHolderTextView = findViewById(R.id.text_account_holder);
        withdrawButton = findViewById(R.id.button_withdraw);
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        presenter.attachView(this);
        presenter.start();
        String vpa = getIntent().getStringExtra(EXTRA_VPA);
        if (!TextUtils.isEmpty(vpa)) {
            vpaEditText.setText(vpa);
            showVerified(vpa, getIntent().getStringExtra(EXTRA_ACCOUNT_HOLDER));
        }
        findViewById(R.id.button_validate).setOnClickListener(v -> onValidateClick());
        withdrawButton.setOnClickListener(v -> onWithdrawClick());
    }

    private void onValidateClick() {
        keyboardHelper.hideKeyboard(vpaEditText);
        // Surrounding spaces are dropped, and an empty id sends nothing.
        String vpa = vpaEditText.getText().toString().trim();
        if (!vpa.isEmpty()) {
            presenter.validateVpa(vpa);
        }
    }

    private void onWithdrawClick() {
        keyboardHelper.hideKeyboard(amountEditText);
        double amount;
        // Text that is not a number counts as 0, so an empty field, "abc" and "-5" all end at the
        // amount error.
        try {
            amount = Double.parseDouble(amountEditText.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            messageHelper.showSnackbarAsync(getString(R.string.toast_error_enter_valid_amount));
            return;
        }
        String vpa = vpaEditText.getText().toString().trim();
        // Case and surrounding spaces are ignored, so "Name@Bank" typed after "name@bank " was
        // verified still passes. Any other edit drops the verification, disables withdraw and
        // shows the invalid text, so the id must be validated again.
        if (verifiedVpa == null || !vpa.equalsIgnoreCase(verifiedVpa.trim())) {
            verifiedVpa = null;
            withdrawButton.setEnabled(false);
            accountHolderTextView.setText(R.string.text_upi_invalid);
            return;
        }
        // Sends the verified id, which can differ from the typed one only in case or spacing.
        presenter.withdraw(amount, verifiedVpa);
    }

    private void showVerified(String vpa, String accountHolder) {
        // Shared by the intent prefill and a successful validation.
        verifiedVpa = vpa;
        accountHolderTextView.setText(getString(R.string.text_upi_holder, accountHolder));
        withdrawButton.setEnabled(true);
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(ErrorResponse e) {
        messageHelper.handleResponse(e);
    }

    /** A status of 1 means the UPI id names an existing account. */
    @Override
    public void showValidation(int statusCode, String vpa, String accountHolder, String message) {
        if (statusCode == 1) {
            showVerified(vpa, accountHolder);
        } else {
            // Any status other than 1 clears the verification; the server's message is shown when
            // there is one, otherwise the default invalid text.
            verifiedVpa = null;
            withdrawButton.setEnabled(false);
            accountHolderTextView.setText(message != null ? message : getString(R.string.text_upi_invalid));
        }
    }

    @Override
    public void onWithdrawn(Double amount, String vpa, String txnId) {
        // Success opens the result with status 2 and closes this screen.
        startActivity(PaymentResultActivity.createCreditIntent(this, amount, vpa, txnId, PAYMENT_TYPE_CREDIT_TRANSFER, 2));
        finish();
    }

    @Override
    public void onWithdrawFailed(Double amount, String vpa, String status) {
        // Failure opens the result with status 3 and no transaction id, but keeps this screen, so
        // the user returns to the filled form.
        startActivity(PaymentResultActivity.createCreditIntent(this, amount, vpa, null, PAYMENT_TYPE_CREDIT_TRANSFER, 3));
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
    protected void onDestroy() {
        // Detached before teardown because the presenter holds this activity from attachView; the
        // dialog is dismissed so it does not outlive the window.
        presenter.detachView();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
