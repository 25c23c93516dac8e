/*
 * Lets a signed-in user ask for the paid service by sending a lead message built from their
 * profile details. onCreate sends users with no cached access token or signed-in user to
 * AddPhoneNumberActivity; otherwise it prefills the display name and a read-only phone field from
 * the cache. Submit checks the name and social-profile fields and asks for confirmation. A yes
 * builds the message, and sendLeadCapture then runs two requests in turn: createChannel returns a
 * profile whose flags and username address the search call that carries the lead. One progress
 * dialog spans both requests, and a successful send closes the screen.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.query.GetUserProfileUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.R;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.ProfileFeed;
import in.melvivan.one.model.UserProfile;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import browser.UrlOpener;

import java.util.ArrayList;

import javax.inject.Inject;

public class AboutPaidServiceActivity extends BaseActivity {

    @BindView(R.id.course_intro_view)
    LottieAnimationView mCourseIntroView;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.edit_input_display_name)
    TextInputEditText mUserDisplayNameEditTextView;

    @BindView(R.id.edit_input_phone_number)
    TextInputEditText mUserPhoneTextView;

    @BindView(R.id.edit_input_social_profiles)
    TextInputEditText mSocialProfilesEditTextView;

    /**
     * Cached session and user data: the access token and signed-in user for the sign-in check, the
     * name and phone that prefill the form, and the user id and user name placed in the lead
     * message.
     */
    @Inject
    CacheSharedPreferences cachePreferences2;

    @Inject
    ToastHelper messageHelper;

    @Inject
    ViewHelper viewUtils;

    @Inject
    GetUserProfileUseCase userProfileRepository;

    @Inject
    ItemSearchApi leadRepository;

    /**
     * Holds both request subscriptions so that onDestroy can cancel them together;
     * ensureDisposables creates it on the first submit.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Built once in onCreate, before the sign-in check, so it exists even when the rest of setup
     * is skipped; requests only hide it, and onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * The converted error from whichever request failed last; each failure overwrites it.
     */
    private ErrorResponse lastError;

    /**
     * The most recent confirmation dialog; each submit replaces it, and it is kept so that
     * onDestroy can dismiss one still on screen.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_paid_service;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to follow super.onCreate and come before any use of the injected fields,
        // since cachePreferences2 is read a few lines below.
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_run_paid_service));
        }

        progressDialog =
                DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);

        // A null or empty token, or no signed-in user, counts as signed out: the phone sign-in
        // screen opens and setup stops here, leaving the form unfilled. This activity is not
        // finished, so it stays underneath.
        if (TextUtils.isEmpty(cachePreferences2.getAccessToken()) ||
                cachePreferences2.getSignedInUser() == null) {
            startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
            return;
        }

        mCourseIntroView.pauseAnimation();

        mUserDisplayNameEditTextView.setText(cachePreferences2.getUserDisplayName());
        // Moves the cursor to the end of the prefilled name so that typing appends to it.
        mUserDisplayNameEditTextView.setSelection(mUserDisplayNameEditTextView.getText().length());

        mUserPhoneTextView.setText(cachePreferences2.getUserPhoneNumber());
        // The phone is shown but not editable, so the lead always carries the cached number.
        mUserPhoneTextView.setEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels any request still running so its callbacks can't reach dialogs or
        // views after destruction; the field is still null here if nothing was ever submitted.
        DisposableUtils.dispose(compositeDisposable);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, which finishes the screen; every
        // other item is left to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        analyticsTracker.trackScreenView("about_paid_service", getLocalClassName());
    }

    @OnClick
    public void onSubmitClick() {

        // Both the display name and the social profiles are required; an empty field shows a
        // snackbar and returns before the keyboard is hidden or any dialog appears.
        if (TextUtils.isEmpty(mUserDisplayNameEditTextView.getText())) {
            messageHelper.showSnackbarNow(getString(R.string.toast_empty_user_display_name));
            return;
        }

        if (TextUtils.isEmpty(mSocialProfilesEditTextView.getText())) {
            messageHelper.showSnackbarNow(getString(R.string.toast_empty_social_profiles));
            return;
        }

        viewUtils.hideKeyboard(getCurrentFocus());

        // No dialog is shown once the activity is finishing, because adding a window to a
        // finishing activity can fail.
        if (isFinishing()) {
            return;
        }

        // Made non-cancelable, so back or an outside tap won't close it; only yes, which leads to
        // onConfirmYes, or no closes it.
        alertDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle)
                .setMessage(getResources().getString(R.string.dialog_msg_confirm_lead))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_button_yes),
                        (dialog, which) -> onConfirmYes(dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_button_no),
                        (dialog, which) -> onCancelClick(dialog, which))
                .create();
        alertDialog.show();
    }

    private void onConfirmYes(DialogInterface dialog, int which) {
        // The message is the lead template filled with user id, user name, display name, phone and
        // social profiles, in that order. It then goes through DraftUtils.buildDraftContentNoBlocks with empty
        // lists, and only the first part of the result is sent.
        sendLeadCapture((String) DraftUtils.buildDraftContentNoBlocks(
                getString(R.string.label_paid_service_lead_capture,
                        cachePreferences2.getUserId(), cachePreferences2.getUserName(),
                        mUserDisplayNameEditTextView.getText(), mUserPhoneTextView.getText(),
                        mSocialProfilesEditTextView.getText()),
                new ArrayList<>(), new ArrayList<>(), false).first);
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        // Nothing to do when the lead is not confirmed.
    }

    /**
     * Shows the progress dialog and starts the first of two chained requests; the message is
     * captured and passed on to the second request once the profile arrives.
     */
    public void sendLeadCapture(String message) {

        ensureDisposables();
        progressDialog.show();

        // The same fixed parameters are used for every lead, whatever the user typed.
        final GetUserProfileUseCase.ChannelParams params =
                new GetUserProfileUseCase.ChannelParams(Integer.valueOf(6816), null);

        compositeDisposable.add(userProfileRepository.createChannel(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> hideProgressOnError(error))
                .subscribe(response -> onProfileFetched(message, response),
                        throwable -> onProfileError(throwable)));
    }

    /**
     * Declared with throws Throwable because it is used as an RxJava 3 Consumer, whose accept may
     * throw.
     */
    private void onProfileFetched(String message, ProfileFeed profileFeed)
            throws Throwable {

        final UserProfile userProfile = profileFeed.getProfile();
        // The lead is addressed with the fetched profile's flags and username, and the message is
        // the text built in onConfirmYes.
        final ItemSearchApi.SearchParams params = new ItemSearchApi.SearchParams(
                userProfile.getFlags(), userProfile.getUsername(), message);

        // Added to the same composite, so onDestroy also cancels this request.
        compositeDisposable.add(leadRepository.search(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> hideProgressOnComplete(error))
                .subscribe(this::onLeadSubmitSuccess, this::onLeadSubmitError));
    }

    /**
     * Converts the error, logs it, keeps it in lastError and lets messageHelper show it; the
     * screen stays open so the user can submit again.
     */
    private void onProfileError(Throwable error) throws Throwable {

        final ErrorResponse errorMessage = ErrorUtils.toErrorInfo(error);

        timber.log.Timber.e(error, ErrorUtils.formatError(errorMessage,
                "Failed to fetch Chat User Profile"));

        lastError = errorMessage;
        messageHelper.handleResponse(errorMessage);
    }

    private void onLeadSubmitSuccess(ChatMessage message) throws Throwable {
        analyticsTracker.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofName("service_lead_submit"),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                        "about_paid_service",
                        "service_lead_submit"));

        // The snackbar is queued before finish, so the confirmation can still show after the
        // screen is gone.
        messageHelper.showSnackbarAsync(getString(R.string.toast_front_page_team_sync_up));
        // Hidden rather than dismissed, so the same dialog object remains for onDestroy to
        // dismiss.
        progressDialog.hide();
        finish();
    }

    /**
     * Same handling as onProfileError with its own log text; the form stays open for another try.
     */
    private void onLeadSubmitError(Throwable error) throws Throwable {

        final ErrorResponse errorMessage = ErrorUtils.toErrorInfo(error);

        timber.log.Timber.e(error, ErrorUtils.formatError(errorMessage,
                "Failed to send Paid Service LeadCapture"));

        lastError = errorMessage;
        messageHelper.handleResponse(errorMessage);
    }

    @OnClick
    public void onLinkClick() {
        // Opens the help page about this service through UrlOpener.
        UrlOpener.open(this, Uri.parse("https://help.example/launch-your-course/"));
    }

    /**
     * A disposed CompositeDisposable disposes anything later added to it, so a fresh one is made
     * when none exists or the old one is disposed.
     */
    private void ensureDisposables() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Runs as the doOnError of the lead request; this and hideProgressOnError only hide the
     * progress dialog.
     */
    private void hideProgressOnComplete(Throwable error) throws Throwable {
        progressDialog.hide();
    }

    private void hideProgressOnError(Throwable error) throws Throwable {
        progressDialog.hide();
    }

    /**
     * Back always finishes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * No extras are put in the intent, which matches the empty getRequiredExtraKeys.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutPaidServiceActivity.class);
    }
}
