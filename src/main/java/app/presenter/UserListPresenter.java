/*
 * Presents one of several user lists, or a holdings list, chosen by the view type given to init,
 * and keeps the screen current through DiffUtil. loadPage starts one request per call on the io
 * scheduler and converts the response. On the main thread it then merges the result into users,
 * rebuilds displayItems with buildDisplayItems and hands the diff to the view. RxBus events
 * registered in init, and the follow, unfollow, mute, unblock and approve actions, edit single
 * rows in users and push a diff the same way. All requests and event subscriptions share one
 * CompositeDisposable, so init must run before any request, and onDestroyView cancels everything
 * before dropping the view. canLoadPage gates paging: loadPage sets and clears its loading flags,
 * and the page callbacks set its has-more flags from the page size.
 */
package app.presenter;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;

import app.query.GetUserProfileUseCase;
import app.query.ChartRanker;
import app.query.EmptyPresenter;
import app.query.ItemQueries;
import app.query.KeyRepository;
import app.query.LimitPresenter;
import query.BrokerRepository;
import app.query.MuteFollowingUserUseCase;
import mapper.ReferralItemMapper;
import app.query.ReleaseLoader;
import app.query.LikePostUseCase;
import app.query.UnFollowUserUseCase;
import app.query.FollowUserUseCase;
import app.query.VoteLoader;

import in.melvivan.data.BadgeAction;
import in.melvivan.data.BlockStatusEvent;
import in.melvivan.data.PaperTradeModifyFragment;
import in.melvivan.data.ProfileUpdateEvent;
import in.melvivan.data.FollowStatusEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.FollowRequestsDataWrapper;
import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.data.api.model.ReferralItemDataWrapper;
import in.melvivan.data.api.model.UserBlockDataWrapper;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.data.api.model.UserFollowerDataWrapper;
import in.melvivan.data.api.model.UserFollowingDataWrapper;
import in.melvivan.data.api.model.UserHoldingData;
import in.melvivan.data.api.model.UserHoldingsDataWrapper;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.BrokerageInvitePromptCardData;
import in.melvivan.data.api.model.ViewHolderData.FollowRequestCardData;
import in.melvivan.data.api.model.ViewHolderData.SectionFooterCard;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.UserStatusResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import mapper.ChannelConverter;
import mapper.FollowRequestsMapper;
import mapper.ProfileConverter;
import app.query.SettingsQuery;
import mapper.UserBlockConverter;
import mapper.UserDataConverter;
import mapper.UserFollowerConverter;
import mapper.UserFollowingConverter;
import mapper.UserHoldingsConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The package-private collaborators below are never assigned in this class, so they must be
 * supplied before init, loadPage or any action uses them. The private fields hold the screen state
 * that every load callback and event handler reads and rebuilds.
 */
public class UserListPresenter {

    ReleaseLoader releaseLoader;

    EmptyPresenter emptyPresenter;

    UnFollowUserUseCase unfollowUserUseCase;

    FollowUserUseCase followUserUseCase;

    LikePostUseCase likePostUseCase;

    MuteFollowingUserUseCase userNotificationUseCase;

    ItemQueries followRequestsUseCase;

    BrokerRepository brokerRepository;

    ReferralItemMapper referralItemMapper;

    KeyRepository keyRepository;

    CacheSharedPreferences cachePreferences;

    RxBus eventBus;

    /**
     * Receives every result this presenter produces. Calls from subscribers and from hooks placed
     * after observeOn(mainThread) arrive on the main thread; the presenter holds the view only
     * between init and onDestroyView.
     */
    public interface UserListView extends TitledView {
        void onUserFollowSuccess(UserData userData, int index);

        /**
         * The pushAlertToggle passed here is the mute state computed in toggleUserNotification,
         * not the value its caller supplied.
         */
        void onToggleUserNotificationSuccess(int userId, String userName, String sourceName,
                                             int pushAlertToggle, int emailAlertToggle);

        void hideAlertProgress();

        void onUpdateProfile(UserData userData);

        void onUserUnFollowSuccess(UserData userData, int index);
        void showProgress();

        void hideProgress();

        void resetRecyclerViewState();

        /**
         * Called only from onHoldingsError, with true when the error status is HTTP 403 and false
         * for any other status.
         */
        void showEmptyScreenView(boolean brokerConnected);

        void showError(ErrorResponse errorInfo);

        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void onApiResponseScreenView();

        /**
         * Receives isListEmpty, which discounts the header card for view types 154 and 155 and
         * looks at holdings rather than rows for 158.
         */
        void updateEmptyScreenView(boolean listEmpty);
    }

    /**
     * The page indices canLoadPage and setHasMore understand; setLoading treats every index other
     * than this one as the second page.
     */
    static final int FIRST_PAGE_INDEX = 1;

    static final int SECOND_PAGE_INDEX = 2;

    private UserListView view;

    /**
     * Rows handed to the view, rebuilt by buildDisplayItems from users or holdings. Every update
     * assigns a new list instead of mutating this one, after copying the old rows so DiffUtil has
     * something to compare against.
     */
    private ArrayList<DataModel> displayItems = new ArrayList<>();

    private ArrayList<ChannelData> channels = new ArrayList<>();

    /**
     * Rows behind displayItems for every view type except 158. Page loads append to it or replace
     * it, and event handlers edit its entries by userId.
     */
    private ArrayList<UserData> users = new ArrayList<>();

    /**
     * Owner of the list. Set in init, then overwritten from the profile response in the profile
     * paths and from the cached signed-in user in the 157 path; requests, event filters and the
     * follow-request card check all read it.
     */
    private int  userId;

    private String userName;

    private String sourceName;

    private int sourceId;

    private int viewType;

    private CompositeDisposable disposables;

    private ArrayList<UserHoldingData> holdings = new ArrayList<>();

    UserFollowingConverter followingConverter;

    private ReferralItemDataWrapper referralData = ReferralItemDataWrapper.create(null);

    /**
     * Written only by the follower endpoint branch of view type 152, and read by buildDisplayItems
     * to decide whether the follow-request card is shown.
     */
    private int pendingRequestCount;

    /**
     * Both has-more flags start true, so the first canLoadPage call for either index passes; the
     * page callbacks only ever update hasMoreSecondPage.
     */
    private boolean hasMoreFirstPage = true;

    private boolean hasMoreSecondPage = true;

    /**
     * loadPage sets these flags and doFinally resets them. doFinally also fires on error and on
     * disposal, so a failed or cancelled request frees its index again.
     */
    private boolean firstPageLoading = false;

    private boolean secondPageLoading = false;

    UserHoldingsConverter holdingsConverter;

    /**
     * Profile of the list owner, passed to onUpdateProfile after holdings load. It comes from the
     * profile responses or, for 157, from the cached signed-in user.
     */
    private UserData currentUser;

    GetUserProfileUseCase getUserProfileUseCase;

    UserDataConverter userDataConverter;

    UserFollowerConverter followerConverter;

    UserBlockConverter blockConverter;

    LimitPresenter unblockUserUseCase;

    FollowRequestsMapper followRequestsMapper;

    SettingsQuery settingsConverter;

    ChartRanker chartRanker;

    ProfileConverter profileConverter;

    ChannelConverter channelConverter;

    /**
     * Holds the last error from the action paths and the holdings path; the list-load error
     * handlers use a local variable instead.
     */
    private ErrorResponse error;
    VoteLoader userHoldingsUseCase;

    /**
     * An index can be loaded only when its has-more flag is set and no request for it is running.
     * Example: after a page of 20 rows hasMoreSecondPage is true, so index 2 is allowed once
     * doFinally clears secondPageLoading; a page of 7 rows turns it false. Any index other than 1
     * or 2 is refused.
     */
    public boolean canLoadPage(int pageIndex) {
        switch (pageIndex) {
            case FIRST_PAGE_INDEX:
                return hasMoreFirstPage && !firstPageLoading;
            case SECOND_PAGE_INDEX:
                return hasMoreSecondPage && !secondPageLoading;
            default:
                return false;
        }
    }

    public int getReferralCount() {
        // Returns 0 when the wrapper holds no referral; otherwise it returns that referral's id.
        return referralData.getReferral() != null ? referralData.getReferral().getId() : 0;
    }

    /**
     * The fields are stored and ensureDisposables runs before registerEventListeners, because
     * registration switches on viewType and adds to disposables. A second init call reuses the
     * same undisposed container, so the bus subscriptions are added again.
     */
    public void init(UserListView view, int viewType, int pageId, String pageName, String sourceName,
                     int sourceId) {
        this.view = view;
        this.viewType = viewType;
        this.userId = pageId;
        this.userName = pageName;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        ensureDisposables();
        registerEventListeners();
    }

    public void onDestroyView() {
        // Disposing first cancels pending requests and bus subscriptions, so no callback reaches
        // the view after it becomes null. The next init replaces the disposed container through
        // ensureDisposables.
        disposeRequests();
        view = null;
    }

    public void onRestoreState(Bundle savedInstanceState) {
        // Only viewType and userId come back, each defaulting to 0 when its key is missing.
        // userName, sourceName and sourceId are not saved, and the bus listeners keep the view
        // type they were registered with in init.
        if (savedInstanceState != null) {
            viewType = savedInstanceState.getInt("KEY_VIEW_TYPE", 0);
            userId = savedInstanceState.getInt("KEY_USER_ID", 0);
        }
    }

    public void onSaveState(Bundle outState) {
        outState.putInt("KEY_VIEW_TYPE", viewType);
        outState.putInt("KEY_USER_ID", userId);
    }


    public void unblockUser(int userId) {
        // There is no ensureDisposables call here, so init must already have created the
        // container. doOnNext and doOnError sit before observeOn, so they run on whatever thread
        // the use case emits on. Success removes the row through removeUserItem; failure is
        // reported by onRemoveFollowerError.
        disposables.add(unblockUserUseCase.execute(new LimitPresenter.Params(userId))
                .doOnNext(data -> onUnblockProgress(data))
                .doOnError(error -> onUnblockError(error))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onUnblockedUser(userId, data),
                        error -> onRemoveFollowerError(error)));
    }

    public void toggleUserNotification(int userId, String pageName, String pageUrl, int pushAlertToggle,
                                       int emailAlertToggle) {
        ensureDisposables();
        // The request sends the opposite of the push toggle: 1 sends 0, and any other value sends
        // 1. The view is then given this computed muteState, while emailAlertToggle passes through
        // unchanged. The userId parameter shadows the owner field.
        int muteState = pushAlertToggle == 1 ? 0 : 1;
        Disposable disposable = userNotificationUseCase.fetchRange(new MuteFollowingUserUseCase.RangeParams(userId, muteState))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onToggleNotificationSuccess(userId, pageName, pageUrl, muteState, emailAlertToggle, data),
                        error -> onMuteToggleError(error));
        disposables.add(disposable);
    }

    public void unfollowUser(UserData userData, int index) {
        ensureDisposables();
        // doOnError comes after observeOn, so progress is hidden on the main thread before
        // onUnfollowError shows the error. The list itself is not edited here; the view gets
        // userData and index back to update its own row.
        Disposable disposable = unfollowUserUseCase.loadStatus(new UnFollowUserUseCase.StatusArgs(userData.userId()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    onUnfollowProgressError(throwable);
                })
                .subscribe(data -> onUnfollowSuccess(userData, index, data),
                        error -> onUnfollowError(error));
        disposables.add(disposable);
    }


    public void approveFollowRequest(int itemId, int range3) {
        // itemId is used as a user id and range3 as the decision by applyFollowRequestDecision: 1
        // keeps the row marked as followed, anything else removes it. As in unblockUser, the
        // container must already exist, and the progress hooks run upstream of observeOn.
        disposables.add(followRequestsUseCase.loadItems(new ItemQueries.ItemArgs(itemId, range3))
                .doOnNext(data -> onApproveProgress(data))
                .doOnError(error -> onApproveProgressError(error))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onRemoveFollowerSuccess(itemId, range3, data),
                        error -> onApproveRequestError(error)));
    }

    public void loadPage(boolean isFirstPage, boolean includeOnlyTaggedItems, int pageIndex) {
        // Must run between init and onDestroyView, since it calls the view and adds to disposables
        // directly. Progress and the loading flag are set before the switch; a view type with no
        // case below leaves both set. In the build steps a true isFirstPage appends and false
        // replaces, and reloads triggered by events pass false.
        view.showProgress();
        setLoading(pageIndex, true);

        switch (viewType) {
            case 151:
            case 155:
                // Holds exactly one source whichever branch runs, so Flowable.merge simply relays
                // it.
                List<Flowable<List<UserData>>> followingChannels = new ArrayList<>();
                // When appending, the next page comes from the list endpoint; otherwise the profile carries the first page
                if(isFirstPage) {
                    followingChannels.add(chartRanker
                            .rank(new ChartRanker.RankRequest(
                                    userId,
                                    pageIndex,
                                    includeOnlyTaggedItems
                            ))
                            .map(followingConverter::convert)
                            .map(UserFollowingDataWrapper::following));
                }else {
                    followingChannels.add(getUserProfileUseCase
                            .createChannel(new GetUserProfileUseCase.ChannelParams(
                                    userId,
                                    userName,
                                    0,
                                    String.valueOf(0),
                                    null,
                                    1,
                                    null,
                                    null,
                                    null,
                                    1,
                                    null
                            ))
                            .map(profileConverter::convert)
                            .map(data -> extractFollowingUsers(data)));
                }
                // The converters run on the io scheduler. Everything after observeOn, including
                // the DiffUtil calculation in buildFollowingResult, runs on the main thread, which
                // is also where the bus handlers edit users, so that list changes on one thread
                // only.
                disposables.add(Flowable.merge(followingChannels)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onFollowingLoadError)
                        .doFinally(() -> setLoading(pageIndex, false))
                        .doOnNext(this::onFollowingPage)
                        .doOnNext(this::updateFollowingHasMore)
                        .map(users -> buildFollowingResult(isFirstPage, users))
                        .subscribe((result) -> applyFollowingDiff(isFirstPage, result), this::onFollowingError, this::onFollowingFinished));
                break;

            case 152:
                // The profile request here differs from the following branch only in which of the
                // sixth and seventh arguments is 1.
                List<Flowable<List<UserData>>> followerChannels = new ArrayList<>();
                if(isFirstPage) {
                    // The follow request count is recorded before the followers are extracted, so
                    // buildFollowersResult already sees the new pendingRequestCount. The profile
                    // branch leaves the count unchanged.
                    followerChannels.add(releaseLoader.load(new ReleaseLoader.ReleaseRequest(
                                    userId,
                                    pageIndex,
                                    includeOnlyTaggedItems
                            ))
                            .map(followerConverter::convert)
                            .doOnNext(result -> setFollowRequestCount(result))
                            .map(UserFollowerDataWrapper::followers));
                }else {
                    followerChannels.add(getUserProfileUseCase
                            .createChannel(new GetUserProfileUseCase.ChannelParams(
                                    userId,
                                    userName,
                                    0,
                                    String.valueOf(0),
                                    null,
                                    null,
                                    1,
                                    null,
                                    null,
                                    1,
                                    null
                            ))
                            .map(profileConverter::convert)
                            .map(data -> extractFollowers(data)));
                }
                disposables.add(Flowable.merge(followerChannels)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onFollowersLoadError)
                        .doFinally(() -> setLoading(pageIndex, false))
                        .doOnNext(this::onFollowersPage)
                        .doOnNext(this::updateFollowersHasMore)
                        .map(users -> buildFollowersResult(isFirstPage, users))
                        .subscribe((result) -> applyFollowersDiff(isFirstPage, result), this::onFollowerError, this::onFollowersFinished));
                break;

            case 154:
                // The request is made with null, so pageIndex matters only to setLoading, and no
                // has-more flag is updated. Like the likes path, it neither resets scroll state
                // nor calls onApiResponseScreenView.
                disposables.add(emptyPresenter.execute(null)
                        .map(blockConverter::convert)
                        .map(UserBlockDataWrapper::getBlocks)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onBlockedLoadError)
                        .doFinally(() -> setLoading(pageIndex, false))
                        .doOnNext(this::onBlockedPage)
                        .map(blocks -> buildBlockedResult(isFirstPage, blocks))
                        .subscribe((result) -> applyBlockedDiff(result), this::onBlockedError, this::onBlockedFinished));
                break;

            case 156:
                // Likes are requested by sourceId rather than userId. onLikesPage keeps paging
                // open only after a full page of 20 rows.
                disposables.add(likePostUseCase.fetchSummary(
                                new LikePostUseCase.ShopParams(sourceId, pageIndex, true))
                        .map(userDataConverter::convert)
                        .map(UserDataWrapper::users)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onLikesLoadError)
                        .doFinally(() -> setLoading(pageIndex, false))
                        .doOnNext(this::onLikesPage)
                        .map(likes -> buildLikesResult(isFirstPage, likes))
                        .subscribe((result) -> applyLikesDiff(result), t -> onLikesError(t), this::onLikesFinished));
                break;

            case 157:
                // Only pageIndex is sent. onFollowRequestsPageLoaded builds the rows and the diff
                // itself, and switches the owner fields to the signed-in user.
                disposables.add(followRequestsUseCase.loadItemSummary(new ItemQueries.ItemArgs(pageIndex))
                        .map(followRequestsMapper::map)
                        .map(FollowRequestsDataWrapper::getFollowRequests)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onFollowRequestsLoadError)
                        .doFinally(() -> setLoading(pageIndex, false))
                        .doOnNext(this::onFollowRequestsPage)
                        .subscribe(users -> onFollowRequestsPageLoaded(isFirstPage, users),
                                this::onFollowRequestsError,
                                this::onFollowRequestsFinished));
                break;

            case 158:
                // The two requests run in sequence. The profile resolves the owner, then
                // loadUserData records it and fetches holdings for the resolved userId, so the
                // holdings request cannot start until the profile arrives. The holdings wrapper
                // reaches onHoldingsLoaded on the main thread.
                disposables.add(getUserProfileUseCase.createChannel(new GetUserProfileUseCase.ChannelParams(
                                userId,
                                userName,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                        ))
                        .map(profileConverter::convert)
                        .map(ProfileDataWrapper::getUserData)
                        .flatMap(userData -> loadUserData(userData))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onProfileLoadError)
                        .doFinally(() -> setLoading(pageIndex, false))
                        .doOnNext(this::onHoldingsPageLoaded)
                        .subscribe(users -> onHoldingsLoaded(isFirstPage, users),
                                this::onHoldingsError,
                                this::onHoldingsFinished));
                break;
        }
    }

    private Flowable<UserHoldingsDataWrapper> loadUserData(UserData userData) throws Throwable {
        // Runs inside flatMap on the io scheduler. It overwrites the owner fields as a side effect
        // before the holdings request is built from the new userId.
        currentUser = userData;
        userId = currentUser.userId();
        userName = currentUser.username();

        return userHoldingsUseCase.load(new VoteLoader.VoteRequest(
                        userId
                ))
                .map(holdingsConverter::convert);
    }

    private void onHoldingsPageLoaded(UserHoldingsDataWrapper holdingsDataWrapper) throws
            Throwable {
        view.hideProgress();
    }

    private void onHoldingsLoaded(boolean firstPage, UserHoldingsDataWrapper holdingsDataWrapper) throws Throwable {
        // holdings is replaced, never appended, whatever firstPage says. buildDisplayItems ignores
        // the empty list passed in for view type 158 and builds rows from holdings instead. A
        // false flag resets scroll state, and the view then receives currentUser as set by
        // loadUserData.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        holdings = new ArrayList<>(holdingsDataWrapper.holdings());
        displayItems = buildDisplayItems(new ArrayList<>());
        ArrayList<DataModel> newItems = displayItems;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, newItems));
        view.notifyAdapterWithDiffResult(diff);
        if (!firstPage) {
            view.resetRecyclerViewState();
        }
        view.onApiResponseScreenView();
        view.onUpdateProfile(currentUser);
    }

    private void onHoldingsFinished() throws Throwable {
        view.updateEmptyScreenView(isListEmpty());
    }

    private void onHoldingsError(Throwable throwable) throws Throwable {
        // Unlike the list-load errors, this path also switches to the empty screen: true for an
        // HTTP 403 status, false otherwise. The converted error is kept in the error field.
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to fetch user stock holdings"));
        view.showError(error);
        view.showEmptyScreenView(error.getStatus() == HttpURLConnection.HTTP_FORBIDDEN);
    }

    private void onProfileLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onUnfollowSuccess(UserData userData, int index, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserUnFollowSuccess(userData, index);
    }


    private void onUnfollowProgressError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onLikesPage(List<UserData> users) throws Throwable {
        view.hideProgress();
        // A full page means more may follow: 20 rows sets the flag true and 19 sets it false. If
        // the last page holds exactly 20 rows, the flag stays true until a later page comes back
        // short.
        setHasMore(SECOND_PAGE_INDEX, users.size() == 20);
    }


    private void onFollowingPage(List<UserData> users) throws Throwable {
        view.hideProgress();
    }


    private void onFollowRequestsPage(List<UserData> users) throws Throwable {
        view.hideProgress();
        setHasMore(SECOND_PAGE_INDEX, users.size() == 20);
    }


    private void onFollowRequestsLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onBlockedPage(List<UserData> users) throws Throwable {
        view.hideProgress();
    }


    private void onFollowingLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void updateFollowingHasMore(List<UserData> users) throws Throwable {
        // Applies the same 20-row rule as onLikesPage. It runs after onFollowingPage and before
        // the diff is built.
        setHasMore(SECOND_PAGE_INDEX, users.size() == 20);
    }


    private DiffUtil.DiffResult buildFollowingResult(boolean shouldReplace, List<UserData> users) throws Throwable {
        // A true shouldReplace appends the page to users, and false replaces users with it,
        // matching loadPage where true requests the next page from the list endpoint. Example:
        // with 20 users held, a true page of 20 gives 40 rows, while a false page of 5 leaves 5.
        // The old rows are copied first so the diff is taken against what was shown.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        if(shouldReplace) {
            this.users.addAll(users);
        }else {
            this.users = new ArrayList<>(users);
        }
        displayItems = buildDisplayItems(this.users);
        return DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems));
    }


    private void applyFollowingDiff(boolean shouldReplace, DiffUtil.DiffResult diff) throws Throwable {
        // resetRecyclerViewState is called only when the list was replaced (false); both cases
        // then report the response through onApiResponseScreenView.
        view.notifyAdapterWithDiffResult(diff);
        if(!shouldReplace) {
            view.resetRecyclerViewState();
        }
        view.onApiResponseScreenView();
    }


    private void onFollowingFinished() throws Throwable {
        view.updateEmptyScreenView(isListEmpty());
    }


    private void setFollowRequestCount(UserFollowerDataWrapper result) throws Throwable {
        // Runs in doOnNext ahead of the observeOn switch, before buildFollowersResult reads the
        // count on the main thread.
        pendingRequestCount = result.followRequestCount();
    }


    private List<UserData> extractFollowers(ProfileDataWrapper data) throws Throwable {
        // Besides returning the followers, this adopts the owner from the profile, so later
        // requests and the bus filters use that userId and username.
        currentUser = data.getUserData();
        userId = currentUser.userId();
        userName = currentUser.username();
        return data.getFollowers();
    }


    private void onBlockedFinished() throws Throwable {
        view.updateEmptyScreenView(isListEmpty());
    }


    private void applyBlockedDiff(DiffUtil.DiffResult diff) throws Throwable {
        view.notifyAdapterWithDiffResult(diff);
    }


    private DiffUtil.DiffResult buildBlockedResult(boolean shouldReplace, List<UserData> blocks) throws Throwable {
        // Same append-or-replace rule as buildFollowingResult. For view type 154,
        // buildDisplayItems puts the header card first ahead of the blocked users.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        if(shouldReplace) {
            users.addAll(blocks);
        }else {
            users = new ArrayList<>(blocks);
        }
        displayItems = buildDisplayItems(users);
        return DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems));
    }


    private DiffUtil.DiffResult buildLikesResult(boolean shouldReplace, List<UserData> likes) throws Throwable {
        // Same append-or-replace rule as buildFollowingResult; a likes list has no extra cards, so
        // the rows are exactly the users.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        if(shouldReplace) {
            users.addAll(likes);
        }else {
            users = new ArrayList<>(likes);
        }
        displayItems = buildDisplayItems(users);
        return DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems));
    }


    private void onLikesFinished() throws Throwable {
        view.updateEmptyScreenView(isListEmpty());
    }


    private void applyLikesDiff(DiffUtil.DiffResult diff) throws Throwable {
        view.notifyAdapterWithDiffResult(diff);
    }


    private void onLikesLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }




    private void onBlockedLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onUnblockEventReceived(BlockStatusEvent blockStatusEvent) throws Throwable {
        // For view types 155 and 156, every block status event removes the user, whatever status
        // the event carries.
        removeUserItem(blockStatusEvent.getUserId());
    }


    private void onApproveProgress(Identifier likeResponse) throws Throwable {
        view.hideProgress();
    }


    private void onApproveProgressError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onRemoveFollowerSuccess(int itemId, int range3, Identifier likeResponse) throws Throwable {
        // The response content is not used; the row is updated locally from the ids passed to
        // approveFollowRequest.
        applyFollowRequestDecision(itemId, range3);
    }


    private void onFollowRequestsFinished() throws Throwable {
        view.updateEmptyScreenView(isListEmpty());
    }


    private void onBlockedError(Throwable throwable) throws Throwable {
        // Logs and shows the error. Progress was already hidden by onBlockedLoadError, since
        // doOnError runs before the subscriber's error handler.
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch Blocked Users"));
        view.showError(errorInfo);
    }


    private void onApproveRequestError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to approve follow request"));
        view.showError(error);
    }


    private void onFollowingError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch Following Users"));
        view.showError(errorInfo);
    }


    private void onFollowRequestsError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch follow requests"));
        view.showError(errorInfo);
    }


    private static void logMuteEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive Mute User event");
    }


    private void onFollowersLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onFollowersFinished() throws Throwable {
        view.updateEmptyScreenView(isListEmpty());
    }


    private void updateFollowersHasMore(List<UserData> channels) throws Throwable {
        setHasMore(SECOND_PAGE_INDEX, channels.size() == 20);
    }


    private DiffUtil.DiffResult buildFollowersResult(boolean shouldReplace, List<UserData> users) throws Throwable {
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        if(shouldReplace) {
            this.users.addAll(users);
        }else {
            this.users = new ArrayList<>(users);
        }
        displayItems = buildDisplayItems(this.users);
        return DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems));
    }


    private void applyFollowersDiff(boolean shouldReplace, DiffUtil.DiffResult diff) throws Throwable {
        view.notifyAdapterWithDiffResult(diff);
        if(!shouldReplace) {
            view.resetRecyclerViewState();
        }
        view.onApiResponseScreenView();
    }


    private void onFollowerError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch Follower Users"));
        view.showError(errorInfo);
    }


    private static void logUserUpdateError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Error in receiving Follow User event");
    }


    private void onUserUpdateReceived(FollowStatusEvent tqData) throws Throwable {
        // For view types 155 and 156 there is no owner check: the event's start is taken as the
        // user id, and end and step are passed on to updateUserItem.
        updateUserItem(tqData.getStart(), tqData.getEnd(), tqData.getStep());
    }


    private void onLikesError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch post Likes"));
        view.showError(errorInfo);
    }

    private List<UserData> extractFollowingUsers(ProfileDataWrapper data) throws Throwable {
        currentUser = data.getUserData();
        userId = currentUser.userId();
        userName = currentUser.username();
        return data.getFollowing();
    }


    private void onRemoveFollowerError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to remove follower"));
        view.showError(error);
    }


    private void onMuteEventReceived(PaperTradeModifyFragment channel) throws Throwable {
        // The event's userId selects the rows, and its value becomes the new mute state.
        markUserMuted(channel.getUserId(), channel.getValue());
    }


    private void onBlockEventReceived(BlockStatusEvent blockStatusEvent) throws Throwable {
        // Status 1 triggers a full reload that replaces the blocked list (first argument false).
        // Any other status removes that user locally without a request.
        if(blockStatusEvent.getStatus() == 1) {
            loadPage(false, true, FIRST_PAGE_INDEX);
        }else {
            removeUserItem(blockStatusEvent.getUserId());
        }
    }


    private static void logBlockEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive Block User event");
    }


    private void onFollowProgressError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }




    private void onToggleNotificationSuccess(int userId, String PageName, String PageUrl,
                                             int pushAlertToggle, int emailAlertToggle,
                                             Identifier s) throws Throwable {
        view.onToggleUserNotificationSuccess(userId, PageName, PageUrl, pushAlertToggle,
                emailAlertToggle);
        view.hideAlertProgress();
    }


    private void onUserFollowed(UserData userData, int index, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserFollowSuccess(userData, index);
    }


    private void onUnblockProgress(Identifier likeResponse) throws Throwable {
        view.hideProgress();
    }


    private void onUnblockError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }


    private void onFollowError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to Follow User"));
        view.showError(error);
    }


    public void followUser(UserData userData, int index) {
        ensureDisposables();
        // Mirrors unfollowUser: progress is hidden in doOnError on the main thread, and the view
        // gets userData and index back on success.
        Disposable disposable = followUserUseCase.loadTotals(new FollowUserUseCase.TotalArgs(userData.userId()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    onFollowProgressError(throwable);
                })
                .subscribe(data -> onUserFollowed(userData, index, data),
                        error -> onFollowError(error));
        disposables.add(disposable);
    }


    private void removeUserItem(int userId) {
        // The loop has no break, so index ends at the last row with that id, and only that row is
        // removed. Example: users with ids [7, 9, 7] and id 7 give index 2, leaving [7, 9]. An id
        // not in users sends no diff and no empty-state update.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        int index = -1;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).userId() == userId) {
                index = i;
            }
        }

        if (index != -1) {
            users.remove(index);
            displayItems = buildDisplayItems(users);
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, displayItems));
            view.notifyAdapterWithDiffResult(diff);
            view.updateEmptyScreenView(isListEmpty());
        }
    }


    // A decision other than 1 drops the request from the list; 1 keeps the user and marks it as followed
    private void applyFollowRequestDecision(int userId, int decision) {
        // As in removeUserItem, the last row with the id is the one acted on. With decision 1 the
        // row is replaced by UserData.withRank(row, 1, 1) at the same position, and the empty
        // state is checked after either outcome.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        int index = -1;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).userId() == userId) {
                index = i;
            }
        }

        if (index != -1) {
            if (decision != 1) {
                users.remove(index);
            } else {
                users.set(index, UserData.withRank(users.get(index), 1, 1));
            }
            displayItems = buildDisplayItems(users);
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, displayItems));
            view.notifyAdapterWithDiffResult(diff);
            view.updateEmptyScreenView(isListEmpty());
        }
    }


    private void markUserMuted(int userId, int muteState) {
        // Unlike removeUserItem, every row with the id is updated. A diff is sent only when at
        // least one row matched, and the empty state is left alone because no row is removed.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        boolean found = false;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).userId() == userId) {
                users.set(i, UserData.withNotify(users.get(i), muteState, true));
                found = true;
            }
        }

        if (found) {
            displayItems = buildDisplayItems(users);
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, displayItems));
            view.notifyAdapterWithDiffResult(diff);
        }
    }


    private void onFollowersPage(List<UserData> items) throws Throwable {
        view.hideProgress();
    }


    private void updateUserItem(int userId, int range3, int notifyState) {
        // Every row with the id is rebuilt through UserData.withFollowerCount(row, range3,
        // notifyState, 1); if none matches, nothing is sent to the view.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        boolean found = false;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).userId() == userId) {
                users.set(i, UserData.withFollowerCount(users.get(i), range3, notifyState, 1));
                found = true;
            }
        }

        if (found) {
            displayItems = buildDisplayItems(users);
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, displayItems));
            view.notifyAdapterWithDiffResult(diff);
        }
    }


    private void onMuteToggleError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to update User Mute toggle"));
        view.showError(error);
    }


    private void onBadgeActionReceived(BadgeAction refreshTrades) throws Throwable {
        refreshItems();
    }


    private void onUnfollowError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to UnFollow User"));
        view.showError(error);
    }


    private void refreshItems() {
        // Registered only for view type 158. There buildDisplayItems reads holdings and
        // preferences rather than the list it is given, so this re-reads the broker code and
        // connection status without any request.
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = buildDisplayItems(new ArrayList<>());
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        view.notifyAdapterWithDiffResult(diff);
        view.updateEmptyScreenView(isListEmpty());
    }


    private void onUnblockedUser(int userId, Identifier likeResponse) throws Throwable {
        removeUserItem(userId);
    }


    private boolean isListEmpty() {
        // The header card that buildDisplayItems adds for 154 and 155 does not count. Example: a
        // header plus no users gives 1 - 1 = 0, which is empty; before any load the size is 0 and
        // -1 is also empty. For 158 the footer and prompt cards are always present, so holdings
        // decides instead.
        switch (viewType) {
            case 154:
            case 155:
                // the header card is not counted
                return displayItems.size() - 1 <= 0;
            case 158:
                return holdings.isEmpty();
            default:
                return displayItems.size() <= 0;
        }
    }


    private void onUserFollowEventCheck(FollowStatusEvent tqData) throws Throwable {
        // For view types 151 and 157, events about the list owner are ignored, and events about
        // anyone else patch the matching rows.
        if(tqData.getStart() != userId) {
            updateUserItem(tqData.getStart(), tqData.getEnd(), tqData.getStep());
        }
    }


    private void onProfileEventReceived(ProfileUpdateEvent profileItemData) throws Throwable {
        // The list reloads only when its owner is the signed-in user held in the cache.
        if (userId == cachePreferences.getUserId()) {
            loadPage(false, true, FIRST_PAGE_INDEX);
        }
    }


    private void onFollowEventReceived(FollowStatusEvent tqData) throws Throwable {
        // An event about the list owner reloads and replaces the whole list; an event about
        // another user patches that user's rows.
        if (tqData.getStart() == userId) {
            loadPage(false, true, FIRST_PAGE_INDEX);
        } else {
            updateUserItem(tqData.getStart(), tqData.getEnd(), tqData.getStep());
        }
    }


    private ArrayList<DataModel> buildDisplayItems(ArrayList<UserData> users) {
        // Builds a fresh list on every call, so callers can keep the previous one for diffing.
        ArrayList<DataModel> models = new ArrayList<>();

        switch (viewType) {
            case 152:
                // The card is shown only when the owner is the signed-in user and at least one
                // request is pending. Example: a count of 3 with 10 followers gives 11 rows, and a
                // count of 0 gives 10.
                if (cachePreferences.isCurrentUser(userId) && pendingRequestCount > 0) {
                    models.add(ViewHolderData.FollowRequestCardData.of(pendingRequestCount));
                }
                models.addAll(users);
                break;

            case 154:
            case 155:
                models.add(ViewHolderData.AboutSectionHeaderCard.create());
                models.addAll(users);
                break;

            case 158:
                for (int i = 0; i < holdings.size(); i++) {
                    if (i == 0) {
                        // The first holding is copied with 1 and each later one with 0, each with
                        // the primary broker code read from preferences.
                        models.add(UserHoldingData.copyWithTickerAndId(holdings.get(i), cachePreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE"), 1));
                    } else {
                        models.add(UserHoldingData.copyWithTickerAndId(holdings.get(i), cachePreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE"), 0));
                    }
                }
                // Example: 2 holdings give [holding, holding, footer, prompt]; 0 holdings give
                // just [prompt], because the invite prompt is added whether or not holdings exist.
                if (holdings.size() > 0) {
                    models.add(ViewHolderData.SectionFooterCard.of(viewType, 0, false));
                }
                int accountType = cachePreferences.getBrokerConnectionStatus();
                models.add(ViewHolderData.BrokerageInvitePromptCardData.of(accountType));
                break;

            default:
                models.addAll(users);
                break;
        }

        return models;
    }


    private void onFollowRequestsPageLoaded(boolean shouldReplace, List<UserData> users) throws Throwable {
        // The follow-request list belongs to the signed-in user, so the owner fields are taken
        // from the cache before the rows are merged. The merge follows the same append-or-replace
        // rule as buildFollowingResult, and scroll state is never reset here.
        currentUser = cachePreferences.getSignedInUser();
        userId = cachePreferences.getUserId();
        userName = cachePreferences.getUserName();
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        if(shouldReplace) {
            this.users.addAll(users);
        }else {
            this.users = new ArrayList<>(users);
        }
        displayItems = buildDisplayItems(this.users);
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems)));
        view.onApiResponseScreenView();
    }


    private void registerEventListeners() {
        // Uses the viewType in effect when init runs. Each subscription observes on the main
        // thread, so handlers edit users on the same thread as the load callbacks, and all of them
        // are cancelled with the requests through disposables.
        switch (viewType) {
            case 151:
            case 157:
                disposables.add(eventBus.observeLive(FollowStatusEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> onUserFollowEventCheck(data)
                                , error -> logFollowingEventError(error)));
                break;

            case 152:
                disposables.addAll(
                        eventBus.observeLive(FollowStatusEvent.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> onFollowEventReceived(data)
                                        , error -> logFollowReceiveError(error)),
                        eventBus.observeLive(ProfileUpdateEvent.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> onProfileEventReceived(data)
                                        , error -> logProfileEventError(error)));
                break;

            case 154:
                disposables.addAll(eventBus.observeLive(BlockStatusEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> onBlockEventReceived(data)
                                , error -> logBlockEventError(error)));
                break;

            case 155:
            case 156:
                disposables.addAll(eventBus.observeLive(PaperTradeModifyFragment.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> onMuteEventReceived(data)
                                        , error -> logMuteEventError(error))
                        ,eventBus.observeLive(BlockStatusEvent.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> onUnblockEventReceived(data)
                                        , error -> logMuteReceiveError(error))
                        ,eventBus.observeLive(FollowStatusEvent.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> onUserUpdateReceived(data)
                                        , error -> logUserUpdateError(error)));
                break;

            case 158:
                disposables.add(eventBus.observeLive(BadgeAction.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> onBadgeActionReceived(data)
                                , error -> logBrokerageError(error)));
                break;
        }
    }


    private static void logProfileEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Error in receiving Follow User event");
    }


    private static void logBrokerageError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Error in updating brokerage integration prompt");
    }

    private static void logMuteReceiveError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive Mute User event");
    }
    private static void logFollowReceiveError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Error in receiving Follow User event");
    }

    private static void logFollowingEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Error in receiving Follow User event");
    }


    private void setHasMore(int pageIndex, boolean hasMore) {
        // Indices other than 1 and 2 are ignored.
        switch (pageIndex) {
            case FIRST_PAGE_INDEX:
                hasMoreFirstPage = hasMore;
                break;
            case SECOND_PAGE_INDEX:
                hasMoreSecondPage = hasMore;
                break;
        }
    }


    private void setLoading(int pageIndex, boolean loading) {
        // Any index other than 1 marks the second page as loading. Example: pageIndex 3 sets
        // secondPageLoading, while canLoadPage(3) still returns false.
        switch (pageIndex) {
            case FIRST_PAGE_INDEX:
                firstPageLoading = loading;
                break;
            default:
                secondPageLoading = loading;
                break;
        }
    }


    private void ensureDisposables() {
        // A container that was disposed by disposeRequests is replaced rather than reused.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }


    public List<DataModel> getItems(){
        // Returns the field itself rather than a copy. Because every update assigns a new list, a
        // reference obtained earlier keeps the older rows.
        return displayItems;
    }


    public boolean isBlockedByCurrentUser() {
        // Returns true when the list owner is the signed-in user according to the cache.
        return cachePreferences.isCurrentUser(userId);

    }


    public int getUserId() {
        return userId;
    }


    public String getUserName() {
        return userName;
    }


    public int getViewType() {
        return viewType;
    }

    public void restoreView() {
        view.restore();
    }

    public void disposeRequests() {
        // Requests and bus subscriptions share this container, so both stop together.
        DisposableUtils.dispose(disposables);
    }


    public int getCurrentUserId() {
        return cachePreferences.getUserId();
    }
}
