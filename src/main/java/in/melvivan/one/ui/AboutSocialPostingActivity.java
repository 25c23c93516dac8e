/*
 * Lets the user ask for automatic social posting by sending a lead message, using the same
 * two-request flow as the paid-service screen. onCreate turns a label inside the intro text into a
 * link to a help page, then prefills the display name and a read-only phone field from the cache,
 * without checking sign-in first. Submit needs only a display name and asks for confirmation
 * before sendLeadCapture fetches a profile through createChannel. The lead then goes out through
 * search, addressed with that profile's flags and username. The progress dialog covers both
 * requests, and success logs an analytics event and closes the screen.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.query.GetUserProfileUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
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

import java.util.ArrayList;

import javax.inject.Inject;

public class AboutSocialPostingActivity extends BaseActivity {

    @BindView(R.id.text_about_social_posting)
    TextView mAboutSocialPostingTextView;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.edit_input_display_name)
    TextInputEditText mUserDisplayNameEditTextView;

    @BindView(R.id.edit_input_phone_number)
    TextInputEditText mUserPhoneTextView;

    @BindView(R.id.edit_input_social_profiles)
    TextInputEditText mSocialProfilesEditTextView;

    /**
     * This screen logs screen views and submit events through its own injected tracker.
     */
    @Inject
    AnalyticsTracker analytics;

    @Inject
    ToastHelper messageHelper;

    /**
     * Supplies the prefilled name and phone, plus the user id and user name used in the lead
     * message.
     */
    @Inject
    CacheSharedPreferences cachePreferences3;

    @Inject
    GetUserProfileUseCase userProfileRepository;

    @Inject
    ItemSearchApi leadRepository;

    @Inject
    ViewHelper viewUtils;

    /**
     * Holds both request subscriptions; created by ensureDisposables and disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Created once in onCreate; requests hide it, and only onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * The converted error from the latest failed request; each failure overwrites it.
     */
    private ErrorResponse lastError;

    /**
     * The latest confirmation dialog, kept so that onDestroy can dismiss it if it is still
     * showing.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_social_posting;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and must come before cachePreferences3 is read below.
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_auto_social_posting));
        }

        progressDialog =
                DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);

        // ViewHelper.linkify builds a link from the label string, a help page address and an
        // accent text style, and LinkBuilder applies it to the intro text view.
        com.klinker.android.link_builder.LinkBuilder.on(mAboutSocialPostingTextView).
                addLink(ViewHelper.linkify(this,
                        getString(R.string.label_click_configure_paid_service),
                        "https://help.example/post-forwarding-to-social-channels/",
                        R.style.TextAppearance_Body_Accent)).
                build();

        mUserDisplayNameEditTextView.setText(cachePreferences3.getUserDisplayName());
        // Moves the cursor to the end of the prefilled name.
        mUserDisplayNameEditTextView.setSelection(mUserDisplayNameEditTextView.getText().length());

        mUserPhoneTextView.setText(cachePreferences3.getUserPhoneNumber());
        // The phone can't be edited here, so the cached number is what the lead carries.
        mUserPhoneTextView.setEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    /**
     * This and onSaveInstanceState only call the base class; the screen keeps no state of its own
     * across recreation.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Cancels any running request so no callback touches the dialogs or views after
        // destruction; the field is still null if nothing was submitted.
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
        // The up arrow goes through onBackPressed and finishes; other items go to the base class.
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

        analytics.trackScreenView("about_social_posting", getLocalClassName());
    }

    @OnClick
    public void onSubmitClick() {

        // Only the display name is required here; an empty social-profiles field is allowed and
        // goes into the message as empty text.
        if (TextUtils.isEmpty(mUserDisplayNameEditTextView.getText())) {
            messageHelper.showSnackbarNow(getString(R.string.toast_empty_user_display_name));
            return;
        }

        viewUtils.hideKeyboard(getCurrentFocus());

        // Skips showing a dialog on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }

        // Non-cancelable, so only the yes or no button closes it; yes runs onConfirmYes.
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
        // The template is filled with user id, user name, display name, phone and social profiles,
        // in that order. Only the first part of the buildDraftContentNoBlocks result is sent.
        sendLeadCapture((String) DraftUtils.buildDraftContentNoBlocks(
                getString(R.string.label_social_posting_lead_capture,
                        cachePreferences3.getUserId(), cachePreferences3.getUserName(),
                        mUserDisplayNameEditTextView.getText(), mUserPhoneTextView.getText(),
                        mSocialProfilesEditTextView.getText()),
                new ArrayList<>(), new ArrayList<>(), false).first);
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        // Nothing to do when the lead is not confirmed.
    }

    /**
     * Shows the progress dialog and fetches the profile; the message is held until the second
     * request, which runs from onProfileFetched.
     */
    public void sendLeadCapture(String message) {

        ensureDisposables();
        progressDialog.show();

        // The same fixed channel parameters are used for every lead.
        final GetUserProfileUseCase.ChannelParams params =
                new GetUserProfileUseCase.ChannelParams(Integer.valueOf(6816), null);

        compositeDisposable.add(userProfileRepository.createChannel(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> hideProgressOnRequest(error))
                .subscribe(response -> onProfileFetched(message, response),
                        throwable -> onProfileError(throwable)));
    }

    /**
     * Has to declare throws Throwable to serve as an RxJava 3 Consumer.
     */
    private void onProfileFetched(String message, ProfileFeed profileFeed)
            throws Throwable {

        final UserProfile userProfile = profileFeed.getProfile();
        // The lead is addressed with the profile's flags and username and carries the built
        // message.
        final ItemSearchApi.SearchParams params = new ItemSearchApi.SearchParams(
                userProfile.getFlags(), userProfile.getUsername(), message);

        compositeDisposable.add(leadRepository.search(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> hideProgressOnSubmit(error))
                .subscribe(this::onLeadSubmitSuccess, this::onLeadSubmitError));
    }

    /**
     * Converts, logs, stores and shows the error; the screen stays open so the user can submit
     * again.
     */
    private void onProfileError(Throwable error) throws Throwable {

        final ErrorResponse errorMessage = ErrorUtils.toErrorInfo(error);

        timber.log.Timber.e(error, ErrorUtils.formatError(errorMessage,
                "Failed to fetch Chat User Profile"));

        lastError = errorMessage;
        messageHelper.handleResponse(errorMessage);
    }

    private void onLeadSubmitSuccess(ChatMessage message) throws Throwable {
        analytics.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofName("social_posting_lead_submit"),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
                        "about_social_posting",
                        "social_posting_lead_submit"));

        // The snackbar is queued before the dialog is hidden and the screen finishes.
        messageHelper.showSnackbarAsync(getString(R.string.toast_front_page_team_sync_up));
        progressDialog.hide();
        finish();
    }

    /**
     * Same handling as onProfileError, with a log text specific to sending the lead.
     */
    private void onLeadSubmitError(Throwable error) throws Throwable {

        final ErrorResponse errorMessage = ErrorUtils.toErrorInfo(error);

        timber.log.Timber.e(error, ErrorUtils.formatError(errorMessage,
                "Failed to send Social Posting LeadCapture"));

        lastError = errorMessage;
        messageHelper.handleResponse(errorMessage);
    }

    private void ensureDisposables() {
        // A disposed composite would dispose every new subscription at once, so it is replaced
        // when missing or disposed.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * This and hideProgressOnSubmit only hide the progress dialog; each is wired to the error path
     * of one request.
     */
    private void hideProgressOnRequest(Throwable error) throws Throwable {
        progressDialog.hide();
    }

    private void hideProgressOnSubmit(Throwable error) throws Throwable {
        progressDialog.hide();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
