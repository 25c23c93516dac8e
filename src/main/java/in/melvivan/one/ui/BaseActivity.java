/*
 * Base class for the app's screens. It sets the content view from a layout id or a ViewBinding,
 * binds optional views, checks required intent extras and clamps the system font scale. While any
 * screen other than the launcher is resumed, it listens on the RxBus for unauthorized,
 * device-security, re-login and remote-config events, and shows blocking dialogs that clear the
 * user session when confirmed. The CompositeDisposable holding these subscriptions is disposed in
 * onPause and rebuilt in onPostCreate or onResume, so the listeners live only while the screen is
 * in front. A notification-opened extra in the launch intent is tracked, and its notification is
 * dismissed.
 */
package in.melvivan.one.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import browser.UrlOpener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lid.lib.LabelTextView;
import com.razorpay.Checkout;
import com.squareup.sqlbrite3.BriteDatabase;


import in.melvivan.data.AuthReLoginEvent;
import in.melvivan.data.DeviceSecurityEvent;
import in.melvivan.data.RemoteConfigReceivedEvent;
import in.melvivan.data.UnauthorizedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.AppDatabaseCallback;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.ui.fragment.HelpUsImproveScreens;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.EmulatorDetector;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.notifications.NotificationBuilder;
import in.melvivan.one.util.notifications.NotificationNavigatorKt;

import app.injection2.ActivityInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import messaging.NotificationMessage;
import tooltip.TooltipTarget;

import network.OkHttpClientProvider;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.query.GetNotificationsUseCase;

public abstract class BaseActivity extends AppCompatActivity implements TooltipTarget {

    static  {
        // Runs once, when the class is loaded, which is before any subclass inflates its layout.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Inject
    OkHttpClientProvider sessionManager;
    @Inject
    BriteDatabase database;
    @Inject
    ClearableCookieJar cookieJar;
    @Inject
    protected SocketHandler socketHandler;
    @Inject protected CacheSharedPreferences cachePreferences;
    @Inject protected ToastHelper displayHelper;
    @Inject
    protected RxBus rxBus;
    @Inject protected AnalyticsTracker analyticsTracker;
    @Inject protected ViewModelProvider.Factory viewModelFactory;
    @Inject GetNotificationsUseCase notificationRepository;
    @Inject RemoteConfigManager remoteConfigManager;

    // Only a few layouts carry the debug label, and the launcher sets none, so the binding is optional.
    @BindView(R.id.text_debug_label) @Nullable LabelTextView mDebugLabelView;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Holds every Rx subscription of this screen; it is null until onPostCreate, disposed on each
     * pause and recreated by ensureDisposables.
     */
    private CompositeDisposable disposables;

    /**
     * One field shared by the login-again, unauthorized and re-login dialogs, so only one of them
     * can be showing at a time.
     */
    private AlertDialog alertDialog;
    /**
     * startTime is set on each resume and pausedTime on each pause, both as
     * System.currentTimeMillis values.
     */
    public long startTime = 0, pausedTime = 0;
    protected boolean updateRequired = false;

    /**
     * Returns the binding whose root becomes the content view, or null when none is used.
     */
    protected ViewBinding getContentViewProvider() {
        // onCreate uses this only when getLayoutResId is not positive, and calls it twice there:
        // once to test it and once for the root.
        return null;
    }

    @Override
    public boolean isTooltipShown(String title) {
        return false;
    }

    @Deprecated
    protected int getLayoutResId() {
        // The default of -1 makes onCreate skip setContentView(int) and fall back to
        // getContentViewProvider.
        return -1;
    }

    /**
     * Keys that must be present in the launch intent; returning an empty array turns the check
     * off.
     */
    protected abstract String[] getRequiredExtraKeys();



    private void showLoginAgainDialog() {
        if (!isFinishing()) {
            // Nothing happens while the activity is finishing or while another session dialog is
            // showing, so repeated events don't stack dialogs; the dialog is not cancelable, so
            // only OK closes it.
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_login_again))
                        .setMessage(getResources().getString(R.string.dialog_msg_login_again))
                        .setCancelable(false)
                        .setPositiveButton(
                                getResources().getString(R.string.dialog_action_ok),
                                this::onLoginAgainConfirmed)
                        .create();
                alertDialog.show();
            }
        }
    }

    public ActivityInjector getActivityComponent() {
        // Asks the application for a new injector on each call; subclasses call inject on the
        // result themselves.
        return FrontPageApplication.fromContext(this).buildActivityComponent(this);
    }

    @Override
    public void observeTargetNotifications(Flowable<NotificationMessage> flowable) {
        // Needs disposables to exist already, which first happens in onPostCreate; the
        // subscription ends at the next onPause.
        disposables.add(
                flowable.subscribe(BaseActivity::logTargetNotification, BaseActivity::logTargetNotificationError)
        );
    }

    @Override
    public void observeFcmNotifications(Flowable<NotificationMessage> flowable) {
        disposables.add(flowable
                .subscribe(BaseActivity::logFcmNotification, BaseActivity::logMismatchError));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A positive layout id takes precedence, and otherwise the binding root is used; if
        // neither is supplied, no content view is set here.
        if (getLayoutResId() > 0) {
            setContentView(getLayoutResId());
        } else if (getContentViewProvider() != null) {
            setContentView(getContentViewProvider().getRoot());
        }
        // Binding comes after the content view exists; the debug label is optional, so a layout
        // without it leaves the field null.
        unbinder = ButterKnife.bind(this);
        String name = "";
        try {
            final String[] required = getRequiredExtraKeys();
            // Stops at the first missing key and keeps it in name for the log. On an emulator the
            // screen finishes; on a device the failure is only reported and the activity keeps
            // running.
            for (String key : required) {
                if (!getIntent().hasExtra(key)) {
                    name = key;
                    throw new IllegalArgumentException("Activity " + this + " does not have required intent fields");
                }
            }
        } catch (Exception e) {
            if (EmulatorDetector.isEmulator(this)) {
                FirebaseCrashlytics.getInstance().log("E/BaseActivity: Emulator Detected - " + e);
                FirebaseCrashlytics.getInstance().recordException(e);
                finish();
            } else {
                FirebaseCrashlytics.getInstance().log("E/BaseActivity: Missing intent `"+name+"` from "+getClass().getSimpleName());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    @Override
    protected void attachBaseContext(Context contextWrapper) {
        Float fontScale = null;
        try {
            // getFloat throws when the setting is absent, which leaves fontScale null, so no
            // override is applied.
            fontScale = Settings.System.getFloat(contextWrapper.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Clamps the scale to between 0.8 and 1.3: for example 1.5 becomes 1.3 and 0.5 becomes
        // 0.8, while 1.0 leaves the configuration unchanged.
        if (fontScale != null && (fontScale < 0.8 || fontScale > 1.3)) {
            Configuration configuration = new Configuration(contextWrapper.getResources().getConfiguration());
            if (fontScale < 0.8) {
                configuration.fontScale = 0.8f;
            } else if (fontScale > 1.3) {
                configuration.fontScale = 1.3f;
            }
            applyOverrideConfiguration(configuration);
        }
        super.attachBaseContext(contextWrapper);
    }

    @Override
    protected void onDestroy() {
        // Releases any subscriptions still open, dismisses the shared dialog so it does not
        // outlive the window, and then clears the ButterKnife bindings.
        DisposableUtils.dispose(disposables);

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The application flag is false while a BaseActivity is resumed and set back to true when
        // it pauses.
        FrontPageApplication.sDefaultEnabled = true;

        // A disposed CompositeDisposable disposes anything added to it later, which is why
        // onResume calls ensureDisposables to get a fresh one.
        DisposableUtils.dispose(disposables);

        pausedTime = System.currentTimeMillis();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // onPostCreate runs before onResume, so the notification fetch below needs the composite
        // created here.
        ensureDisposables();

        Intent intent = getIntent();
        if (intent == null) return;

        if (intent.hasExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE")) {
            Bundle bundle = intent.getBundleExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE");
            // The open time is added to the notification bundle before the bundle is tracked on
            // all channels.
            bundle.putLong("message_opened_time", System.currentTimeMillis());
            Logger.debug("Notification Open Event -> %s", BundleJsonUtils.toJsonString(bundle));

            analyticsTracker.trackEventOnAllChannels(AnalyticsData.FirebaseEvent.ofNameAndBundle("notification_opened", bundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("notification", "notification_opened", BundleJsonUtils.toJsonString(bundle)),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("notification_opened", bundle));

            int notifyKey = bundle.getInt("notify_key", 0);
            int messageNotifyType = bundle.getInt("message_notify_type", 0);
            // notify_key defaults to 0, so a bundle without it takes the single-notification path.
            // For example, notify_key -1 with grouped_notice_type [3, 5] queries types 3 and 5,
            // and without that list a message_notify_type of 2 queries [2].
            if (notifyKey < 0) {
                // Grouped notification: collect its notification types
                List<Integer> notifyTypes = new ArrayList<>();
                ArrayList<Integer> groupedNoticeType = bundle.getIntegerArrayList("grouped_notice_type");
                if (groupedNoticeType != null) {
                    notifyTypes.addAll(groupedNoticeType);
                } else {
                    notifyTypes.add(messageNotifyType);
                }
                // Results are delivered on the io scheduler, so tracking and dismissal run off the
                // main thread; the subscription is dropped if the screen pauses before the result
                // arrives.
                disposables.add(notificationRepository.execute(new GetNotificationsUseCase.Request(notifyTypes.toArray(new Integer[0])))
                        .observeOn(Schedulers.io())
                        .subscribe(feedItemList -> handleUnreadNotifications(intent, feedItemList), BaseActivity::logNotificationFetchError)
                );
            } else {
                NotificationBuilder.dismissNotification(this, intent, notificationRepository);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        FrontPageApplication.sDefaultEnabled = false;
        // The launcher is recognised by comparing the simple class name with LauncherActivity.TAG,
        // ignoring case; it gets neither the security check nor the event listeners.
        if (!getClass().getSimpleName().equalsIgnoreCase(LauncherActivity.TAG)) {
            // On a device that is not secured, the login-again dialog comes back at every resume.
            if (!cachePreferences.isDeviceSecured()) {
                showLoginAgainDialog();
            }

            // Needed because onPause disposed the previous composite.
            ensureDisposables();

            // Events are moved to the main thread because the handlers open dialogs.
            disposables.add(
                    rxBus.observeLive(UnauthorizedEvent.class).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onUnauthorizedEvent, BaseActivity::logUnauthorizedError)
            );
            disposables.add(
                    rxBus.observeLive(DeviceSecurityEvent.class).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onDeviceSecurityEvent, BaseActivity::logDeviceSecurityError)
            );
            disposables.add(
                    rxBus.observeLive(AuthReLoginEvent.class).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onAuthReLoginEvent, BaseActivity::logAuthReLoginError)
            );

            // There is no observeOn(mainThread) here, so checkForceUpdate runs on whichever thread
            // delivers the event.
            disposables.add(rxBus.observeLive(RemoteConfigReceivedEvent.class)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe(this::onRemoteConfigReceived, BaseActivity::logRemoteConfigError));
        }

        startTime = System.currentTimeMillis();
        Logger.debug("Started at time %s - %s", DateFormatUtil.formatDate(new Date(startTime), "yyyy-MM-dd HH:mm:ss"), getLocalClassName());

    }

    private void onLoginAgainConfirmed(DialogInterface dialog, int which) {
        // A full logout that clears the database, the preferences and the session, and then opens
        // the phone-number screen.
        clearUserSession(true, true, true);
        startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
        alertDialog.dismiss();
    }

    /**
     * Each flag acts on its own. For example, (true, true, false), used on unauthorized, wipes the
     * data and preferences but does not call sessionManager.refresh.
     */
    public void clearUserSession(boolean clearDatabase, boolean isClearPrefs, boolean reInitSocket) {
        if (clearDatabase) {
            FrontPageApplication.fromContext(this).scheduleFcmDelete();

            analyticsTracker.resetSession();
            cookieJar.clear();
            socketHandler.disconnect();
            AppDatabaseCallback.createTables(database.getWritableDatabase());
            sessionManager.clear();
            Checkout.clearUserData(this);
            try {
                // A failure to cancel notifications is reported and does not skip the steps that
                // follow.
                final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancelAll();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("E/BaseActivity: Crashed - NotificationManager");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (isClearPrefs) {
            cachePreferences.clearConfiguredKeys();
        }
        if (reInitSocket) {
            sessionManager.refresh();
        }
    }

    // Makes the window ignore touch input
    public void keepScreenOn() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void allowScreenOff() {
        // Undoes keepScreenOn, so the window accepts touches again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    protected void checkForceUpdate() {
        // The remote value is compared with the fixed 265: a value of 266 or more sets
        // updateRequired and opens ForceAppUpdateActivity, and 265 or less clears it.
        updateRequired = remoteConfigManager.getConfigInt("last_supported_version") > 265;
        if (updateRequired) startActivity(new Intent(this, ForceAppUpdateActivity.class));
    }

    protected void openFeedbackScreen(HelpUsImproveFeedBackMetaData metaData) {
        // The screenshot can be missing, in which case the feedback screen receives a null string.
        Uri uri = ViewExtensionFunctionsKt.captureActivityScreenshot(this);
        String screenShotUri = null;
        if (uri != null) {
            screenShotUri = uri.toString();
        }
        ContainerActivityScreens.ContainerHelpAndSupport screen = new ContainerActivityScreens.ContainerHelpAndSupport(new HelpUsImproveScreens.DefaultFeedbackScreen(
                screenShotUri, metaData, 1
        ));

        startActivity(ContainerActivity.createIntent(this, screen));
    }

    protected void openUrl(String uriString) {
        openUrlWithOptions(uriString, false);
    }

    protected void openUrlWithOptions(String uriString, boolean hideAction) {
        UrlOpener.openWithOptions(this, Uri.parse(uriString), hideAction);
    }

    protected void openDisclaimer() {
        UrlOpener.open(this, Uri.parse("https://docs.example/disclaimer"));
    }

    public void showBottomSheetOnce(String bottomSheetName, BottomSheetDialogFragment bottomSheetDialogFragment) {
        // The name doubles as the fragment tag, so a sheet already added under that tag is not
        // shown again.
        if (getSupportFragmentManager().findFragmentByTag(bottomSheetName) == null) {
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetName);
        }
    }


    private void ensureDisposables() {
        // Skip if already created
        if (disposables != null && !disposables.isDisposed()) return;
        disposables = new CompositeDisposable();
    }

    private void trackNotificationGroupOpened(List<FeedItem> notifications) {
        // Sends one event per feed item to Firebase and Amplitude.
        for (FeedItem singleNotificationModel : notifications) {
            Bundle model = NotificationNavigatorKt.createNotificationBundle(singleNotificationModel.getId(), false, singleNotificationModel.getFlags(), "undefined", singleNotificationModel.getSource(), 1, null, singleNotificationModel.getTitle());
            analyticsTracker.trackEventWithAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("notification_group_opened", model),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("notification_group_opened", model));
        }
    }

    private static void logFcmNotification(NotificationMessage eventBusMessage) throws Throwable {
        Logger.debug("FCM Notification: BaseActivity %s", eventBusMessage.getMessage());
    }

    private static void logMismatchError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Failed onMismatchTargetNotification error");
    }

    private static void logNotificationFetchError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Error in fetching Notifications from Db");
    }

    private static void logTargetNotification(NotificationMessage eventBusMessage) throws Throwable {
        Logger.debug("onTargetNotification %s", eventBusMessage.getMessage().toString());
    }

    private static void logTargetNotificationError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Failed onTargetNotification error");
    }

    private void handleUnreadNotifications(Intent intent, List<FeedItem> feedItems) throws Throwable {
        // The group is tracked before its notification is dismissed.
        trackNotificationGroupOpened(feedItems);
        Logger.debug("Fetching unread notifications from Db");
        NotificationBuilder.dismissNotification(
                BaseActivity.this, intent, notificationRepository
        );
    }

    private void onUnauthorizedEvent(UnauthorizedEvent event) throws Throwable {
        showUnauthorizedDialog(event.getMessage());
    }

    private void showUnauthorizedDialog(String message) {
        if (!isFinishing()) {
            if (alertDialog == null || !alertDialog.isShowing()) {
                // Falls back to the default text when the message is empty or is exactly
                // "Unexpected error!!".
                String dialogMessage = TextUtils.isEmpty(message) || message.equals("Unexpected error!!") ? getString(R.string.dialog_msg_un_authorized) : message;
                alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_un_authorized))
                        .setMessage(dialogMessage)
                        .setCancelable(false)
                        .setPositiveButton(
                                getResources().getString(R.string.dialog_action_ok),
                                this::onUnauthorizedConfirmed)
                        .create();
                alertDialog.show();
            }
        }
    }

    private static void logUnauthorizedError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Error in showing UnAuthorized Prompt");
    }

    private void onUnauthorizedConfirmed(DialogInterface dialog, int which) {
        // Clears the session without a refresh, and finishAffinity then closes this task's
        // activities; the re-login flows instead open the phone-number screen.
        clearUserSession(true, true, false);
        alertDialog.dismiss();
        androidx.core.app.ActivityCompat.finishAffinity(this);
    }

    private void onDeviceSecurityEvent(DeviceSecurityEvent event) throws Throwable {
        showLoginAgainDialog();
    }

    private static void logDeviceSecurityError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Error in showing DeviceSecurity Prompt");
    }

    private void onAuthReLoginEvent(AuthReLoginEvent event) throws Throwable {
        showAuthReLoginDialog();
    }

    private static void logAuthReLoginError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Error in showing AuthReLogin Prompt");
    }

    private void showAuthReLoginDialog() {
        if (!isFinishing()) {
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_auth_re_login))
                        .setMessage(getResources().getString(R.string.dialog_msg_auth_re_login))
                        .setCancelable(false)
                        .setPositiveButton(
                                getResources().getString(R.string.dialog_action_ok),
                                this::onAuthReLoginConfirmed)
                        .create();
                alertDialog.show();
            }
        }
    }

    private void onAuthReLoginConfirmed(DialogInterface dialog, int which) {
        clearUserSession(true, true, true);
        startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
        alertDialog.dismiss();
    }

    private void onRemoteConfigReceived(RemoteConfigReceivedEvent event) throws Throwable {
        // Skipped on the update screen itself, so a config event cannot open
        // ForceAppUpdateActivity on top of itself.
        if (!(this instanceof ForceAppUpdateActivity)) {
            checkForceUpdate();
        }
    }

    private static void logRemoteConfigError(Throwable throwable) throws Throwable {
        Logger.error(throwable, "Error in RemoteConfigReceived");
    }

}
