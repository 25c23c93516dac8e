/*
 * Drives a user profile screen: it loads the profile from up to three sources, reacts to follow,
 * block and profile update events on an RxBus, and passes each outcome to a view. It also runs
 * follow, unfollow, block, unblock, segment, mute, share link and proxy login requests. setView
 * and then init must run before any request, because init creates the CompositeDisposable every
 * request is added to, and each request calls the view at once. The userId, username and user
 * fields are shared: init and onUserLoaded write the ids, while events, setUser and
 * onSegmentUpdated replace user. detachView disposes everything and drops the view.
 */
package app.presenter;

import android.util.Pair;

import app.query.BadgeQuery;
import app.query.GetUserProfileUseCase;
import app.query.CountQueries;
import app.query.DateQueries;
import app.query.HealthQueries;
import app.query.GetThreadIdUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.RangeQueries;
import app.query.SettingsQuery;
import app.query.SortPresenter;
import app.query.UnFollowUserUseCase;
import app.query.FollowUserUseCase;
import app.query.TradeDetailsWrapper;

import in.melvivan.data.BlockStatusEvent;
import in.melvivan.data.FollowStatusEvent;
import in.melvivan.data.UpdateProfileEvent;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.SessionHolder;
import in.melvivan.one.model.TextValue;
import in.melvivan.one.model.TrackerUrlResponse;
import in.melvivan.one.model.UserStatusResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import mapper.ProfileConverter;
import mapper.ReferralItemMapper;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import org.reactivestreams.Publisher;

public class UserProfilePresenter {

    /**
     * Set by init and overwritten by each loaded profile; event matching, isRestricted,
     * shareProfile and proxyLogin all read it.
     */
    private int userId;
    private String username;
    private CompositeDisposable disposables;

    private UserProfileView view;
    /**
     * Only setUser, onProfileLoaded, onUserEvent and onSegmentUpdated assign this. onUserLoaded
     * does not, so it stays null after a profile load unless one of those runs.
     */
    private UserData user;

    private int followerCount;
    private int followingCount;

    /**
     * Holds the last error from the action requests; profile load errors are not stored here.
     */
    private ErrorResponse error;

    /**
     * Package-private collaborators set from outside. Their names do not always follow their
     * types: for example, blockRepository is a SortPresenter and unblockRepository a CountQueries,
     * so go by the type when tracing a call.
     */
    ReferralItemMapper referralItemMapper;
    ProfileConverter profileConverter;

    GetThreadIdUseCase chatRepository;

    SortPresenter blockRepository;
    CountQueries unblockRepository;

    FollowUserUseCase followRepository;
    UnFollowUserUseCase unfollowRepository;

    MuteFollowingUserUseCase muteRepository;
    RangeQueries muteUserUseCase;

    DateQueries changeSegmentRepository;

    HealthQueries shareRepository;

    BadgeQuery proxyRepository;
    TradeDetailsWrapper proxyLoginRepository;

    GetUserProfileUseCase profileRepository;

    GetTrackerUrlUseCase shareLinkUseCase;

    CacheSharedPreferences prefs;

    SettingsQuery segmentStore;

    RxBus eventBus;

    /**
     * Subscribes to three live bus streams. Only block events are filtered to this user; follow
     * events are checked in onUserEvent, and every profile update is applied. Each error consumer
     * only logs, which ends that stream's subscription. Each call subscribes again, so two init
     * calls without a dispose between them deliver every event twice.
     */
    private void subscribeEvents() {
        disposables.addAll(
                eventBus.observeLive(FollowStatusEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onUserEvent, UserProfilePresenter::logFollowEventError),

                eventBus.observeLive(BlockStatusEvent.class)
                        .filter(this::matchesUser)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMuteEvent, UserProfilePresenter::logMuteEventError),

                eventBus.observeLive(UpdateProfileEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, UserProfilePresenter::logUpdateProfileError)
        );
    }

    /**
     * Ignored until a user is held. When the event's start equals userId, user is rebuilt with the
     * event's end and step, and the view gets the end value: for userId 42 and an event from 42 to
     * 43, the view receives 43 while userId itself stays 42. Otherwise the view shows blocked only
     * if userId is the signed-in user.
     */
    private void onUserEvent(FollowStatusEvent event) throws Throwable {
        if (user != null) {
            if (event.getStart() == userId) {
                user = UserData.withFollowerCount(user, event.getEnd(), event.getStep(), 0);
                view.onUserIdUpdated(event.getEnd());
            } else if (prefs.isCurrentUser(userId)) {
                view.showBlocked();
            }
        }
    }

    private static void logFollowEventError(Throwable error) throws Throwable {
        Logger.error(error, "Failed to receive Follow User event");
    }

    private boolean matchesUser(BlockStatusEvent event) throws Throwable {
        return event.getUserId() == userId;
    }

    private void onMuteEvent(BlockStatusEvent event) throws Throwable {
        view.onMuteChanged(event.getStatus());
    }

    private static void logMuteEventError(Throwable error) throws Throwable {
        Logger.error(error, "Failed to receive Mute User event");
    }

    /**
     * Replaces user with whatever the event carries, without checking its id and without touching
     * userId, username or the counts.
     */
    private void onProfileLoaded(UpdateProfileEvent event) throws Throwable {
        user = event.getUser();
        view.showUserProfile(user);
    }

    private static void logUpdateProfileError(Throwable error) throws Throwable {
        Logger.error(error, "Failed to receive UpdateProfile event");
    }

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public void setView(UserProfileView view) {
        this.view = view;
    }

    /**
     * Copies the id, username and the refOff and refInc counts from the loaded profile, then shows
     * it. This runs once for each item any source in loadProfile emits.
     */
    private void onUserLoaded(UserData user) throws Throwable {
        userId = user.userId();
        followerCount = user.refOff();
        followingCount = user.refInc();
        username = user.username();

        view.showUserProfile(user);
    }

    /**
     * Shows the error first and then, only for the exact message User not found, also shows the
     * not-found state.
     */
    private void onProfileError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to fetch User Profile"));
        view.showError(errorInfo);
        if (errorInfo.getMessage().equals("User not found")) {
            view.showNotFound();
        }
    }

    /**
     * Returns whether prefs reports the id as the signed-in user; used as the fallback filter in
     * loadProfile.
     */
    private boolean isViewerBlocked(Integer user) throws Throwable {
        return prefs.isCurrentUser(user);
    }

    /**
     * Ignores its argument and returns the stored signed-in user, which may be null and is then
     * filtered out.
     */
    private UserData loadCurrentUser(Integer user) throws Throwable {
        return prefs.getSignedInUser();
    }

    private static boolean isUserPresent(UserData user) throws Throwable {
        return user != null;
    }

    /**
     * Must run before loadProfile or any action, because it makes the composite they all add to.
     */
    public void init(int userId, String username) {
        this.userId = userId;
        this.username = username;

        ensureDisposable();

        subscribeEvents();
    }

    private void ensureDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void loadProfile(int userId, String username) {
        Flowable<UserData> localProfile = profileRepository.createChannelSimple(new GetUserProfileUseCase.ChannelParams(userId, username))
                .map(profileConverter::convert)
                .map(ProfileDataWrapper::getUserData);

        // Emits the signed-in user's stored profile only when userId is that user and the stored
        // data is not null. For anyone else it completes empty and concat moves on.
        Flowable<UserData> fallback = Flowable.just(userId)
                .filter(this::isViewerBlocked)
                .map(this::loadCurrentUser)
                .filter(UserProfilePresenter::isUserPresent);

        // A userId of 0 or less is sent as null so only the username is passed: (0, x) becomes
        // (null, x). If this emits nothing, switchIfEmpty subscribes to localProfile a second
        // time.
        Flowable<UserData> remoteProfile = profileRepository.createChannel(new GetUserProfileUseCase.ChannelParams(userId > 0 ? userId : null, username))
                .map(profileConverter::convert)
                .map(ProfileDataWrapper::getUserData)
                .switchIfEmpty(localProfile);

        // emits the simple lookup, then the signed-in user's stored data, then the full lookup
        Flowable<UserData> source = Flowable.concat(
                localProfile,
                fallback,
                remoteProfile
        );

        // Concat subscribes to each source only after the previous one completes, and an error
        // from any of them skips the rest and reaches onProfileError.
        disposables.add(source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, this::onProfileError));
    }


    private void onFollowSuccess(int userId, String name, String username,
                                 UserStatusResponse read) throws Throwable {
        view.showFollowSuccess(userId, name, username);
        view.hideAlertProgress();
    }

    /**
     * Records the converted error in the error field as well as showing it.
     */
    private void onFollowError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to Follow User"));
        view.showError(errorInfo);
    }

    private void onSegmentDoneError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onChangeSegmentError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }


    public void followUser(int userId, String name, String username) {
        view.showAlertProgress();

        // doOnError hides the alert progress before onFollowError shows the error, and on success
        // onFollowSuccess hides it. unfollowUser, blockUser and unblockUser follow the same
        // pattern with their own handlers.
        Disposable disposable = followRepository.loadTotals(new FollowUserUseCase.TotalArgs(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onSegmentDoneError)
                .subscribe(read -> onFollowSuccess(userId, name, username, read), this::onFollowError);

        disposables.add(disposable);
    }

    private void onUnfollowSuccess(int userId, String name, String username,
            UserStatusResponse read) throws Throwable {
        view.showUnfollowSuccess(userId, name, username);
        view.hideAlertProgress();
    }

    private void onUnfollowError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to UnFollow User"));
        view.showError(errorInfo);
    }

    private void onUnfollowDoneError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    public void unfollowUser(int userId, String name, String username) {
        view.showAlertProgress();

        Disposable disposable = unfollowRepository.loadStatus(new UnFollowUserUseCase.StatusArgs(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onUnfollowDoneError)
                .subscribe(read -> onUnfollowSuccess(userId, name, username, read), this::onUnfollowError);

        disposables.add(disposable);
    }

    /**
     * Reports 1 for a block here and 0 for an unblock in onUnblockSuccess, through the same view
     * method.
     */
    private void onBlockSuccess(int userId, String name, Identifier read) throws Throwable {
        view.showBlockResult(userId, name, 1);
        view.hideAlertProgress();
    }

    private void onBlockError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to block User"));
        view.showError(errorInfo);
    }

    private void onFollowDoneError(Throwable error) throws Throwable {
        view.hideAlertProgress();
    }

    public void blockUser(int userId, String name) {
        view.showAlertProgress();

        Disposable disposable = blockRepository.execute(new SortPresenter.Params(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onFollowDoneError)
                .subscribe(read -> onBlockSuccess(userId, name, read), this::onBlockError);

        disposables.add(disposable);
    }

    private void onUnblockSuccess(int userId, String name, Identifier read) throws Throwable {
        view.showBlockResult(userId, name, 0);
        view.hideAlertProgress();
    }

    private void onUnblockError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to unBlock User"));
        view.showError(errorInfo);
    }

    private void onUnmuteError(Throwable error) throws Throwable {
        view.hideAlertProgress();
    }

    public void unblockUser(int userId, String name) {
        view.showAlertProgress();

        Disposable disposable = unblockRepository.countItems(new CountQueries.CountArgs(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onUnmuteError)
                .subscribe(read -> onUnblockSuccess(userId, name, read), this::onUnblockError);

        disposables.add(disposable);
    }

    /**
     * Disposes every request and event subscription, then drops the view; init must run again
     * before the presenter is reused.
     */
    public void detachView() {
        dispose();
        view = null;
    }

    /**
     * False when no user is held. Otherwise it is true if the viewed id is the signed-in user or
     * current employer, the user's privateFlag is 0, or its level is 1. A different user with
     * privateFlag 1 and level 2 gives false.
     */
    public boolean isRestricted() {
        if (user == null) return false;

        return prefs.isCurrentUser(userId) || prefs.isCurrentEmployer(userId) || user.privateFlag() == 0 || user.level() == 1;
    }

    /**
     * Returns the held user's level, or 0 when none is held.
     */
    public int getUserStatus() {
        if (user == null) return 0;
        return user.level();
    }

    public void shareProfile() {
        view.showAlertProgress();

        // Builds the link request from the profile URL for username, the constant 4 and the user
        // id as text.
        Flowable<TrackerUrlResponse> shareLink = shareLinkUseCase.updateProfile(new GetTrackerUrlUseCase.ProfileParams(AppStringUtils.profileUrl(username), 4, String.valueOf(userId)));

        // The 5000 ms timeout sits above observeOn, so a timeout passes onChangeSegmentError
        // and reaches onShareError on the main thread.
        Disposable disposable = shareLink.subscribeOn(Schedulers.io())
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onChangeSegmentDone)
                .doOnError(this::onChangeSegmentError)
                .subscribe(this::onShareDone, this::onShareError);

        disposables.add(disposable);
    }

    /**
     * Passes the returned link text to the view through setUsername.
     */
    private void onShareDone(TrackerUrlResponse read) throws Throwable {
        view.setUsername(read.getText());
    }

    private void onShareError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to prepare user share"));
        view.showError(errorInfo);
    }

    private void onChangeSegmentDone(TrackerUrlResponse read) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSegmentComplete(Identifier read) throws Throwable {
        view.showSegmentChangeSuccess();
    }

    private void onSegmentError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to Change User Segment"));
        view.showError(errorInfo);
    }

    /**
     * Progress is hidden by doOnNext or doOnError before onSegmentComplete or onSegmentError runs.
     */
    public void changeSegment(int level, int year, int day) {
        view.showAlertProgress();

        disposables.add(changeSegmentRepository.loadByDate(new DateQueries.DateArgs(level, year, day))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onSegmentLoaded)
                .doOnError(this::onSegmentLoadError)
                .subscribe(this::onSegmentComplete, this::onSegmentError)
        );
    }

    private void onSegmentLoaded(Identifier read) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSegmentLoadError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onMuteError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onMuteDone(Identifier read) throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Stores rest as the new priority with a 0.0 balance: muteUser(3, 1) sends RangeArgs(3, 1),
     * and on success it sets priority 1 and shows 1.
     */
    private void onSegmentUpdated(int mute, Identifier read) throws Throwable {
        user = UserData.withPriorityAndBalance(user, mute, 0.0);
        view.showSegmentChanged(mute);
    }

    private void onSuspendError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = this.error = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to suspend User"));
        view.showError(errorInfo);
    }

    public void muteUser(int mute, int rest) {
        view.showAlertProgress();

        disposables.add(muteUserUseCase.loadRange(new RangeQueries.RangeArgs(mute, rest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onMuteError)
                .doOnNext(this::onMuteDone)
                .subscribe(read -> onSegmentUpdated(rest, read), this::onSuspendError)
        );
    }

    private void onRefreshDone(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onRefreshError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onProxyResult(Pair<SessionHolder, TextValue> read) throws Throwable {
        prefs.saveLoginSession(read.first.getSession(), read.second);
        view.refreshProfile();
    }

    /**
     * Ignores the pair and starts loadHealth(null) on the io scheduler. Its own doOnError hides
     * progress, since the earlier doOnError in proxyLogin only sees errors from the zip.
     */
    private Publisher<ProfileInfo> loadUserAfterPair(Pair<SessionHolder, TextValue> read) throws Throwable {
        return shareRepository.loadHealth(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onRefreshDone);
    }

    private void onProxyLoginError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);

        // Rebuilds the error with 407 as its first value, keeping the original message and code,
        // and logs it with the user id.
        errorInfo = this.error = ErrorResponse.create(407, errorInfo.getMessage(), errorInfo.getCode());
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to proxy login with userId: " + userId));
        view.showError(errorInfo);
    }

    private void onProxyLoginDone(ProfileInfo read) throws Throwable {
        view.hideAlertProgress();
        view.showProxyLogin();
    }

    public void proxyLogin() {
        view.showAlertProgress();

        // Both loads use userId and are zipped into one pair. doOnNext saves the session and
        // refreshes the profile before flatMap starts the follow-up load, and only that load's
        // result shows the proxy login.
        disposables.add(Flowable.zip(
                proxyLoginRepository.load(new TradeDetailsWrapper.Args(userId)),
                proxyRepository.load(new BadgeQuery.BadgeParams(userId)),
                Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onRefreshError)
                .doOnNext(this::onProxyResult)
                .flatMap(this::loadUserAfterPair)
                .subscribe(this::onProxyLoginDone, this::onProxyLoginError)
        );
    }

    public void dispose() {
        DisposableUtils.dispose(disposables);
    }

    public void openChat(int userId) {
        // Runs synchronously on the calling thread, outside the composite; a null thread opens
        // nothing.
        ChatThread chat = chatRepository.loadLimit(new GetThreadIdUseCase.LimitArgs(userId));
        if (chat != null) {
            view.openChatScreen(ChatData.fromChat(chat));
        }
    }

    public interface UserProfileView {

        void showUserProfile(UserData user);

        void showSegmentChanged(int priority);

        void showAlertProgress();

        void hideAlertProgress();

        void showError(ErrorResponse errorInfo);

        void showNotFound();

        void showSegmentChangeSuccess();

        void setUsername(String username);

        void showFollowSuccess(int userId, String name, String username);

        void showUnfollowSuccess(int userId, String name, String username);

        void showBlockResult(int userId, String name, int isBlocked);

        void onUserIdUpdated(int newId);

        void showBlocked();

        void onMuteChanged(int mute);

        void refreshProfile();

        void showProxyLogin();

        void openChatScreen(ChatData chat);
    }
}
