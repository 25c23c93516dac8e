/*
 * Runs the home screen: on attach it updates launch bookkeeping in the preferences cache, sends
 * the push token and refreshes the auth token when needed, and subscribes to bus events that drive
 * the attached view. The caller sets the view and the injected collaborators, then calls attach,
 * and later detach, which passes the shared CompositeDisposable to DisposableUtils.dispose and
 * drops the view. checkAppUpdate and fetchChangelog choose which update or changelog prompt to
 * show, and tell the view through an integer update type given to showChangelog. Screen-view
 * events feed a per-session counter that gates both the app-rating prompt and the
 * notification-permission prompt.
 */
package app.presenter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.query.GetInboxMessageUseCase;
import app.query.AuthTokenRefresh;
import app.query.GetUserProfileUseCase;
import app.query.CountryQuery;
import app.query.GetNotificationsUseCase;
import app.query.ResetPortfolioUseCase;
import app.query.ItemRequest;
import app.query.ItemSearchApi;
import app.query.HealthQueries;
import app.query.GetUnReadChannelPostUseCase;
import app.query.AppRatingUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.SettingsQuery;
import app.query.AppConfigUseCase;
import app.query.SevenValueQuery;
import app.query.GetRecentPostsUseCase;
import app.query.SummaryApi;
import app.query.TagQuery;
import app.query.TokenPushRepository;

import in.melvivan.data.AppConstants;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.VersionData;
import in.melvivan.data.api.model.VersionDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.ConnectionStatusEvent;
import in.melvivan.data.CreateCommentEvent;
import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.InboxPageEvent;
import in.melvivan.data.PrimaryLangChangedEvent;
import in.melvivan.data.UpdateProfileEvent;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.AuthToken2;
import in.melvivan.one.model.AppVersionList;
import in.melvivan.one.model.SignUpWrapper;

import mapper.ProfileConverter;
import mapper.PortfolioConverter;
import mapper.ReferralItemMapper;
import mapper.UnreadCountConverter;
import mapper.VersionMapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

public class HomePresenter {
    /**
     * Counts ScreenViewedEvent deliveries for this presenter instance only; it is never persisted,
     * so it starts again at zero with each new presenter.
     */
    private int screenViewCount = 0;
    /**
     * Copy of the persisted launch count, read in attach after the increment, so it already
     * includes the current launch.
     */
    private int appOpenCount = 0;
    private int socketStatusCount = 0;
    private int badgeCount = 0;
    private int channelsCount = 0;
    private int localeCount = 0;
    private int tokenRefreshCount = 0;
    /**
     * Set in attach and gates the rating prompt in onScreenViewed; cleared once that prompt is
     * shown. Example: last rating 10 days ago with a minimum of 7 gives 10 >= 7, so true. A stored
     * rating time of 0 makes the elapsed days huge, so that also gives true.
     */
    private boolean notifyPermissionDue;

    /**
     * Holds the most recent mapped error from the device-version sync or locale update failures.
     */
    private ErrorResponse lastError;
    // Needed to manage dispose and jobs
    private CompositeDisposable disposables;

    // Use Cases
    TokenPushRepository authRepo;
    AuthTokenRefresh tokenRepo;
    AppRatingUseCase appRatingUseCase;
    GetUnReadChannelPostUseCase getUnReadChannelPostUseCase;
    GetInboxMessageUseCase getInboxMessageUseCase;
    HealthQueries onboardingRepo;
    SummaryApi updateRepo;
    GetNotificationsUseCase getNotificationsUseCase;
    GetUserProfileUseCase getUserProfileUseCase;
    SettingsQuery appConfigRepo;
    AppConfigUseCase appConfigUseCase;
    PortfolioConverter portfolioConverter;
    VersionMapper versionMapper;
    CountryQuery changelogRepo;
    GetRecentPostsUseCase getRecentPostsUseCase;
    ProfileConverter profileConverter;
    SevenValueQuery userChannelsUseCase;
    ItemRequest socketRepo;
    ResetPortfolioUseCase resetPortfolioUseCase;
    TagQuery localeRepo;
    ItemSearchApi userSocket;
    UnreadCountConverter unreadCountConverter;
    MuteFollowingUserUseCase muteFollowingUserUseCase;
    ReferralItemMapper referralItemMapper;

    // Data Controllers
    CacheSharedPreferences prefs;
    RxBus rxBus;
    RemoteConfigManager remoteConfig;

    // Leveraged by Presenter
    private HomeView view;

    public HomePresenter() {
    }

    /**
     * Builds a new composite only when none exists or the old one is disposed, so attach works
     * again after detach; a live composite keeps its running jobs.
     */
    private void resetDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void attach() {
        resetDisposables();

        // Runs on every attach, so reaching the home screen always marks onboarding as completed.
        prefs.markOnBoardCompleted();

        // increment the count of app launch
        prefs.incrementAppLaunchCount(1);

        // set first launch time
        if (prefs.getFirstLaunchTime() == 0) {
            // Only the first attach that finds a stored 0 records the time; later launches keep
            // that first value, which the rating check measures from.
            prefs.setFirstLaunchTime(System.currentTimeMillis());
        }

        // App Rating can be shown if last rating time is more than minimum days ago,
        // or rating dialog is available
        notifyPermissionDue = ((System.currentTimeMillis() - prefs.getLastAppRatingTime()) / DateUtils.DAY_IN_MILLIS) >= remoteConfig.getShowAppRatingMinDaysAgain()
                || prefs.isRatingDialogAvailable();

        // Read after incrementAppLaunchCount, so a first launch gives at least 1 here.
        appOpenCount = prefs.getAppLaunchCount();

        // Send FCM Token only if is is not registered OR new token is obtained
        if (prefs.isDeviceIdMissing() || prefs.needsFcmTokenSync()) {
            // The response is ignored and errors are only logged, so a failed push is retried on a
            // later attach only if the cache flags still ask for it.
            disposables.add(authRepo.sendToken(new TokenPushRepository.TokenPushRequest(prefs.getFcmToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomePresenter::onFcmTokenUpdated, HomePresenter::onFcmTokenError));
        }

        // Refreshes only when an expiry is stored (> 0) and it has already passed or is at most 30
        // whole days away. Example: 45 days ahead gives 45 > 30, so no refresh; 30.9 days ahead
        // truncates to 30, so refresh; any past expiry matches the first clause.
        if (prefs.getAuthExpiryTime() > 0 && (System.currentTimeMillis() - prefs.getAuthExpiryTime() > 0 ||
                ((prefs.getAuthExpiryTime() - System.currentTimeMillis()) / DateUtils.DAY_IN_MILLIS) <= 30)) {
            disposables.add(tokenRepo.refresh(new AuthTokenRefresh.RefreshParams(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomePresenter::onTokenRefreshed, HomePresenter::onTokenRefreshError));
        }

        // Subscribe to observe various events
        disposables.addAll(
                // update user locale if locale change is triggered
                rxBus.observeLive(PrimaryLangChangedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLocaleChanged, HomePresenter::onLocaleError),

                // observer user account changes
                rxBus.observeLive(UpdateProfileEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(this::shouldUpdateProfile)
                        .subscribe(this::onProfileUpdated,
                                HomePresenter::onUpdateProfileError),

                // observer user View of Contents
                rxBus.observeLive(ScreenViewedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onScreenViewed, HomePresenter::onScreenViewError),

                // observer Socket status changes
                rxBus.observeLive(ConnectionStatusEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSocketStatus, HomePresenter::onSocketStatusError),

                // observer Inbox Count changes
                rxBus.observeLive(InboxPageEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onBadgeCountChanged),

                // refresh user channels
                rxBus.observeLive(CreateCommentEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onChannelsChanged)
        );

        ProfileInfo userConfig = prefs.getUserMetaInfo();

        if (userConfig != null) {
            // A notify value of 1 means enabled, and any other value disables the setting; user()
            // is dereferenced without a null check.
            view.setNotificationsEnabled(userConfig.user().getNotify() == 1);
        }

        UserData cachedUser = prefs.getSignedInUser();

        if (cachedUser != null) {
            // Shows the cached user straight away; later UpdateProfileEvents for the same user
            // replace it through onProfileUpdated.
            view.showUser(cachedUser);
        }
    }

    /**
     * Disposes first so no callback reaches the view after it is cleared.
     */
    public void detach() {
        dispose(); // dispose background jobs and tasks
        this.view = null;
    }

    /**
     * Returns early before attach, or once the composite is disposed, so none of the prompts or
     * the sync below run in that state.
     */
    public void checkAppUpdate() {
        if (disposables == null || disposables.isDisposed()) {
            return;
        }

        // Below the minimum supported version, type 2 is shown on every call with no time limit.
        // Otherwise, below the maximum and at least a day after the stored skip time, type 1 is
        // shown and the timestamp is rewritten at once, so the next check measures from this
        // prompt.
        if (AppConstants.VERSION_CODE < remoteConfig.getMinSupportVersion()) {
            view.showChangelog(2, "");
        } else if (AppConstants.VERSION_CODE < remoteConfig.getMaxSupportVersion()
                && prefs.hasDaysPassedSince("PREF_KEY_LAST_SKIP_APP_UPDATE_TIME", 1)) {
            view.showChangelog(1, "");
            prefs.putLongPref("PREF_KEY_LAST_SKIP_APP_UPDATE_TIME", System.currentTimeMillis());
        }

        // If previous saved version is less than current version, then
        // show its Changelog and invalidate Device Version Sync
        if (prefs.getPreviousAppVersionCode() != 0 &&
                (prefs.getPreviousAppVersionCode() < AppConstants.VERSION_CODE)) {

            // Fetch Current Device Version Changelog
            fetchChangelog(5);

            // Clearing the flag makes the version sync at the end of this same call run for the
            // new version.
            prefs.setDeviceVersionSynced(false);
        }

        // Set Currently published Version as cache
        prefs.setPreviousAppVersionCode(AppConstants.VERSION_CODE);

        // Remove unwanted pref
        prefs.removeKeys("PREF_KEY_ON_BOARD_JOINED_COMMUNITIES", "PREF_KEY_ON_BOARD_FOLLOWED_PEOPLE",
                "PREF_KEY_IS_ON_BOARD_PENDING");

        // Sync Device Version with server
        if (!prefs.isDeviceVersionSynced() && prefs.getServerDeviceId() > 0) {
            // Runs only while unsynced and with a positive server device id. Success sets the
            // synced flag through markOnboardingSeen; a failure leaves it false, so the next
            // checkAppUpdate tries again.
            disposables.add(updateRepo.fetchSummary(new SummaryApi.SummaryParams(prefs.getServerDeviceId(), AppConstants.VERSION_CODE,
                    "16.2.2", prefs.getDeviceMetaInfo()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::markOnboardingSeen, this::onDeviceVersionSyncError));
        }
    }

    /**
     * Calls resetDisposables so it also works without a prior attach. Only type 5 sends a version
     * code, the cached previous one. checkAppUpdate calls this before overwriting that cache, so
     * with a previous code of 40 and a current code of 42 the request carries 40; other types send
     * null.
     */
    public void fetchChangelog(final int updateType) {
        resetDisposables();
        // Fetch remote Changelogs in background
        Integer versionCode = null;

        if (updateType == 5) {
            versionCode = prefs.getPreviousAppVersionCode();
        }
        Integer finalVersionCode = versionCode;
        // Both the result and the error path call showChangelog with the same updateType, so the
        // prompt appears even when the fetch fails.
        disposables.add(changelogRepo.findById(new CountryQuery.CountryParams(finalVersionCode))
                .observeOn(AndroidSchedulers.mainThread()) // main
                .subscribeOn(Schedulers.io()) // io
                .subscribe(r -> this.onChangelogLoaded(updateType, r), t -> this.onChangelogError(updateType, t))
        );
    }

    /**
     * Each version adds a dark-gray bold "Version <code>" header, then a blank line, the version
     * name, and another blank line. Two versions give two such blocks in response order. A null or
     * empty mapped result gives an empty body instead.
     */
    private void onChangelogLoaded(int updateType, AppVersionList response) throws Throwable {
        // Display app update Layout
        VersionDataWrapper result = versionMapper.map(response);

        if (result != null && !result.getVersions().isEmpty()) {
            // Build Styled Changelog from Raw
            SpannableStringBuilder changelog = new SpannableStringBuilder();
            for (VersionData changelogData : result.getVersions()) {
                // Start offset of this header, so the color and bold spans cover only "Version
                // <code>" and not the name text that follows.
                int ss = changelog.length();
                changelog.append("Version ").append(changelogData.getVersionCode());
                changelog.setSpan(new ForegroundColorSpan(Color.DKGRAY), ss, changelog.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                changelog.setSpan(new StyleSpan(Typeface.BOLD), ss, changelog.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                changelog.append("\n\n").append(changelogData.getName()).append("\n\n");
            }

            view.showChangelog(updateType, changelog);
        } else {
            view.showChangelog(updateType, "");
        }
    }

    /**
     * Falls back to an empty body so the prompt for this update type is still shown, and only logs
     * the failure.
     */
    private void onChangelogError(int updateType, Throwable t) throws Throwable {
        view.showChangelog(updateType, "");
        Logger.error(t, ErrorUtils.formatException(t, "Failed to fetch AppChangeLog"));
    }

    /**
     * The token push result is not used.
     */
    private static void onFcmTokenUpdated(AuthToken2 r) throws Throwable {
        // Do nothing
    }

    private static void onFcmTokenError(Throwable t) throws Throwable {
        Logger.error(t, ErrorUtils.formatException(t, "Error in updating device fcm token"));
    }

    /**
     * Records and logs the error without telling the view; the synced flag stays false.
     */
    private void onDeviceVersionSyncError(Throwable t) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to sync Device Version"));
    }

    private void onBadgeCountChanged(InboxPageEvent countHolder) throws Throwable {
        view.showBadgeCount(countHolder.getCount());
    }

    /**
     * Both counts come from the socket status event and go to the view unchanged.
     */
    private void onSocketStatus(ConnectionStatusEvent statusHolder) throws Throwable {
        view.showUnreadCounts(statusHolder.getUnreadCount(), statusHolder.getInboxCount());
    }

    private static void onSocketStatusError(Throwable t) throws Throwable {
        Logger.error(t, "Error in updating user socket status");
    }

    private static void onTokenRefreshed(SignUpWrapper r) throws Throwable {
        // Nothing to do
        Logger.info("Refreshed AuthToken successfully!");
    }

    private static void onTokenRefreshError(Throwable t) throws Throwable {
        Logger.error(t, ErrorUtils.formatException(t, "Failed to refresh AuthToken"));
    }


    /**
     * Setting the synced flag stops checkAppUpdate from sending the device version again until a
     * newer version clears it.
     */
    private void markOnboardingSeen(Identifier r) throws Throwable {
        // Set Version Synced flag true
        prefs.setDeviceVersionSynced(true);
    }

    private static void onLocaleError(Throwable t) throws Throwable {
        Logger.error(t, "Error in updating locale");
    }

    private void onLocaleChanged(PrimaryLangChangedEvent l) throws Throwable {
        // Update user according to current Locale
        updateUserLocale();
    }

    /**
     * Sends the cached primary language. On success the view is asked to show onboarding; on
     * failure the mapped error is stored, logged and shown.
     */
    private void updateUserLocale() {
        disposables.add(localeRepo.find(new TagQuery.TagParams(prefs.getPrimaryLang()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomePresenter.this::onOnboardingFinished,
                        HomePresenter.this::onLocaleUpdateError));
    }

    private void onOnboardingFinished(Identifier r) throws Throwable {
        view.showOnboarding();
    }

    private void onLocaleUpdateError(Throwable t) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to update User Locale"));
        view.showError(lastError);
    }

    /**
     * Filters the profile stream so only events for the signed-in user reach onProfileUpdated.
     */
    private boolean shouldUpdateProfile(UpdateProfileEvent profileHolder) throws Throwable {
        return prefs.isCurrentUser(profileHolder.getUser().userId());
    }

    private void onProfileUpdated(UpdateProfileEvent profileHolder) throws Throwable {
        view.showUser(profileHolder.getUser());
    }

    private static void onUpdateProfileError(Throwable t) throws Throwable {
        Logger.error(t, "Failed to receive UpdateProfile event!");
    }

    private void onChannelsChanged(CreateCommentEvent commentHolder) throws Throwable {
        fetchUserChannels();
    }

    /**
     * Re-fetches the user's channels after a CreateCommentEvent. The result is only logged, and
     * nothing in the view changes.
     */
    private void fetchUserChannels() {
        disposables.add(userChannelsUseCase.fetch(new SevenValueQuery.SevenValueParams(prefs.getUserId(), 1,
                        0, 1, 1, 0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomePresenter::onUserChannelsUpdated, HomePresenter::onUserChannelsError));
    }

    private static void onUserChannelsUpdated(PubList response) throws Throwable {
        // Do nothing for now
        Logger.info("Updated User Channels successfully!");
    }

    private static void onUserChannelsError(Throwable t) throws Throwable {
        Logger.error(t, ErrorUtils.formatError(ErrorUtils.toErrorInfo(t), "Failed to fetch User Channels"));
    }


    /**
     * Every event increments the counter. While notifyPermissionDue holds, the rating prompt (type
     * 3) needs more than the configured followings, screen views and launches, plus enough whole
     * days since first launch and since the last skip. Example: with a minimum of 5 screen views,
     * the 6th event is the first that can pass. The skip wait uses the min-days setting when the
     * last skipped dialog type was 3, and the max-days setting otherwise.
     */
    private void onScreenViewed(ScreenViewedEvent viewCountHolder) throws Throwable {
        screenViewCount = screenViewCount + 1;
        Logger.info("Screen View Count %d", screenViewCount);

        if (notifyPermissionDue) {
            // Check required values for App Rating
            if (prefs.getFollowingUserMetaMap().size() > remoteConfig.getShowAppRatingMinUserFollowing()
                    && screenViewCount > remoteConfig.getShowAppRatingMinScreenViews()
                    && appOpenCount > remoteConfig.getShowAppRatingMinAppLaunch()

                    && (((System.currentTimeMillis() - prefs.getFirstLaunchTime())
                    / DateUtils.DAY_IN_MILLIS) >= remoteConfig.getShowAppRatingMinDays())

                    && (((System.currentTimeMillis() - prefs.getLastSkipAppRatingTime())
                    / DateUtils.DAY_IN_MILLIS) >= ((prefs.getLastSkipRatingDialogType() == 3) ?
                    remoteConfig.getShowAppRatingSkipMinDays() : remoteConfig.getShowAppRatingSkipMaxDays())

                    )) {
                view.showChangelog(3, "");

                // Do not show in same session again
                notifyPermissionDue = false;
            }
        }

        // Runs on every screen view, whether or not the rating prompt was shown.
        maybeShowNotifyPermission();
    }

    /**
     * Its written to get the user rights for the notification.
     * So it first check for the count and then after wards based on the last ask date it changes the status.
     */
    private void maybeShowNotifyPermission() {
        // Exact equality, so the check happens once per presenter instance, on the view whose
        // count matches the configured value.
        if (screenViewCount == remoteConfig.getConfigInt("show_notify_permission_min_screen_views")) {
            long currTime = System.currentTimeMillis();
            int startDay = prefs.getNotifyPermissionStartDay();
            // With no stored timestamp the default puts the last check exactly startDay days ago,
            // so the first check passes. Example: startDay 3 and nothing stored gives 3 >= 3, so
            // the prompt shows; a check stored 2 days ago gives 2 < 3, so no prompt.
            if (((currTime - prefs.getLongPrefOrDefault("PREF_KEY_NOTIFY_PERMISSION_CHECK_TIME_STAMP_V2", currTime - startDay * DateUtils.DAY_IN_MILLIS))
                    / DateUtils.DAY_IN_MILLIS >= startDay)) {
                // Persists the start day read above together with the new check time, so the next
                // eligible check is at least startDay days later.
                prefs.putIntPref("PREF_KEY_NOTIFY_PERMISSION_START_DAY", startDay);
                prefs.putLongPref("PREF_KEY_NOTIFY_PERMISSION_CHECK_TIME_STAMP_V2", currTime);
                view.showNotifyPermission();
            }
        }
    }

    private static void onScreenViewError(Throwable t) throws Throwable {
        Logger.error(t, "Failed to process screen view");
    }


    /**
     * Must be called before attach and before checkAppUpdate, since both use the view without a
     * null check.
     */
    public void attachView(HomeView view) {
        this.view = view;
    }

    // All background tasks and jobs has to be disposed.
    // Fail to dispose can result in leaks
    public void dispose() {
        DisposableUtils.dispose(disposables);
    }

    /**
     * Update types passed to showChangelog in this presenter are 1, 2, 3 and 5, with an empty body
     * except for fetched changelogs.
     */
    public interface HomeView {
        void showOnboarding();

        void showUnreadCounts(int unreadCount, int inboxCount);

        void showChangelog(int updateType, CharSequence body);

        void setNotificationsEnabled(boolean isSet);

        void showNotifyPermission();

        void showBadgeCount(int count);

        void showError(ErrorResponse error);

        void showUser(UserData user);
    }
}
