/*
 * Drives a three-step sign-up and onboarding screen: display name, then user name, then joining
 * clubs, or straight to the club step when not signing up. The next button reads `currentStep` to
 * pick the presenter call, and the presenter's callbacks (`showUserNameSuggestion`,
 * `showSignUpResult`, `showJoinedPublications`) advance the step and slide the next container in
 * through `showNextStep`. User name input is debounced through a main-looper handler before an
 * availability check, and stale replies are dropped by comparing against the latest typed name.
 * The exit and re-login dialogs share one `alertDialog` field, so at most one of them is shown at
 * a time.
 */
package in.melvivan.one.ui;

import listener.CardClickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.Transition;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.appevents.AppEventsLogger;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import animation.SlideTransition;

import app.presenter.SignUpPresenter;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.SignUpDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.component.card.SelectableCardView;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.onboarding.OnBoardClubListFragment;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import logging.Logger;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PersonalIdentityActivity extends BaseActivity implements
        SignUpPresenter.SignUpView,
        CardClickListener
{
	/**
	 * Sign-up inputs from `createSignUpIntent`; left null or zero when the screen opens through
	 * `createIntent`.
	 */
	private String txnId;
	private String phoneNumber;
	private int userId;
	private boolean isOnBoard;
	private Gson gson;
	/**
	 * Lets `onResume` build the `steps` array only once, on the first resume.
	 */
	private boolean firstResume = true;
	/**
	 * Containers indexed by step number; empty until the first `onResume`, and `showNextStep`
	 * indexes it as `currentStep` plus or minus one.
	 */
	private View[] steps = {};
	/**
	 * Step 0 is the display name, 1 is the user name and 2 is clubs; `onNextClick`, `trackStep`
	 * and `showNextStep` all switch on it.
	 */
	private int currentStep = 0;
	/**
	 * Filled only by `toggleInterest`; no shown code reads it.
	 */
	private final HashSet<Integer> selectedInterests = new HashSet<>();
	/**
	 * Written by the text watcher on every edit and read later by the debounced checker and
	 * `showAvailability`, so it always holds the latest trimmed input.
	 */
	private String userName = "";
	/**
	 * Holds the display name that passed validation in step 0, for the later `signUp` call.
	 */
	private String displayName = "";
	private Drawable indeterminateDrawable;
	private final Handler handler = new Handler(Looper.getMainLooper());

	@BindView(R.id.parent_layout) CoordinatorLayout mParentLayout;
	@BindView(R.id.image_intro_bg) ImageView mImageIntroBg;
	@BindView(R.id.main_container) LinearLayout mMainContainer;
	@BindView(R.id.toolbar) MaterialToolbar mToolBar;
	@BindView(R.id.user_identity_text_container) FrameLayout mUserIdentityContainer;
	@BindView(R.id.user_name_text_container) FrameLayout mUserNameContainer;
	@BindView(R.id.trade_interest_text_container) FrameLayout mTradeInterestContainer;
	@BindView(R.id.ib_submit_d) FloatingActionButton mSubmitFab;
	@BindView(R.id.progress_circular) FABProgressCircle mFabProgressCircle;
	@BindView(R.id.et_user_display_name) TextInputEditText mDisplayNameEditText;
	@BindView(R.id.et_user_name) TextInputEditText mUserNameEditText;
	@BindView(R.id.layout_display_name) TextInputLayout mDisplayNameTextInput;
	@BindView(R.id.layout_user_name) TextInputLayout mUserNameTextInput;
	@Inject ViewHelper viewHelper;
	@Inject ToastHelper toastHelper;
	@Inject SocketHandler socketHandler;
	@Inject AnalyticsTracker analyticsTracker;
	@Inject CacheSharedPreferences cachePreferences;
	@Inject SignUpPresenter signUpPresenter;
	@Inject FragmentNavigator fragmentNavigator;
	@Inject RemoteConfigManager remoteConfigManager;

	private static final String EXTRA_TXN_ID = "in.melvivan.one.ui.PersonalIdentityActivity.EXTRA_TXN_ID";
	private static final String EXTRA_PHONE_NUMBER = "in.melvivan.one.ui.PersonalIdentityActivity.EXTRA_PHONE_NUMBER";
	private static final String EXTRA_USER_ID = "in.melvivan.one.ui.PersonalIdentityActivity.EXTRA_USER_ID";
	private static final String EXTRA_IS_ON_BOARD = "in.melvivan.one.ui.PersonalIdentityActivity.EXTRA_IS_ON_BOARD";
	private static final String EXTRA_IS_SIGN_UP = "in.melvivan.one.ui.PersonalIdentityActivity.EXTRA_IS_SIGN_UP";
	private static final String PATTERN_ALPHA_NUMERIC = "^[a-zA-Z0-9]*$";
	private static final String PATTERN_CHARACTER_UPPER = ".*[A-Z].*";
	/**
	 * Three to twenty lowercase letters or digits; only names that match this are sent for an
	 * availability check.
	 */
	private static final String PATTERN_ALPHA_NUMERIC_LOWER = "^[a-z0-9]{3,20}$";
	private static final String PATTERN_ALPHA_NUMERIC_SPACE = "^[a-zA-Z0-9 ]*$";
	private AlertDialog alertDialog;

	/**
	 * Always marks the screen as both onboarding and sign-up, so it opens on the display name
	 * step.
	 */
	public static Intent createSignUpIntent(Context context, String txnId, String phoneNumber, int userId) {
		final Intent intent = new Intent(context, PersonalIdentityActivity.class);
		intent.putExtra(EXTRA_TXN_ID, txnId);
		intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
		intent.putExtra(EXTRA_USER_ID, userId);
		intent.putExtra(EXTRA_IS_ON_BOARD, true);
		intent.putExtra(EXTRA_IS_SIGN_UP, true);
		return intent;
	}

	/**
	 * Starts without sign-up data, so `onCreate` skips to the club step.
	 */
	public static Intent createIntent(Context context, boolean isOnBoard) {
		final Intent intent = new Intent(context, PersonalIdentityActivity.class);
		intent.putExtra(EXTRA_IS_ON_BOARD, isOnBoard);
		intent.putExtra(EXTRA_IS_SIGN_UP, false);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before the presenter, helpers and navigator below are used.
		getActivityComponent().inject(this);

		setSupportActionBar(mToolBar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
		}

		// Attached before any step can send a request, so callbacks have a view to reach.
		signUpPresenter.attachView(this);
		isOnBoard = getIntent().getBooleanExtra(EXTRA_IS_ON_BOARD, false);
		boolean isSignUp = getIntent().getBooleanExtra(EXTRA_IS_SIGN_UP, false);
		if (isSignUp) {
			txnId = getIntent().getStringExtra(EXTRA_TXN_ID);
			phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
			userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
			currentStep = 0;
			mUserIdentityContainer.setVisibility(View.VISIBLE);
			mUserNameContainer.setVisibility(View.GONE);
			mTradeInterestContainer.setVisibility(View.GONE);
			mDisplayNameEditText.requestFocus();
		} else {
			mImageIntroBg.setVisibility(View.GONE);
			currentStep = 2;
			fragmentNavigator.setContainerId(mTradeInterestContainer.getId());
			fragmentNavigator.showFragment(OnBoardClubListFragment.newInstance(), false);
			mSubmitFab.setEnabled(false);
			mUserIdentityContainer.setVisibility(View.GONE);
			mUserNameContainer.setVisibility(View.GONE);
			mTradeInterestContainer.setVisibility(View.VISIBLE);
			mDisplayNameEditText.setEnabled(false);
			mUserNameEditText.setEnabled(false);
		}

		gson = new GsonBuilder().create();
		// The keyboard's Done key acts as the next button, but only while the button is enabled;
		// returning true consumes the action.
		mDisplayNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					viewHelper.hideKeyboard(getCurrentFocus());
					if (mSubmitFab.isEnabled()) mSubmitFab.performClick();
					return true;
				}
				return false;
			}
		});

		indeterminateDrawable = DialogUtils.getIndeterminateDrawable(this);
		// Attached in code rather than by annotation so the watcher can debounce through
		// `handler`.
		mUserNameEditText.addTextChangedListener(userNameWatcher);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_empty, menu);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		viewHelper.hideKeyboard(getCurrentFocus());
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (firstResume) {
			firstResume = false;
			// Built here rather than as a field initializer because the bound views are null while
			// fields initialize.
			steps = new View[] {mUserIdentityContainer, mUserNameContainer, mTradeInterestContainer};
		}
		// Runs on every resume, so coming back to this screen logs the current step's screen view
		// again.
		trackStep();

	}

	/**
	 * Logs only steps 0 and 2; the step 1 screen view is logged in `onNextClick` once the display
	 * name is accepted.
	 */
	private void trackStep() {
		switch (currentStep) {
			case 0:
				analyticsTracker.trackScreenViewWithClass(
						"sv_sign_up_displayname",
						"sv_sign_up_displayname",
						getLocalClassName());
				analyticsTracker.trackFirebaseAnalytics(
						AnalyticsData.FirebaseEvent.ofName("sv_sign_up_displayname"),
						AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
								"sign_up",
								"sign_up_start"));
				break;
			case 2: analyticsTracker.trackScreenViewWithClass("on_board_user_interest",
					"sv_sign_up_interest", getLocalClassName()); break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: onBackPressed(); return true;
			default: return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Outside onboarding the screen just closes; after `finish()` `isFinishing()` is true, so
		// the guard below shows no dialog.
		if (!isOnBoard) {
			finish();
		}

		// Reuses the single `alertDialog` field, so a second back press while the dialog is up
		// does not stack another.
		if (!isFinishing() && (alertDialog == null || !alertDialog.isShowing())) {
			alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
					.setMessage(getResources().getString(R.string.dialog_msg_exit_login))
					.setCancelable(false)
					.setPositiveButton(getResources().getString(R.string.dialog_button_yes), this::onExitConfirmed)
					.setNegativeButton(getResources().getString(R.string.dialog_button_no), PersonalIdentityActivity::onExitDeclined)
					.create();
			alertDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		// Detaching first, then clearing pending handler callbacks, keeps a queued user name check
		// from running after the screen is gone.
		signUpPresenter.detach();
		if (alertDialog != null) alertDialog.dismiss();
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	// The club step's fragment enables the next button once enough clubs are joined.
	public void setFabEnabled(boolean enabled) {
		mSubmitFab.setEnabled(enabled);
	}

	@OnClick(R.id.ib_submit_d)
	public void onNextClick() {
		// Disabled right away so repeated taps can't send duplicate requests; each error path and
		// `showError` turn it back on.
		mSubmitFab.setEnabled(false);
		switch (currentStep) {
			case 0:
				String displayName = mDisplayNameEditText.getText().toString().trim();
				// Checks run in order, empty, then characters, then length, on the trimmed text.
				// For example "a b" passes the character check (letters, digits and spaces) but
				// fails on length 3 to 25? No: it has 3 characters and passes; "ab" fails on
				// length.
				if (TextUtils.isEmpty(displayName)) {
					mDisplayNameTextInput.setError(getString(R.string.toast_empty_user_display_name));
					mSubmitFab.setEnabled(true);
					return;
				} else if (!Pattern.matches(PATTERN_ALPHA_NUMERIC_SPACE, displayName)) {
					mDisplayNameTextInput.setError(getString(R.string.toast_invalid_display_name_alphabets));
					mSubmitFab.setEnabled(true);
					return;
				} else if (displayName.length() < 3 || displayName.length() > 25) {
					mDisplayNameTextInput.setError(getString(R.string.toast_invalid_display_name_char_length));
					mSubmitFab.setEnabled(true);
					return;
				} else {
					this.displayName = displayName;
					analyticsTracker.trackScreenViewWithClass("sv_sign_up_username",
							"sv_sign_up_username", getLocalClassName());
					analyticsTracker.trackFirebase(
							AnalyticsData.FirebaseEvent.ofName("sv_sign_up_username"));
					// The step does not advance here; `showUserNameSuggestion` moves to step 1
					// when the suggestion arrives.
					signUpPresenter.fetchUserNameSuggestions(displayName, phoneNumber);
					break;
				}

			case 1:
				// Read from the field at submit time; the button is only enabled once the
				// availability check for this name came back positive.
				userName = mUserNameEditText.getText().toString().trim();
				signUpPresenter.signUp(userId, txnId, phoneNumber, this.displayName, userName);
				break;

			case 2:
				// The joined clubs come from shared preferences, written there by the club
				// fragment rather than kept in this activity.
				signUpPresenter.joinPublications(cachePreferences.getOnBoardJoinedClubs());
		}
	}

	@OnTextChanged(R.id.et_user_display_name)
	protected void onDisplayNameChange() {
		// Clears the display name error as soon as the user edits the field.
		mDisplayNameTextInput.setError(null);
	}

	@Override
	public void showProgress() {
		mDisplayNameEditText.setCursorVisible(false);
		// Dims the whole screen to 40% while a request runs; `hideProgress` restores full opacity.
		mParentLayout.setAlpha(0.4f);
		mFabProgressCircle.show();
	}

	@Override
	public void hideProgress() {
		mDisplayNameEditText.setCursorVisible(true);
		mParentLayout.setAlpha(1.0f);
		mFabProgressCircle.hide();
	}

	@Override
	public void showError(ErrorResponse error) {
		toastHelper.handleResponse(error);
		// Null-checked because an error callback can still arrive when the views are no longer
		// bound.
		if (mSubmitFab != null) mSubmitFab.setEnabled(true);
	}

	@Override
	public void showSignUpResult(SignUpDataWrapper result) {
		viewHelper.hideKeyboard(getCurrentFocus());
		// Session and the pending-onboarding flag are saved before analytics and the socket start,
		// so they run with the new user in place.
		cachePreferences.saveUserSession(result);
		cachePreferences.setOnBoardPending(true);

		analyticsTracker.initialize();
		analyticsTracker.identifyUser(result.getUser());
		socketHandler.connect();

		Bundle fireAuthBundle = AnalyticsTracker.userProfileBundleDefault(result.getUser());
		Bundle authBundle = AnalyticsTracker.emptyBundle();

		// Referral values kept in preferences; each is forwarded only when present, and the ids
		// are parsed with `Integer.parseInt`.
		final String refPubId = cachePreferences.getStringPref("init_pub");
		final String refUserId = cachePreferences.getStringPref("init_user");
		final String refCode = cachePreferences.getStringPref("init_ref_code");

		if (!TextUtils.isEmpty(refUserId)) {
			fireAuthBundle.putInt("ref_user_id", Integer.parseInt(refUserId));
			authBundle.putInt("ref_user_id", Integer.parseInt(refUserId));
		}

		if (!TextUtils.isEmpty(refPubId)) {
			fireAuthBundle.putInt("ref_pub_id", Integer.parseInt(refPubId));
			authBundle.putInt("ref_pub_id", Integer.parseInt(refPubId));
		}

		authBundle.putString("origin", "sv_sign_up_username");
		analyticsTracker.trackEvent(
				AnalyticsData.FirebaseEvent.ofNameAndBundle("sign_up", fireAuthBundle),
				AnalyticsData.AnalyticsEvent.ofCategoryAndAction(
						"sign_up",
						"display_name_set"),
				AnalyticsData.AmplitudeEvent.ofNameAndBundle("sign_up", authBundle)
		);

		AppEventsLogger.newLogger(this).logEvent(
				"sign_up",
				authBundle
		);

		// Read from a separate preference and parsed with `parseIntSafe`; only a positive id sends
		// the referral event and an `initUser` call without a code.
		final String eventUserId = cachePreferences.getStringPref("ref_user_id");
		Bundle eventBundle = AnalyticsTracker.emptyBundle();
		// This local shadows the `userId` field, so the field keeps the id from the intent.
		int userId = AppStringUtils.parseIntSafe(eventUserId);
		if (userId > 0) {
			eventBundle.putString("ref_user_id", eventUserId);
			analyticsTracker.trackAmplitude(
					AnalyticsData.AmplitudeEvent.ofNameAndBundle("pt_referral_signup", eventBundle));
			signUpPresenter.initUser(userId, null);
		}

		if (!TextUtils.isEmpty(refPubId)) {
			signUpPresenter.initialize(Integer.parseInt(refPubId));
		}

		// Init user post sign-up
		if (!TextUtils.isEmpty(refUserId) && !TextUtils.isEmpty(refCode)) {
			signUpPresenter.initUser(Integer.parseInt(refUserId), refCode);
		}

		hideProgress();
		// Moves from step 1 to step 2, so `showNextStep` slides from the user name container to
		// the club list.
		currentStep++;
		showNextStep(true);
	}

	@Override
	public void showUserNameSuggestion(String userNameSuggestion) {
		// Places the cursor at the end of the suggested name; setting the text also fires the
		// watcher, which starts an availability check for it.
		mUserNameEditText.setText(userNameSuggestion);
		mUserNameEditText.setSelection(userNameSuggestion.length());
		// Step 0 becomes 1 only when the suggestion arrives, which keeps the display name visible
		// while the request runs.
		currentStep++;
		showNextStep(true);
	}

	private void toggleInterest(SelectableCardView selectableCardView, int key) {
		// The card's own selection state decides whether to add or remove, so the set and the card
		// flip together.
		if (selectableCardView.isSelected()) {
			selectedInterests.remove(key);
			selectableCardView.setState(false, false);
		} else {
			selectedInterests.add(key);
			selectableCardView.setState(true, true);
		}
	}

	@Override
	public void onCardClick(SelectableCardView selectableView) {
		switch (selectableView.getId()) {
			case R.id.card_equities:
				toggleInterest(selectableView, 22);
				break;

			case R.id.card_commodity:
				toggleInterest(selectableView, 23);
				break;
		}
	}

	@Override
	public void navigateNext() {
		// Same single-dialog guard as `onBackPressed`; the dialog can't be cancelled, so the only
		// way out is the button that opens the phone number screen.
		if (!isFinishing() && (alertDialog == null || !alertDialog.isShowing())) {
			alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
					.setTitle(getResources().getString(R.string.dialog_title_re_login))
					.setMessage(getResources().getString(R.string.dialog_msg_re_login))
					.setCancelable(false)
					.setPositiveButton(getResources().getString(R.string.dialog_action_ok), this::onReLoginConfirmed)
					.create();
			alertDialog.show();
		}
	}

	@Override
	public void showPublicationInit(Integer publicationId, Integer result) {
		// A result of 0 is recorded as a failure in the crash log and the local log; any other
		// value is ignored.
		if (result == 0) {
			FirebaseCrashlytics.getInstance().log(
					"E/PersonalIdentityActivity: Failed to process 'init_pub' flow for pub_id - " + publicationId
			);
			Logger.error("Failed to process 'init_pub' flow for pub_id - %d", publicationId);
		}
	}

	@Override
	public void showUserInit(int result) {
		if (result == 0) {
			FirebaseCrashlytics.getInstance().log(
					"E/PersonalIdentityActivity: Failed to process 'init_user' & 'init_ref_code' flow"
			);
			Logger.error("Failed to process 'init_pub' flow for 'init_user' & 'init_ref_code' flow");
		}
	}

	@Override
	public void showJoinedPublications(Set<String> joinedClubs) {
		Bundle joinEvent = new Bundle();
		// The minimum comes from remote config. For example, with a minimum of 3 and 2 clubs
		// joined, a snackbar names the 3 and nothing else happens.
		int mimRequiredClubs = remoteConfigManager.getConfigInt("min_onboard_join_clubs");
		if (joinedClubs.size() < mimRequiredClubs) {
			toastHelper.showSnackbarNow(getString(R.string.toast_min_onboard_club_join, mimRequiredClubs));
			return;
		}

		HashMap<String, Set<String>> categoryClubMap = cachePreferences.getOnBoardCategoryJoinedClubs();
		joinEvent.putInt("joined_clubs_size", joinedClubs.size());
		joinEvent.putString("joined_clubs_list", TextUtils.join(",", joinedClubs));
		// Adds two keys per category: category "x" gives "x_joined_clubs" as a comma list and
		// "x_joined_clubs_size" as a count.
		for (String key : categoryClubMap.keySet()) {
			Set<String> ids = categoryClubMap.get(key);
			if (ids != null) {
				joinEvent.putString(key + "_joined_clubs", TextUtils.join(",", ids));
				joinEvent.putInt(key + "_joined_clubs_size", ids.size());
			}
		}
		// Cleared after being read into the event, so the same per-category picks are not reported
		// again.
		cachePreferences.clearOnBoardCategoryJoinedClubs();
		analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("on_board_discover_club_done", joinEvent),
				AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_discover_community", "next_click", BundleJsonUtils.toJsonString(joinEvent)),
				AnalyticsData.AmplitudeEvent.ofNameAndBundle("on_board_discover_club_done", joinEvent));
		cachePreferences.setClubJoinSynced(true);
		// Onboarding with sign-up still pending goes on to the discover screen, onboarding
		// otherwise goes to the main screen, and outside onboarding the screen confirms and
		// closes.
		if (isOnBoard) {
			if (cachePreferences.isOnBoardPending()) {
				startActivity(OnBoardDiscoverCommunityActivity.createIntent(this, 102, false));
			} else {
				startActivity(MainActivity.createIntent(this, true));
			}
		} else {
			toastHelper.showSnackbarNow(getString(R.string.toast_updated_successfully));
			finish();
		}
	}

	/**
	 * Moves between containers using `steps`. Going forward the old view is
	 * `steps[currentStep-1]`, going back it is `steps[currentStep+1]`; for example, forward to
	 * step 1 slides from the display name container to the user name one.
	 */
	private void showNextStep(boolean forward) {
		switch (currentStep) {
			// Display name view
			case 0:
				// Step 0 is already visible on first entry, so it only animates when coming back
				// from step 1.
				if (!forward) transitionViews(steps[currentStep+1], steps[currentStep], false);
				if (getSupportActionBar() != null) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
				}
				break;

			// Username View
			case 1:
				transitionViews(steps[currentStep+(forward?-1:1)], steps[currentStep], forward);
				if (getSupportActionBar() != null) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
				}
				mUserNameEditText.requestFocus();
				break;

			// Showing Interests
			case 2:
				// The club fragment is attached on arrival at step 2, not earlier, so it loads
				// only after sign-up succeeds.
				mImageIntroBg.setVisibility(View.GONE);
				fragmentNavigator.setContainerId(mTradeInterestContainer.getId());
				fragmentNavigator.showFragment(OnBoardClubListFragment.newInstance(), false);
				transitionViews(steps[currentStep+(forward?-1:1)], steps[currentStep], forward);
				if (getSupportActionBar() != null) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
				}
		}
		trackStep();
	}

	private void transitionViews(View oldView, View newView, boolean forward) {
		final Transition transition = new SlideTransition(0, forward);
		transition.addTarget(oldView);
		transition.addTarget(newView);
		// Views hidden and shown right after this call animate with the slide transition instead
		// of changing at once.
		androidx.transition.TransitionManager.beginDelayedTransition(mParentLayout, transition);
		oldView.setVisibility(View.GONE);
		newView.setVisibility(View.VISIBLE);
	}

	public void setSubmitEnabled(boolean enabled) {
		mSubmitFab.setEnabled(enabled);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_fill_identity;
	}

	@Override
	protected String[] getRequiredExtraKeys() {
		// Both flags are set by either factory method, so each way into this screen carries them.
		return new String[] {EXTRA_IS_ON_BOARD, EXTRA_IS_SIGN_UP};
	}

	// Debounces the user name check while the user is typing
	private final TextWatcher userNameWatcher = new TextWatcher() {
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

		@Override
		public void afterTextChanged(Editable s) {
			// Shows the spinner and, since `match` is false, disables the next button until a
			// check confirms the name.
			updateUserNameIcon(true, false, false);
			userName = (s.length() > 0) ? s.toString().trim() : "";
			// Each edit cancels the pending check and schedules a new one, so the check runs only
			// after 300 ms with no typing.
			handler.removeCallbacks(userNameChecker);
			handler.postDelayed(userNameChecker, 300);
		}
	};

	private final Runnable userNameChecker = new Runnable() {
		@Override
		public void run() {
			if (!TextUtils.isEmpty(userName)) {
				// Only names that pass the local pattern reach the server; the others get the
				// first matching reason below.
				if (Pattern.matches(PATTERN_ALPHA_NUMERIC_LOWER, userName)) {
					signUpPresenter.checkUserNameAvailability(userName);
				} else {
					updateUserNameIcon(false, false, false);
					// Reasons are checked in order: any uppercase letter, then any
					// non-alphanumeric character, then length. For example "Ab" reports uppercase,
					// "a_b" reports non-alphanumeric and "ab" reports length.
					if (Pattern.matches(PATTERN_CHARACTER_UPPER, userName)) {
						mUserNameTextInput.setError(getString(R.string.toast_invalid_user_name_caps));
					} else if (!Pattern.matches(PATTERN_ALPHA_NUMERIC, userName)) {
						mUserNameTextInput.setError(getString(R.string.toast_invalid_user_name_alpha_numeric));
					} else if (userName.length() < 3 || userName.length() > 20) {
						mUserNameTextInput.setError(getString(R.string.toast_invalid_user_name_char_length));
					} else {
						mUserNameTextInput.setError(getString(R.string.toast_invalid_user_name));
					}
				}
			} else {
				// Empty input clears the end icon; the next button stays disabled through
				// `updateUserNameIcon`.
				mUserNameTextInput.setError(getString(R.string.toast_empty_user_user_name));
				updateUserNameIcon(false, false, true);
			}
		}
	};

	/**
	 * `clear` removes the icon, `visible` shows the spinner, and otherwise a check or a cross
	 * shows by `match`.
	 */
	private void updateUserNameIcon(boolean visible, boolean match, boolean clear) {
		if (clear) {
			mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_NONE);
		} else if (visible) {
			// The spinner is shown only if the drawable can animate; otherwise the icon is
			// removed.
			if (indeterminateDrawable instanceof Animatable) {
				((Animatable) indeterminateDrawable).start();
				mUserNameTextInput.setEndIconDrawable(indeterminateDrawable);
				mUserNameTextInput.setEndIconTintList(ContextCompat.getColorStateList(this, R.color.color_accent));
				mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
			} else {
				mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_NONE);
			}
		} else {
			if (match) {
				mUserNameTextInput.setEndIconDrawable(R.drawable.ic_action_check_circle_24dp);
				mUserNameTextInput.setEndIconTintList(ContextCompat.getColorStateList(this, R.color.color_tint_active));
			} else {
				mUserNameTextInput.setEndIconDrawable(R.drawable.ic_action_cross_circle_24dp);
				mUserNameTextInput.setEndIconTintList(ContextCompat.getColorStateList(this, R.color.color_tint_expired));
			}
			mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
		}

		// The next button is enabled only when a name was confirmed available, so every other
		// state keeps step 1 from submitting.
		mSubmitFab.setEnabled(match);
	}

	@Override
	public void showAvailability(String userName, int availability) {
		Bundle event = new Bundle();
		event.putInt("availability", availability);
		event.putString("username", userName);
		event.putString("origin", "sv_sign_up_username");
		// The analytics event is sent for every reply, including stale ones skipped below.
		analyticsTracker.trackFirebaseAmplitude(
				AnalyticsData.FirebaseEvent.ofNameAndBundle("username_availability_check", event),
				AnalyticsData.AmplitudeEvent.ofNameAndBundle("username_availability_check", event));
		// Drops replies for a name the user has since changed. For example, if "abc" was checked
		// and then "abcd" typed, the late reply for "abc" leaves the field alone.
		if (!TextUtils.equals(userName, this.userName)) return;
		if (Constants.IntFlags.isSet(availability)) {
			updateUserNameIcon(false, true, false);
			mUserNameTextInput.setErrorEnabled(false);
		} else {
			updateUserNameIcon(false, false, false);
			mUserNameTextInput.setError(getString(R.string.toast_user_name_taken));
		}
	}

	private void onReLoginConfirmed(DialogInterface dialogInterface, int i) {
		startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
	}

	private void onExitConfirmed(DialogInterface dialogInterface, int i) {
		// Finishes this activity and those below it in the same task, leaving the app.
		ActivityCompat.finishAffinity(this);
	}

	/**
	 * Nothing to do; the dialog closes itself when the button is pressed.
	 */
	private static void onExitDeclined(DialogInterface dialogInterface, int i) {
	}

}
