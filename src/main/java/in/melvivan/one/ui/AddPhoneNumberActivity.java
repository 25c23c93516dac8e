/*
 * Two steps share one screen, a number form and a code form, and the visible container decides
 * which step is active. onNextClick checks the visible step's input and hands it to the injected
 * presenter, which answers through the OtpView callbacks. navigateToOtpScreen swaps to the code
 * form and starts the resend countdown, showVerifiedOtp routes to sign-up or the launcher, and
 * navigateAfterChange closes the screen. onDestroy undoes what onCreate and the countdown set up.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.chaos.view.PinView;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.presenter.OtpVerificationPresenter;
import in.melvivan.data.api.model.VerifyOtpData;
import in.melvivan.data.service.SmsBroadcastReceiver;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Phone sign-in: the user enters a phone number, receives an OTP, enters it and is signed in. A
 * user who has no name yet goes on to sign-up; any other goes through the launcher's routing.
 * Opened for login (intro, re-login after logout) or, with isLogin false, to change the number
 * of the signed-in user. A fresh install reads its install referrer here, before sign-up sends
 * it; the OTP SMS, read by the SMS Retriever, fills the code.
 */
public class AddPhoneNumberActivity extends BaseActivity implements OtpVerificationPresenter.OtpView {

    private static final String EXTRA_IS_LOGIN = "extra_is_login";
    private static final String EXTRA_CLEAR_TASK = "extra_clear_task";
    private static final String DEFAULT_ISO_CODE = "IN";
    /**
     * Time the resend link stays disabled after a code is sent, counted down in one-second ticks.
     */
    private static final long RESEND_WAIT_MILLIS = 30_000;

    @Inject
    OtpVerificationPresenter presenter;
    @Inject
    AnalyticsTracker analytics;
    @Inject
    InstallReferrerHandler sessionTracker;
    @Inject
    LocaleHelper sessionHelper;
    @Inject
    RemoteConfigManager remoteConfig;
    @Inject
    ToastHelper toaster;
    @Inject
    ViewHelper uiHelper;

    MaterialToolbar mToolBar;
    CoordinatorLayout mParentLayout;
    FABProgressCircle mFabProgressCircle;
    FloatingActionButton mSubmitFab;
    FrameLayout mAddPhoneNumberContainer;
    TextView mPhoneNumberTextView;
    EditText mPhoneNumberEditText;
    EditText mCountryCodePicker;
    TextView mAskPhoneNumberTextView;
    MaterialCheckBox mAlertCheckBox;
    MaterialCheckBox mWhatsAppAlertCheckBox;
    MaterialTextView mTermsOfServiceTextView;
    FrameLayout mVerifyPhoneNumberContainer;
    TextView mPhoneNumberOtpTextView;
    PinView mOtpPinView;
    TextView mReSendTextView;
    TextView mReSendTimerTextView;

    private boolean isLogin;
    /**
     * Only one countdown runs at a time: each start cancels the previous one, and
     * onAskPhoneNumberClick and onDestroy cancel it as well.
     */
    private CountDownTimer resendTimer;

    /**
     * @param isLogin   true to sign in; false to change the signed-in user's number
     * @param clearTask true to start a fresh task (after a logout or a lost session)
     */
    public static Intent newIntent(Context context, boolean isLogin, boolean clearTask) {
        Intent intent = new Intent(context, AddPhoneNumberActivity.class);
        intent.putExtra(EXTRA_IS_LOGIN, isLogin);
        intent.putExtra(EXTRA_CLEAR_TASK, clearTask);
        // Clearing the task leaves this screen alone in a new task, so Back cannot return to
        // screens of the session that ended.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_phone_number;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_IS_LOGIN};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: presenter, analytics and the other injected fields are null
        // until it runs, and the calls below use them.
        getActivityComponent().inject(this);
        isLogin = getIntent().getBooleanExtra(EXTRA_IS_LOGIN, true);
        setSupportActionBar(mToolBar);
        mCountryCodePicker.setText("+91");
        // The presenter learns the mode before any request, and the number step is shown before
        // the user can act.
        presenter.attachView(this, isLogin);
        showPhoneNumberStep();
        analytics.trackScreenView(isLogin ? "add_phone_number" : "change_phone_number", getLocalClassName());
        sessionTracker.startInstallReferrerConnection();
        // The listener is set before the retriever starts, and onDestroy clears it again because
        // the method reference holds this activity.
        SmsBroadcastReceiver.setSmsListener(this::fillOtp);
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        SmsBroadcastReceiver.clearSmsListener();
        presenter.destroy();
        super.onDestroy();
    }

    private boolean isOtpStep() {
        return mVerifyPhoneNumberContainer.getVisibility() == View.VISIBLE;
    }

    private void showPhoneNumberStep() {
        mAddPhoneNumberContainer.setVisibility(View.VISIBLE);
        mVerifyPhoneNumberContainer.setVisibility(View.GONE);
    }

    void onNextClick() {
        if (!isOtpStep()) {
            String phoneNumber = mPhoneNumberEditText.getText().toString().trim();
            // Only the length is checked, after trimming the ends. "987654321" (9 characters) is
            // rejected, while any 10 or more characters, digits or not, pass on to the presenter.
            if (phoneNumber.length() < 10) {
                mPhoneNumberEditText.setError(getString(R.string.error_invalid_phone_number));
                return;
            }
            uiHelper.hideKeyboard(mPhoneNumberEditText);
            presenter.sendOtpToNumber(phoneNumber, DEFAULT_ISO_CODE);
            return;
        }
        // A null text counts as empty, so an untouched field shows the invalid-code toast instead
        // of failing.
        String otp = mOtpPinView.getText() == null ? "" : mOtpPinView.getText().toString().trim();
        if (TextUtils.isEmpty(otp)) {
            toaster.showStringResourceAsync(R.string.error_invalid_otp, 0);
            return;
        }
        uiHelper.hideKeyboard(mOtpPinView);
        // Sign-in and number change verify the code through different presenter calls, chosen by
        // the mode read in onCreate.
        if (isLogin) {
            presenter.submitOtp(otp);
        } else {
            presenter.verifyChangedNumber(otp);
        }
    }

    /** Puts the code of the OTP SMS (its first run of as many digits as the field takes) in the field. */
    private void fillOtp(String message) {
        // The pattern length follows the field's item count. With 6 items it is \d{6}, so in "code
        // 123456" it finds 123456, and from a run of 8 digits it takes the first 6.
        Matcher code = Pattern.compile("\\d{" + mOtpPinView.getItemCount() + "}").matcher(message);
        if (code.find()) {
            mOtpPinView.setText(code.group());
        }
    }

    void onCountryPickerClick() {
        // Only Indian numbers are taken: the code stays +91.
        mPhoneNumberEditText.requestFocus();
    }

    void onAskPhoneNumberClick() {
        // Back from the OTP step to the number, to correct it.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        showPhoneNumberStep();
    }

    void onTextTermsOfServiceClick() {
        openUrl(getString(R.string.url_terms_of_service));
    }

    void onResendClick() {
        // The link stays disabled while the request runs; hideResendProgress, showError or the end
        // of the next countdown enables it again.
        mReSendTextView.setEnabled(false);
        presenter.resendOtp(DEFAULT_ISO_CODE);
    }

    void onTextWhatsAppOptInClick() {
        mWhatsAppAlertCheckBox.setChecked(!mWhatsAppAlertCheckBox.isChecked());
    }

    private void startResendTimer() {
        mReSendTextView.setEnabled(false);
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // millisUntilFinished / 1000 truncates, so 29 400 ms left shows 29; onFinish clears the
        // label and enables resend.
        resendTimer = new CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mReSendTimerTextView.setText(getString(R.string.text_resend_timer, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mReSendTimerTextView.setText("");
                mReSendTextView.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void navigateToOtpScreen() {
        mAddPhoneNumberContainer.setVisibility(View.GONE);
        mVerifyPhoneNumberContainer.setVisibility(View.VISIBLE);
        // The number shown is read from the presenter, not from the edit field.
        mPhoneNumberOtpTextView.setText(getString(R.string.text_otp_sent_to, presenter.getPhoneNumber()));
        mOtpPinView.setText("");
        mOtpPinView.requestFocus();
        startResendTimer();
    }

    @Override
    public void showVerifiedOtp(VerifyOtpData data, String txnId, String mobile) {
        // The answer counts as a sign-in only with status 1, a user and a non-empty token.
        // Anything else shows the wrong-code toast and leaves the user on this step.
        if (data.getStatus() != 1 || data.getUser() == null || TextUtils.isEmpty(data.getToken())) {
            toaster.showStringResourceAsync(R.string.error_wrong_otp, 0);
            return;
        }
        // An empty or null username marks a user who has not finished sign-up.
        boolean signUp = TextUtils.isEmpty(data.getUser().username());
        // A new user's session is saved by the sign-up's answer (PersonalIdentityActivity.showSignUpResult):
        // one who leaves before it signs in again, as the launcher has no way on for a session with no name.
        // A saved session connects the socket, as the sign-up's does.
        if (!signUp) {
            cachePreferences.saveVerifyOtpSession(data);
            socketHandler.connect();
        }
        // Runs for both routes, so the next screen opens in the language cachePreferences returns
        // as primary.
        sessionHelper.setLocale(cachePreferences.getPrimaryLang());
        Intent next = signUp
                ? PersonalIdentityActivity.createSignUpIntent(this, txnId, mobile, data.getUser().userId())
                : new Intent(this, LauncherActivity.class);
        // Both routes replace the whole task, so Back cannot return to the sign-in screens.
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(next);
        finish();
    }

    @Override
    public void navigateAfterChange() {
        toaster.showStringResourceAsync(R.string.text_phone_number_changed, 0);
        finish();
    }

    @Override
    public void showError(ErrorResponse error) {
        // A failed send or resend re-enables the resend link that onResendClick had disabled.
        mReSendTextView.setEnabled(true);
        toaster.handleResponse(error);
    }

    @Override
    public void showProgress() {
        mSubmitFab.setEnabled(false);
        mFabProgressCircle.show();
    }

    @Override
    public void hideProgress() {
        mSubmitFab.setEnabled(true);
        mFabProgressCircle.hide();
    }

    @Override
    public void hideResendProgress() {
        mReSendTextView.setEnabled(true);
    }

    @Override
    public void showResendSuccess() {
        toaster.showStringResourceAsync(R.string.text_otp_resent, 0);
        startResendTimer();
    }

    @Override
    public void showSessionExpired() {
        // Returns to the number form so that a new code can be requested.
        showPhoneNumberStep();
    }

    @Override
    public void showChangeNumberSuccess(Identifier identifier) {
        // A successful number-change request moves to the code step just as a first send does; the
        // identifier is not used.
        navigateToOtpScreen();
    }

    @Override
    public void showReferralResult(boolean success) {
        hideProgress();
    }
}
