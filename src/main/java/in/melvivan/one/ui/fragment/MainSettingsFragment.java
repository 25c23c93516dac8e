/*
 * Builds the main settings list from an XML resource stored in a private preferences file, removes
 * categories based on stored session state, and routes user actions to other screens, static
 * pages, a logout flow and debug helpers. Taps reach onPreferenceClick, which starts activities or
 * runs helpers such as logOut and getAndCopyInstallationToken. Value changes reach
 * onSharedPreferenceChanged, which changes the locale, pushes a setting to the server or toggles
 * the socket. Rx work from both paths goes into one CompositeDisposable that initDisposables
 * recreates on demand and onDestroy disposes. After onLogoutSuccess sets mIsLoggedOut, the change
 * listener ignores every further write.
 */
package in.melvivan.one.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.JsonObject;

import app.query.ClockQueries;
import app.query.ProfilePresenter;
import app.query.SetAccountPrivacyUseCase;


import in.melvivan.data.PrimaryLangChangedEvent;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.AddPhoneNumberActivity;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.BlockedUsersActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.SocialAuthorizationActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.notifications.NotificationDBHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import logging.Logger;

import netlog.NetworkLogActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import browser.UrlOpener;

import work.WorkScheduler;

/**
 * Settings screen backed by the "in.melvivan.one.pref" file. It reacts to taps on rows through
 * onPreferenceClick and to stored value changes through onSharedPreferenceChanged.
 */
public class MainSettingsFragment extends PreferenceFragmentCompat implements IFragment,
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {


    private static final String FRAGMENT_NAME = "MainSettings";
    /**
     * Kept so onDestroy can dismiss a logout dialog that is still showing, which would otherwise
     * outlive the fragment's window.
     */
    private AlertDialog mAlertDialog;
    /**
     * This and the other package-private collaborators below are assigned by the inject call in
     * onCreateView, not in the constructor.
     */
    AnalyticsTracker mAnalyticsTracker;
    CacheSharedPreferences mCacheSharedPreferences;
    /**
     * Holds the settings-update and logout subscriptions; null until initDisposables first runs,
     * and disposed in onDestroy.
     */
    private CompositeDisposable mDisposables;
    LocaleHelper mLocaleHelper;
    /**
     * Its loadToday stream is what logOut subscribes to before the session is cleared.
     */
    ClockQueries mLogoutUseCase;
    NotificationDBHelper mNotificationDBHelper;
    RxBus mRxEventBus;
    SetAccountPrivacyUseCase mSetAccountPrivacyUseCase;
    SocketHandler mSocketHandler;
    ToastHelper mToastHandler;
    /**
     * Sends the changed social-forwards setting from onSharedPreferenceChanged.
     */
    ProfilePresenter mUpdateSettingsUseCase;

    /**
     * Set in onLogoutSuccess just before the session is cleared; once true,
     * onSharedPreferenceChanged returns at once for every key.
     */
    private boolean mIsLoggedOut;

    public MainSettingsFragment() {
        mIsLoggedOut = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Injection runs before the list view is built, but PreferenceFragmentCompat calls
     * onCreatePreferences from onCreate, earlier, so code there may use injected fields only
     * inside click callbacks that run later.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent zero-height divider removes the lines the list would draw between rows.
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        setDividerHeight(0);
        // From here until onDestroy, each write to the backing file, from this screen or from
        // other code using the same preferences, reaches onSharedPreferenceChanged.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Name and mode must be set before addPreferencesFromResource, so the inflated rows read
        // and write this private file instead of the default preferences.
        getPreferenceManager().setSharedPreferencesName("in.melvivan.one.pref");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        // The same instance is captured by the ghost-user click listener below.
        final SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        addPreferencesFromResource(R.xml.fragment_main_settings);
        // Root screen used to drop whole categories; right after it, the primary-language row is
        // always removed from the general category.
        PreferenceScreen mainSettingsScreen = (PreferenceScreen) findPreference("PREF_KEY_SCREEN_MAIN_SETTINGS");
        ((PreferenceCategory) findPreference("PREF_KEY_CATEGORY_GENERAL_SETTINGS"))
                .removePreference(getPreferenceManager().findPreference("PREF_KEY_PRIMARY_LANG"));
        // A null default makes a missing token fail the TextUtils.isEmpty check below, just as an
        // empty string does.
        String _accessToken = prefs.getString("PREF_KEY_ACCESS_TOKEN", null);
        int _employerUserId = prefs.getInt("PREF_KEY_EMPLOYER_USER_ID", 0);
        // Both conditions are needed to hide the account and miscellaneous categories: a token
        // with employer id 0, the default when unset, keeps them, and so does id 42 with an empty
        // token.
        if(!TextUtils.isEmpty(_accessToken) && _employerUserId > 0) {
            mainSettingsScreen.removePreference(findPreference("PREF_KEY_CATEGORY_ACCOUNT_SETTINGS"));
            mainSettingsScreen.removePreference(findPreference("PREF_KEY_CATEGORY_MISCELLANEOUS_SETTINGS"));
        }
        PreferenceCategory supportCategory = (PreferenceCategory)
                findPreference("PREF_KEY_CATEGORY_SUPPORT_SETTINGS");
        String tAccessToken = prefs.getString("PREF_KEY_TEMP_ACCESS_TOKEN", null);
        String tUsername = prefs.getString("PREF_KEY_TEMP_SIGNED_IN_USER", null);
        // A temporary session counts only when both the temp token and the temp username are
        // non-empty.
        boolean hasTempUser = !TextUtils.isEmpty(tAccessToken) && !TextUtils.isEmpty(tUsername);
        // The support category stays if the stored role is at least 9 or a temporary session
        // exists; with no stored role the default 1 removes it. Example: role 9 with no temp
        // session keeps the category but drops the proxy-reset row, while a temp session with role
        // 1 keeps both rows.
        if (prefs.getInt("PREF_KEY_USER_ROLE", 1) >= 9 || hasTempUser) {
            Preference proxyReset = getPreferenceManager().findPreference("PREF_KEY_PROXY_RESET");
            if (hasTempUser) {
                proxyReset.setOnPreferenceClickListener(this);
            } else {
                supportCategory.removePreference(proxyReset);
            }

            // The installation-token row gets the listener in both cases that keep the category.
            getPreferenceManager().findPreference("PREF_KEY_FB_INSTALLATION_TOKEN").setOnPreferenceClickListener(this);
        } else {
            mainSettingsScreen.removePreference(supportCategory);
        }

        // The debug category is removed unconditionally, so none of its rows appear in this list.
        mainSettingsScreen.removePreference((PreferenceCategory) findPreference("PREF_KEY_CATEGORY_DEBUG_SETTINGS"));
        // Some of these keys may no longer have rows after the removals above; the helper
        // tolerates that per key.
        setOnPreferenceClickListener("PREF_KEY_NOTIFICATION_ISSUE", "PREF_KEY_EDIT_PROFILE",
                "PREF_KEY_CONTACT_INFORMATION", "PREF_KEY_BLOCKED_USERS",
                "PREF_KEY_FOLLOWING_USER", "PREF_KEY_INBOX_SETTINGS", "PREF_KEY_ABOUT_FRONT_PAGE",
                "PREF_KEY_PRIVACY_POLICY", "PREF_KEY_TERMS_OF_USE", "PREF_KEY_CONTENT_POLICY",
                "PREF_KEY_SOCIAL_AUTHORIZATION", "PREF_KEY_BROKERAGE_INTEGRATION", "PREF_KEY_PURCHASES",
                "PREF_KEY_CREDITS", "PREF_LOG_OUT");
        Preference aboutPreference = getPreferenceManager().findPreference("PREF_KEY_ABOUT");
        if(aboutPreference != null) {
            aboutPreference.setSummary("16.2.2 (265)");
            // Tapping the version ten times toggles the ghost user flag
            aboutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                // The counter lives in this listener instance, so it persists across taps but
                // starts again at zero whenever the preferences are rebuilt.
                int clickCount = 0;
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Taps one to nine return false; the tenth flips the stored flag, shows one of
                    // two snackbars, resets the count and returns true, so tap twenty flips it
                    // back.
                    if (++clickCount >= 10) {
                        if (prefs.getBoolean("PREF_KEY_IS_GHOST_USER", false)) {
                            prefs.edit().putBoolean("PREF_KEY_IS_GHOST_USER", false).apply();
                            mToastHandler.showSnackbarWithDurationNow("¯\\_(ツ)_/¯", 1);
                        } else {
                            prefs.edit().putBoolean("PREF_KEY_IS_GHOST_USER", true).apply();
                            mToastHandler.showSnackbarWithDurationNow("¯\\(°_o)/¯", 1);
                        }
                        clickCount = 0;
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, not only on first creation, so returning from a screen launched
        // here counts as another view.
        mAnalyticsTracker.trackScreenViewBundle("main_settings", getScreenView(), requireActivity().getLocalClassName(), AnalyticsTracker.emptyBundle());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Screen-view name passed to the tracker in onResume.
     */
    public String getScreenView() {
        return "sv_main_settings";
    }

    @Override
    public void onDestroy() {
        if(mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        // Paired with the registration in onViewCreated; stops change callbacks before the
        // subscriptions are disposed and the fragment goes away.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
        // Ends any pending settings update or logout request; initDisposables builds a new
        // container if one is needed again.
        DisposableUtils.dispose(mDisposables);
    }

    /**
     * Does nothing; this fragment releases its subscriptions in onDestroy instead.
     */
    @Override
    public void dispose() {
    }

    @Override
    public void setTitle() {
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Keys are matched exactly; a handled key returns true so the click counts as consumed,
        // and any other key falls through to false.
        switch (preference.getKey()) {
            case "PREF_KEY_EDIT_PROFILE":
                startActivity(EditProfileActivity.newDefaultIntent(requireActivity()));
                return true;
            case "PREF_KEY_CONTACT_INFORMATION":
                startActivity(AddPhoneNumberActivity.newIntent(requireActivity(), false, false));
                return true;
            case "PREF_KEY_NOTIFICATION_ISSUE":
                startActivity(BatteryOptimizationActivity.newIntent(requireActivity(), false));
                return true;
            case "PREF_KEY_BLOCKED_USERS":
                startActivity(BlockedUsersActivity.newIntent(requireActivity()));
                return true;
            case "PREF_KEY_INBOX_SETTINGS":
                    startActivity(SettingsActivity.createIntent(requireActivity(), 451));
                return true;
            case "PREF_KEY_ABOUT_FRONT_PAGE":
                // Each static page opens through openStaticLink with a fixed address.
                openStaticLink("https://app.example/s/about");
                return true;
            case "PREF_KEY_TERMS_OF_USE":
                openStaticLink("https://app.example/s/terms");
                return true;
            case "PREF_KEY_PRIVACY_POLICY":
                openStaticLink("https://app.example/s/privacy");
                return true;
            case "PREF_KEY_CONTENT_POLICY":
                openStaticLink("https://app.example/s/content-policy");
                return true;
            case "PREF_KEY_PURCHASES":
                startActivity(ContainerActivity.createIntent(requireActivity(), ContainerActivityScreens.ContainerPremiumInvoice.INSTANCE));
                return true;
            case "PREF_KEY_CREDITS":
                startActivity(CreditsActivity.newIntent(requireActivity()));
                return true;
            case "PREF_KEY_SOCIAL_AUTHORIZATION":
                startActivity(SocialAuthorizationActivity.createIntent(requireActivity()));
                return true;
            // Logging out first records the tap to both analytics back ends, then asks for
            // confirmation; only the Yes button calls logOut.
            case "PREF_LOG_OUT":
                Bundle bundle1 = new Bundle();
                bundle1.putString("item_variant", "logout_click");
                mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("nav_drawer", bundle1), AmplitudeEvent.ofNameAndBundle("nav_drawer", bundle1));
                // The dialog is built inside this callback so it uses the host activity as its
                // context.
                ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, activity -> {
                    // Not cancelable, so back or an outside tap cannot close it; the user must
                    // choose Yes or No.
                    mAlertDialog = new AlertDialog.Builder(activity, R.style.DialogAlertStyle)
                            .setMessage(getResources().getString(R.string.dialog_msg_logout))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.dialog_button_yes), (dialog, id) -> logOut())
                            .setNegativeButton(getResources().getString(R.string.dialog_button_no), (dialog, id) -> { })
                            .create();

                    // Showing is skipped while the host is finishing, since a dialog cannot attach
                    // to a closing window.
                    if(!activity.isFinishing()) {
                        mAlertDialog.show();
                    }
                    return Unit.INSTANCE;
                });
                return true;
            // Proxy reset restores the temporary session, reinitialises analytics with it, clears
            // the current session when hosted by SettingsActivity, then relaunches the app.
            case "PREF_KEY_PROXY_RESET":
                mCacheSharedPreferences.restoreTempSession();
                mAnalyticsTracker.initialize();

                if(requireActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) requireActivity()).clearUserSession(true, false, false);
                }
                restartApp();
                return true;
            case "PREF_KEY_NOTIFICATION_LOGGING":
                mNotificationDBHelper.triggerNotificationLogging();
                return true;
            case "PREF_KEY_AD_DEBUG":
                // Errors from opening the inspector appear as a short toast with their message.
                MobileAds.openAdInspector(requireActivity(), error -> Toast.makeText(requireActivity(), error.getMessage(), Toast.LENGTH_SHORT).show());
                return true;
            case "PREF_KEY_FB_INSTALLATION_TOKEN":
                getAndCopyInstallationToken();
                return true;
            case "PREF_KEY_BROKERAGE_INTEGRATION":
                startActivity(SettingsActivity.createIntent(requireActivity(), 453));
                return true;
            case "PREF_KEY_NETWORK_LOGGING":
                startActivity(NetworkLogActivity.newIntent(requireActivity()));
                return true;
        }
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys without a row on this screen are ignored, as are all changes after logout.
        final Preference preference = findPreference(key);
        if (preference == null || mIsLoggedOut) {
            return;
        }

        if (preference.getKey().equals("PREF_KEY_PRIMARY_LANG")){
            ListPreference listPreference = (ListPreference)preference;
            // Entry is the label shown to the user and value is the stored locale code, both taken
            // from the row's current selection.
            final String langName = listPreference.getEntry().toString();
            final String langLocale = listPreference.getValue();
            Logger.info("Current primary Lang : %s - %s", langName, langLocale);
            // update primary lang and recreate screen
            mCacheSharedPreferences.setPrimaryLang(langLocale);
            mLocaleHelper.setLocale(langLocale);
            // Recreation happens only while an activity is attached; the change event is published
            // either way.
            if (getActivity() != null && !isDetached()) {
                requireActivity().recreate();
            }
            // Notify subscribers of the change
            mRxEventBus.publish(new PrimaryLangChangedEvent());
        }

        if (preference.getKey().equals("PREF_KEY_AUTO_SOCIAL_FORWARDS")) {
            JsonObject requestParameters = new JsonObject();
            // Example: key PREF_KEY_AUTO_SOCIAL_FORWARDS becomes setting AUTO_SOCIAL_FORWARDS, and
            // a stored true, also the default when absent, becomes 1, giving the body
            // {"AUTO_SOCIAL_FORWARDS": 1}.
            final String settingName = key.replace("PREF_KEY_", "");
            final int settingValue = (preference.getSharedPreferences().getBoolean(key, true)) ? 1 : 0;
            requestParameters.addProperty(settingName, settingValue);
            // The container may be null on first use or already disposed, so it is recreated
            // before the request is added.
            initDisposables();
            // The request runs on the io scheduler and its result is handled on the main thread,
            // where the analytics and toast calls happen.
            mDisposables.add(mUpdateSettingsUseCase.execute(new ProfilePresenter.Params(requestParameters))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                                    // On success the change is tracked, for example item_name
                                    // auto_social_forwards with value 1 and the label
                                    // "auto_social_forwards - 1".
                                    Bundle bundel = new Bundle();
                                    bundel.putString("origin", "main_settings");
                                    bundel.putString("item_name", settingName.toLowerCase());
                                    bundel.putInt("value", settingValue);
                                    mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("setting_change", bundel),
                                            AnalyticsEvent.ofCategoryActionLabel("main_settings", "setting_change", settingName.toLowerCase() + " - " + settingValue));
                            },
                            throwable -> {
                                // On failure the error is converted once, logged with a fixed
                                // message and shown to the user; the stored preference keeps its
                                // new value.
                                ErrorResponse errorModel = ErrorUtils.toErrorInfo(throwable);
                                Logger.error(throwable, ErrorUtils.formatError(errorModel, "Failed to update setting!"));
                                mToastHandler.handleResponse(errorModel);
                            }));
        }

        if (preference.getKey().equals("PREF_KEY_IS_SOCKET_ENABLED")) {
            // Work is rescheduled on every toggle, with the application context so it does not
            // hold the activity.
            WorkScheduler.schedule(requireActivity().getApplicationContext());
            // A missing value counts as enabled because of the true default.
            final boolean isSocketEnabled = preference.getSharedPreferences().getBoolean(key, true);
            if (isSocketEnabled) {
                mSocketHandler.connect();
            } else {
                mSocketHandler.disconnect();
            }
        }
    }

    private void setOnPreferenceClickListener(String... preferenceKeys) {
        for (String preferenceKey : preferenceKeys) {
            try {
                // A lookup that finds no row throws here; catching per key lets the remaining keys
                // still get the listener.
                getPreferenceManager().findPreference(preferenceKey).setOnPreferenceClickListener(this);
            } catch (Exception e) {

            }
        }
    }

    private void openStaticLink(String url) {
        UrlOpener.open(requireActivity(), Uri.parse(url));
    }

    private void initDisposables() {
        // A disposed CompositeDisposable disposes anything added to it right away, so a fresh one
        // is made on first use or after onDestroy.
        if(mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    private void onLogoutSuccess() {
        // mIsLoggedOut is set before the session is cleared, so preference writes from then on
        // reach none of the change handlers; then the phone-number screen opens. Nothing happens
        // if the host is not a BaseActivity.
        ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, activity -> {
            if (activity instanceof BaseActivity) {
                mIsLoggedOut = true;
                ((BaseActivity) activity).clearUserSession(true, true, true);
                startActivity(AddPhoneNumberActivity.newIntent(activity, true, true));
            }
            return Unit.INSTANCE;
        });
    }

    private void logOut() {
        initDisposables();
        // subscribeOn moves the request to the io scheduler regardless of its position, and
        // observeOn puts every callback, including doOnError, on the main thread.
        mDisposables.add(mLogoutUseCase.loadToday(new ClockQueries.ClockArgs())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                    onLogoutSuccess();
                })
                .subscribe(
                        responseValue -> Logger.info("User Logged Out successfully!"),
                        throwable -> Logger.error(throwable, ErrorUtils.formatException(throwable, "Failed to process Logout")),
                        this::onLogoutSuccess
                ));
    }

    private void restartApp() {
        Intent intent = MainActivity.createIntent(requireActivity(), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Finishing first and overriding the transition on both sides of the relaunch makes the
        // switch a fade, together with the no-animation flag.
        requireActivity().finish();
        requireActivity().overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in);
        startActivity(intent);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void getAndCopyInstallationToken() {
        // A cached token is copied immediately; otherwise one is fetched and cached, and this
        // method calls itself so the second pass takes the copy branch.
        String token = mCacheSharedPreferences.getStringPref("PREF_KEY_FB_INSTALLATION_TOKEN");
        if(!TextUtils.isEmpty(token)) {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text_copied", token);
            clipboard.setPrimaryClip(clip);
            mToastHandler.showSnackbarNow(getString(R.string.toast_copied));
        } else {
            try {
                // getToken(false) returns the current token without forcing a refresh; the
                // listener runs later, after this method has returned.
                FirebaseInstallations.getInstance().getToken(false)
                        .addOnCompleteListener(taskK -> {
                            if (taskK.isSuccessful()) {
                                mCacheSharedPreferences.putStringPref("PREF_KEY_FB_INSTALLATION_TOKEN", taskK.getResult().getToken());
                                getAndCopyInstallationToken();
                            } else {
                                // A failed fetch only shows a snackbar; nothing is cached, so the
                                // next tap tries again.
                                mToastHandler.showSnackbarNow(getString(R.string.toast_invalid_fb_token));
                            }
                        });
            } catch (Exception e) {
                // Exceptions thrown while starting the request are reported to Crashlytics with a
                // fixed log line instead of propagating out of the click handler.
                FirebaseCrashlytics.getInstance().log("E/FrontPageApplication: Crashed - syncFirebaseInstallationToken");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
