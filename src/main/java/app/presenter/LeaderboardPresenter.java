/*
 * Loads a leaderboard for one pub, entity type and day window, turns each response into a header,
 * the leader rows and a footer for the current user, and pushes DiffUtil results to the attached
 * view. setup stores the parameters and subscribes to follow-status bus events; loadLeaderboard
 * then fetches, maps and diffs the data on the main thread. Follow, unfollow and mute actions call
 * their use cases and report back to the view by row position. items and leaders are shared state:
 * each rebuild copies the old items first, then replaces items from leaders, so the diff compares
 * the old list with the new one.
 */
package app.presenter;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import app.query.MuteFollowingUserUseCase;
import app.query.RangePresenter;
import app.query.UnFollowUserUseCase;
import app.query.FollowUserUseCase;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.api.model.LeaderDataWrapper;
import in.melvivan.data.api.model.ViewHolderData.LeaderFooterCard;
import in.melvivan.data.api.model.ViewHolderData.LeaderHeaderCard;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.FollowStatusEvent;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Leaderboard;
import in.melvivan.one.model.UserStatusResponse;
import in.melvivan.one.model.ErrorResponse;

import app.content.DataModelDiffCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.LeaderMapper;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardPresenter {
    private int viewType;
    private int pubId;
    private String username;
    private int entityType;
    private int days;

    private ErrorResponse lastError;

    // Needed to manage dispose and jobs
    private CompositeDisposable disposables;

    //data controllers
    LeaderMapper leaderMapper;
    CacheSharedPreferences prefs;
    RxBus rxBus;

    // data
    private ArrayList<DataModel> items = new ArrayList<>();
    private ArrayList<LeaderData> leaders = new ArrayList<>();
    private LeaderData currentUser;

    // use cases
    RangePresenter leaderboardUseCase;
    FollowUserUseCase followUserUseCase;
    UnFollowUserUseCase unfollowUserUseCase;
    MuteFollowingUserUseCase toggleNotificationUseCase;

    private LeaderboardView view;

    public LeaderboardPresenter() {
    }

    /**
     * When the composite is still live, pending jobs are cleared, so a second setup cancels
     * earlier loads and the old follow-event subscription before subscribeFollowEvents adds a new
     * one.
     */
    private void resetDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        } else {
            // Clear list of active jobs, only if jobs are pending
            if (disposables.size() > 0) disposables.clear();
        }
    }

    /**
     * Must run after injection and before loadLeaderboard or any action, because the composite
     * used by them is created here.
     */
    public void setup(int viewType, int pubId, String username, int entityType) {
        this.viewType = viewType;
        this.pubId = pubId;
        this.username = username;
        this.entityType = entityType;
        // Derived from the stored viewType, so for example 351 gives a 30-day window.
        this.days = resolveDays();
        resetDisposables();
        subscribeFollowEvents();
    }

    public void detach() {
        dispose(); // dispose background jobs and tasks
        this.view = null;
    }

    /**
     * Restores only viewType, pubId, entityType and days; missing keys fall back to 0.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            viewType = savedInstanceState.getInt("KEY_VIEW_TYPE", 0);
            pubId = savedInstanceState.getInt("KEY_PUB_ID", 0);
            entityType = savedInstanceState.getInt("KEY_ENTITY", 0);
            days = savedInstanceState.getInt("KEY_DAYS", 0);
        }
    }

    public void saveState(Bundle outState) {
        outState.putInt("KEY_VIEW_TYPE", viewType);
        outState.putInt("KEY_PUB_ID", pubId);
        outState.putInt("KEY_ENTITY", entityType);
        outState.putInt("KEY_DAYS", days);
    }

    /**
     * Progress is hidden in doOnNext/doOnError before mapping, so it clears even if mapping or
     * diffing fails. isLoadMore appends the page instead of replacing it. Completion shows the
     * empty state, and any error goes to onLeaderboardFetchError.
     */
    public void loadLeaderboard(boolean isLoadMore, boolean forceFetch) {

        // show progress
        view.showProgress();

        disposables.add(leaderboardUseCase.execute(new RangePresenter.Params(pubId, entityType, days))
                .subscribeOn(Schedulers.io()) // background
                .observeOn(AndroidSchedulers.mainThread()) // main
                .doOnNext(this::onLoadComplete)
                .doOnError(this::onLoadError)
                .map(e -> leaderMapper.map(e))
                .map(w -> buildDiffResult(isLoadMore, w))
                .subscribe(r -> applyDiffResult(isLoadMore, r),
                        t -> onLeaderboardFetchError(t),
                        this::showEmptyState)
        );


    }

    private void onLoadComplete(Leaderboard l) throws Throwable {
        view.hideProgress();
    }

    private void onLoadError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    /**
     * Example: 10 leaders held and a load-more page of 10 gives 20 leaders and 22 items; a
     * non-load-more page replaces the leaders with a fresh copy.
     */
    private DiffUtil.DiffResult buildDiffResult(boolean isLoadMore, LeaderDataWrapper w) throws Throwable {
        // include previous result in diff-calculation
        ArrayList<DataModel> previousItems = new ArrayList<>(items);

        // save latest result and build item list
        if (isLoadMore) leaders.addAll(w.getLeaders());
        else leaders = new ArrayList<>(w.getLeaders());

        // Replaced on every page, so the footer always shows the latest page's current-user
        // reputation.
        currentUser = w.getUserReputation();
        items = buildItems(leaders);

        // calculate diff result
        return DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, items));
    }

    /**
     * No leaders gives an empty list with no header or footer; otherwise the list holds the
     * leaders plus 2 cards.
     */
    private ArrayList<DataModel> buildItems(ArrayList<LeaderData> leaders) {
        ArrayList<DataModel> items = new ArrayList<>();
        if (leaders.size() > 0) {
            items.add(LeaderHeaderCard.create());
            items.addAll(leaders);
            items.add(LeaderFooterCard.of(currentUser, username));
        }

        return items;
    }

    /**
     * The scroll position is reset only on a fresh load, so paging keeps the user's place.
     */
    private void applyDiffResult(boolean isLoadMore, DiffUtil.DiffResult r) throws Throwable {
        // publish result with items and diff info
         view.notifyAdapterWithDiffResult(r);

        // resetView recycler view scroll position
        if (!isLoadMore) view.resetRecyclerViewState();
    }

    /**
     * Called on completion, after the last diff has been applied.
     */
    private void showEmptyState() throws Throwable {
        view.updateEmptyScreenView(isEmpty());
    }

    private void onLeaderboardFetchError(Throwable t) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to fetch LeaderBoardList"));
        view.showError(lastError);
    }


    /**
     * Converts the user id with Integer.valueOf. A failure hides progress and then reports the
     * error; a success only notifies the view, and the local leaders list is not changed here.
     */
    public void followUser(LeaderData leader, int position) {
        disposables.add(followUserUseCase.loadTotals(new FollowUserUseCase.TotalArgs(Integer.valueOf(leader.getUserId())))
                .subscribeOn(Schedulers.io()) // background
                .observeOn(AndroidSchedulers.mainThread()) // main
                .doOnError(this::onFollowFinished)
                .subscribe(status -> onFollowSuccess(leader, position, status), this::onFollowError)
        );
    }

    private void onFollowFinished(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onFollowSuccess(LeaderData leader, int position, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserFollowSuccess(leader, position);
    }

    private void onFollowError(Throwable t) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to Follow User"));
        view.showError(lastError);
    }

    // Subscribe to observer follow user events
    private void subscribeFollowEvents() {
        disposables.add(rxBus.observeLive(FollowStatusEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowEvent, LeaderboardPresenter::onFollowEventError)
        );
    }

    private void onFollowEvent(FollowStatusEvent event) throws Throwable {
        // The event reuses FollowStatusEvent: start carries the user id and end carries the position.
        int userId = event.getStart();
        int position = event.getEnd();
        updateLeaderFollowState(userId, position);
    }

    /**
     * Replaces every leader whose id matches, duplicates included, with a copy made by
     * withPosition. Example: two matching rows mean both are replaced and one diff is sent. With
     * no match, nothing is rebuilt and the view is not notified.
     */
    private void updateLeaderFollowState(int userId, int position) {
        // include previous result in diff-calculation
        ArrayList<DataModel> previousItems = new ArrayList<>(items);
        boolean shouldUpdateUi = false;
        // find user and update its follow state
        for (int i=0; i<leaders.size(); i++) {
            if (leaders.get(i).getUserId() == userId) {
                leaders.set(i, LeaderData.withPosition(leaders.get(i), position));
                shouldUpdateUi = true;
            }
        }

        if (shouldUpdateUi) {
            // build new items from updated leaders
            items = buildItems(leaders);

            // calculate diff result
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, items));

            // notify view of next changes
            view.notifyAdapterWithDiffResult(diffResult);
        }
    }

    private static void onFollowEventError(Throwable t) throws Throwable {
        Logger.error(t, "Error in receiving Follow User event");
    }


    /**
     * Same flow as followUser, but the user id is passed to the use case as-is.
     */
    public void unfollowUser(LeaderData leader, int position) {
        disposables.add(unfollowUserUseCase.loadStatus(new UnFollowUserUseCase.StatusArgs(leader.getUserId()))
                .subscribeOn(Schedulers.io()) // background
                .observeOn(AndroidSchedulers.mainThread()) // main
                .doOnError(this::onUnfollowFinished)
                .subscribe(status -> onUnfollowSuccess(leader, position, status), this::onUnfollowError)
        );
    }

    private void onUnfollowFinished(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onUnfollowSuccess(LeaderData leader, int position, UserStatusResponse identifier) throws Throwable {
        view.onUserUnFollowSuccess(leader, position);
    }

    private void onUnfollowError(Throwable t) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to UnFollow User"));
        view.showError(lastError);
    }




    /**
     * Sends the opposite of the current state: isMuted 1 sends 0, and any other value sends 1, so
     * 0 becomes 1. The alert progress is hidden on both success and error.
     */
    public void toggleNotification(int mutedItemId, String mutedItemType,
                                   String mutedItemLabel, int isMuted, int position) {
        view.showAlertProgress();

        int mute = 1;
        // Change the state of mute
        if (isMuted == 1) {
            mute = 0;
        }
        // Copy of the computed mute value so the success lambda can capture it.
        int finalMute = mute;
        disposables.add(toggleNotificationUseCase.fetchRange(new MuteFollowingUserUseCase.RangeParams(mutedItemId, mute))
                .subscribeOn(Schedulers.io()) // background
                .observeOn(AndroidSchedulers.mainThread()) // main
                .doOnError(this::onToggleNotificationFinished)
                .subscribe(identifier -> onToggleNotificationSuccess(mutedItemId, mutedItemType, mutedItemLabel,
                        finalMute, position, identifier), this::onToggleNotificationError)

        );
    }

    private void onToggleNotificationFinished(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onToggleNotificationSuccess(int mutedItemId, String mutedItemType, String mutedItemTitle, int isMutedSet,
                                             int position, Identifier identifier) throws Throwable {
        view.onToggleUserNotificationSuccess(mutedItemId, mutedItemType, mutedItemTitle, isMutedSet, position);
        view.hideAlertProgress();
    }

    private void onToggleNotificationError(Throwable t) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to update User Mute toggle"));
        view.showError(lastError);
    }

    /**
     * Maps the view type to a day window: 350 gives 7, 351 gives 30, 352 gives 90, and any other
     * value gives Integer.MAX_VALUE.
     */
    private int resolveDays() {
        switch (viewType) {
            case 350: return 7;
            case 351: return 30;
            case 352: return 90;
            default: return Integer.MAX_VALUE;
        }
    }

    /**
     * True exactly when no leaders are held, since buildItems otherwise adds at least a header,
     * one row and a footer.
     */
    public boolean isEmpty() {
        return items.size() <= 0;
    }

    public void restore() {
        view.restore();
    }

    public void attachView(LeaderboardView view) {
        this.view = view;
    }

    // All background tasks and jobs has to be disposed.
    // Fail to dispose can result in leaks
    public void dispose() {
        DisposableUtils.dispose(disposables);
    }

    public int getLoggedInUserId() {
        return prefs.getUserId();
    }

    /**
     * Returns the live list; items is reassigned on every rebuild, so a reference kept by a caller
     * goes stale after the next load or follow event.
     */
    public List<DataModel> getItems() {
        return items;
    }

    public int getViewType() {
        return viewType;
    }

    public interface LeaderboardView extends Restorable {
        void showAlertProgress();
        void hideAlertProgress();
        void showProgress();
        void hideProgress();
        void updateEmptyScreenView(boolean empty);
        void resetRecyclerViewState();
        void showError(ErrorResponse error);
        void notifyAdapterWithDiffResult(DiffUtil.DiffResult result);
        void onUserFollowSuccess(LeaderData leader, int position);
        void onUserUnFollowSuccess(LeaderData leader, int position);
        void onToggleUserNotificationSuccess(int mutedItemId, String mutedItemType, String mutedItemTitle, int isMutedSet, int position);
    }
}
