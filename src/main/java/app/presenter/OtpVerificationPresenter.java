package app.presenter;

import app.query.KeyRepository;
import app.query.ReviewQuery;
import app.query.ShareQuery;
import app.query.TagLoader;
import app.query.TagUpdater;

import in.melvivan.data.api.model.ReferralItemDataWrapper;
import in.melvivan.data.api.model.TxnIdData;
import in.melvivan.data.api.model.VerifyOtpData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;

import logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.ReferralItemMapper;
import mapper.TxnIdConverter;
import mapper.VerifyOtpMapper;

/**
 * Presenter for the OTP verification flow: sending and resending the OTP,
 * verifying it, changing the phone number and submitting a referral code.
 */
public class OtpVerificationPresenter {

    // =======================================================
    // View Interface
    // =======================================================

    public interface OtpView {
        /**
         * Called when the OTP has been verified.
         *
         * @param data   The verified OTP data
         * @param txnId  Transaction ID of the OTP session
         * @param mobile The phone number
         */
        void showVerifiedOtp(VerifyOtpData data, String txnId, String mobile);

        /**
         * Called when the changed phone number has been verified.
         */
        void navigateAfterChange();

        /**
         * Shows an error message to the user.
         */
        void showError(ErrorResponse error);

        /**
         * Shows the progress indicator.
         */
        void showProgress();

        /**
         * Hides the progress indicator.
         */
        void hideProgress();

        /**
         * Hides the resend OTP progress indicator.
         */
        void hideResendProgress();

        /**
         * Called when the OTP has been sent.
         */
        void navigateToOtpScreen();

        /**
         * Shows success message after resending OTP.
         */
        void showResendSuccess();

        /**
         * Called when verifying the changed number fails with error code 1013.
         */
        void showSessionExpired();

        /**
         * Called when the change number request has succeeded.
         *
         * @param identifier The response of the request
         */
        void showChangeNumberSuccess(Identifier identifier);

        /**
         * Called with the result of the referral request.
         *
         * @param success Whether the request succeeded
         */
        void showReferralResult(boolean success);
    }

    // =======================================================
    // Dependencies
    // =======================================================

    ReviewQuery sendOtpUseCase;
    TagLoader submitOtpUseCase;
    ShareQuery changeNumberOtpUseCase;
    TagUpdater verifyChangedNumberUseCase;
    TxnIdConverter txnIdMapper;
    VerifyOtpMapper verifyOtpMapper;
    CacheSharedPreferences cachePreferences;
    ReferralItemMapper referralMapper;
    KeyRepository referralCodeUseCase;
    private CompositeDisposable disposables;

    // =======================================================
    // State
    // =======================================================

    private OtpView view;
    /**
     * Sent in every ReviewParams, for the first send and for each resend.
     */
    private boolean isRegistration;
    private String phoneNumber = "";
    /**
     * Null until an OTP send or resend succeeds. submitOtp, verifyChangedNumber and
     * requestChangeNumberOtp send whatever value is held at the time.
     */
    private String txnId;

    // =======================================================
    // Public API
    // =======================================================

    /**
     * Binds this presenter to the provided view and sets the flag sent with each OTP request.
     *
     * @param view           The view to interact with
     * @param isRegistration The flag sent with each OTP request
     */
    public void attachView(OtpView view, boolean isRegistration) {
        this.view = view;
        this.isRegistration = isRegistration;
        // Recreates the composite if destroy() disposed it, so a presenter can be attached again.
        // attachView must come before any request, because every handler calls view directly.
        ensureDisposables();
    }

    /**
     * Sends an OTP to the given phone number.
     * On success the txn id is stored and view.navigateToOtpScreen() is called.
     *
     * @param newPhoneNumber The phone number to send the OTP to
     */
    public void sendOtpToNumber(String newPhoneNumber, String isoCode) {
        // Stored before the request. The number therefore changes even if sending fails, and
        // resendOtp and the later verify calls use it.
        this.phoneNumber = newPhoneNumber;
        view.showProgress();

        // Progress is hidden by onOtpSent on success and by onVerifyNumberStepError on failure.
        // onSendOtpError does not hide it itself.
        disposables.add(sendOtpUseCase.submit(new ReviewQuery.ReviewParams(this.phoneNumber, isoCode, isRegistration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(txnIdMapper::convert)
                .doOnError(this::onVerifyNumberStepError)
                .subscribe(this::onOtpSent, this::onSendOtpError)
        );
    }

    /**
     * Submits the OTP for verification using submitOtpUseCase.
     * On success: passes the verified data to the view.
     * On failure: Shows error.
     *
     * @param otp The OTP code entered by the user
     */
    public void submitOtp(String otp) {
        view.showProgress();

        // Uses txnId and phoneNumber as held now. Call this only after sendOtpToNumber has
        // succeeded, or txnId is still null.
        disposables.add(submitOtpUseCase.load(new TagLoader.TagQuery(txnId, otp, phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(verifyOtpMapper::map)
                .doOnError(this::onSubmitOtpStepError)
                .subscribe(
                        this::onOtpVerified,
                        this::onVerifyOtpError
                )
        );
    }

    /**
     * Resends the OTP to the same phone number using sendOtpUseCase.submit().
     * Updates txn_id with new value from response.
     * On success: Shows "OTP resent successfully" message.
     * On failure: Shows error message.
     */
    public void resendOtp(String isoCode) {

        // Shows no progress and keeps phoneNumber unchanged. On success txnId is replaced, so the
        // next submitOtp uses the new id.
        disposables.add(sendOtpUseCase.submit(new ReviewQuery.ReviewParams(phoneNumber, isoCode, isRegistration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(txnIdMapper::convert)
                .subscribe(
                        this::onTxnIdReceived,
                        this::onResendOtpError
                ));
    }

    /**
     * Verifies the OTP for the changed phone number using verifyChangedNumberUseCase.
     * On success: Stores the phone number and calls view.navigateAfterChange().
     * On failure: Shows error message.
     *
     * @param otp The OTP code entered by the user to confirm the new number
     */
    public void verifyChangedNumber(String otp) {
        view.showProgress();

        // Sends the phoneNumber field. The tempNumber given to requestChangeNumberOtp is never
        // stored, so it is not this number.
        disposables.add(verifyChangedNumberUseCase.update(new TagUpdater.TagRequest(txnId, otp, phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onChangeNumberStepError)
                .subscribe(
                        this::onChangeNumberVerified,
                        this::onChangeNumberVerifyError
                )
        );
    }

    /**
     * Cleans up all subscriptions and clears view reference.
     */
    public void destroy() {
        // After this, any request call fails on the null view until attachView is called again.
        DisposableUtils.dispose(disposables);
        view = null;
    }

    /**
     * Requests an OTP for the changed phone number using the changeNumberOtpUseCase API.
     * On success: Shows view.showChangeNumberSuccess(identifier)
     * On failure: Shows error message.
     *
     * @param tempNumber The new phone number
     */
    public void requestChangeNumberOtp(String tempNumber) {

        // Neither txnId nor phoneNumber changes here, and no progress is shown, so the success
        // path hides none.
        disposables.add(changeNumberOtpUseCase.share(new ShareQuery.ShareParams(txnId, phoneNumber, tempNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onChangeNumberSucceeded,
                        this::onOtpCallError
                )
        );
    }

    /**
     * Submits the referral code using referralCodeUseCase.
     * The result is passed to view.showReferralResult().
     *
     * @param referralCode The referral code for the user
     */
    public void submitReferralCode(String referralCode) {

        view.showProgress();

        // Progress is hidden on both paths, in onReferralFetched and in onReferralError.
        disposables.add(referralCodeUseCase.loadKey(new KeyRepository.KeyRequest(referralCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(referralMapper::map)
                .subscribe(
                        this::onReferralFetched,
                        this::onReferralError
                ));
    }

    /**
     * Gets the phone number.
     *
     * @return The phone number
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Gets the transaction ID for the current OTP session.
     *
     * @return The transaction ID
     */
    public String getTxnId() {
        return txnId;
    }

    // =======================================================
    // Private Result Handlers
    // =======================================================

    private void ensureDisposables() {
        CompositeDisposable disposables = this.disposables;
        if (disposables == null || disposables.isDisposed()) {
            this.disposables = new CompositeDisposable();
        }
    }

    /**
     * Called when OTP is successfully sent.
     * Stores txn_id and navigates to OTP verification screen.
     */
    private void onOtpSent(TxnIdData data) throws Throwable {
        // Stored before navigating, so the OTP screen can read it through getTxnId().
        txnId = data.getTxnId();
        view.hideProgress();
        view.navigateToOtpScreen();
    }

    /**
     * Called if OTP sending fails.
     * Logs and shows the error.
     */
    private void onSendOtpError(Throwable t) throws Throwable {
        // Converted once, so the logged message and the shown error describe the same response.
        ErrorResponse error = ErrorUtils.toErrorInfo(t);
        Logger.e(t, ErrorUtils.formatError(error, "Failed to send OTP"));
        view.showError(error);
    }

    /**
     * Called when OTP verification succeeds.
     * Passes the verified data to the view.
     */
    private void onOtpVerified(VerifyOtpData data) throws Throwable {
        view.hideProgress();
        // Passes the txnId and phoneNumber current when the result arrives, not those of the call.
        view.showVerifiedOtp(data, txnId, phoneNumber);
    }

    /**
     * Called if sending the OTP fails.
     * Hides progress indicator.
     */
    private void onVerifyNumberStepError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    /**
     * Called if OTP verification fails.
     * Logs and shows the error.
     */
    private void onVerifyOtpError(Throwable t) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(t);
        Logger.e(t, ErrorUtils.formatError(error, "Failed to Verify OTP"));
        view.showError(error);
    }

    /**
     * Called when OTP verification step fails.
     * Hides progress indicator.
     */
    private void onSubmitOtpStepError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    /**
     * Called when OTP resends successfully.
     * Updates txn_id and shows success message to user.
     */
    private void onTxnIdReceived(TxnIdData data) throws Throwable {
        // The resent OTP belongs to this new id. The old id is discarded.
        txnId = data.getTxnId();
        view.showResendSuccess();
    }

    /**
     * Called if OTP resend fails.
     * Hides the resend progress and shows the error.
     */
    private void onResendOtpError(Throwable t) throws Throwable {
        // Hides the resend indicator even though resendOtp itself never showed one.
        view.hideResendProgress();
        ErrorResponse error = ErrorUtils.toErrorInfo(t);
        Logger.e(t, ErrorUtils.formatError(error, "Failed to resend OTP"));
        view.showError(error);
    }

    /**
     * Called if the change number request fails.
     * Hides the resend progress and shows the error.
     */
    private void onOtpCallError(Throwable t) throws Throwable {
        view.hideResendProgress();
        ErrorResponse error = ErrorUtils.toErrorInfo(t);
        Logger.e(t, ErrorUtils.formatError(error, "Failed to make OTP Call"));
        view.showError(error);
    }

    /**
     * Called when the changed phone number is verified.
     * Stores the phone number and notifies the view.
     */
    private void onChangeNumberVerified(Identifier ignored) throws Throwable {
        // The number is persisted only after the server confirms the change, and before navigating
        // away.
        cachePreferences.setUserPhoneNumber(phoneNumber);
        view.hideProgress();
        view.navigateAfterChange();
    }

    /**
     * Called if changed number verification fails.
     * Shows error message to the user.
     */
    private void onChangeNumberVerifyError(Throwable t) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(t);
        Logger.e(t, ErrorUtils.formatError(error, "Failed to Verify Changed Number OTP"));
        view.showError(error);
        // Code 1013 adds the session-expired state after the normal error is shown. Any other code
        // shows only the error.
        if (error.getCode() == 1013) {
            view.showSessionExpired();
        }
    }

    /**
     * Called if verify change number step fails.
     * Hides progress indicator.
     */
    private void onChangeNumberStepError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    /**
     * Called after the change number request has succeeded.
     *
     * @param data The API response
     */
    private void onChangeNumberSucceeded(Identifier data) throws Throwable {
        view.showChangeNumberSuccess(data);
    }

    /**
     * Called when the referral request succeeds.
     * Resets the bottom navigation position and reports success.
     */
    private void onReferralFetched(ReferralItemDataWrapper data) throws Throwable {
        // Resets the bottom navigation position to 0 before reporting success.
        cachePreferences.setBottomNavPosition(0);
        view.hideProgress();
        view.showReferralResult(true);
    }

    /**
     * Called if the referral request fails.
     * Reports the failure to the view.
     */
    private void onReferralError(Throwable t) throws Throwable {
        view.hideProgress();
        view.showReferralResult(false);
    }
}
