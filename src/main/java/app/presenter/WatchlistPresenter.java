/*
 * Loads the user's watchlist with a stored sort order. It also keeps an in-memory list of
 * watchlists in step with create, edit and delete events from the RxBus, telling the view which
 * position changed. Call attachView, then start, which creates the CompositeDisposable and
 * subscribes to the three event streams. loadWatchlist adds to that same container, so it also
 * needs start first. The fetched result goes into watchlist, while watchlists changes only through
 * the event handlers. detachView disposes the fetch and the event subscriptions together.
 */
package app.presenter;

import app.query.UserWatchlistUseCase;

import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.WatchlistDeletedEvent;
import in.melvivan.data.WatchlistHolder;
import in.melvivan.data.WatchlistEditedEvent;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WatchlistPresenter {

    UserWatchlistUseCase watchlistUseCase;

    CacheSharedPreferences preferences;

    RxBus eventBus;

    private CompositeDisposable disposable;

    private WatchlistView view;

    /**
     * Starts empty and is not filled by loadWatchlist. getWatchlists returns this same list
     * object, so callers see every change and can make their own.
     */
    private List<WatchlistData> watchlists = new ArrayList<>();

    /**
     * Stays null until a fetch returns at least one forum.
     */
    private WatchlistData watchlist = null;

    public WatchlistPresenter() {}

    public interface WatchlistView {

        void showProgress();

        void hideProgress();

        void onWatchlistError(boolean isError);

        void onWatchlistFetchSuccess();

        void onWatchlistCreated(WatchlistData watchlist);

        void onWatchlistEdited(int position);

        void onWatchlistDeleted(int position);
    }

    public void detachView() {
        DisposableUtils.dispose(disposable);
        view = null;
    }

    public void loadWatchlist() {
        view.showProgress();

        // The sort value is read from the preference key, with 1 given as the fallback. The same
        // value goes into the request and into fromResponseWithSortOrder.
        int sort = preferences.getIntPrefOrDefault("PREF_WATCHLIST_SORT_ORDER", 1);
        UserWatchlistUseCase.ProfileArgs request = new UserWatchlistUseCase.ProfileArgs();
        request.setSortOrder(sort);

        // doOnNext and doOnError hide progress before the handlers below, so the view hides
        // progress before any success or error callback.
        disposable.add(watchlistUseCase.loadProfileHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((watchlist) -> onFetchFinished())
                .doOnError((e) -> onFetchFailed())
                .subscribe((watchlist) -> {
                    // A null or empty forum list counts as an error, and the earlier watchlist is
                    // kept.
                    if (watchlist.getForums() == null || watchlist.getForums().isEmpty()) {
                        view.onWatchlistError(true);
                        return;
                    }

                    // The lambda parameter is also named watchlist, so the this. prefix is what
                    // makes this line write the field.
                    this.watchlist = WatchlistData.fromResponseWithSortOrder(watchlist, sort);

                    //
                    // Notify the user and update the view
                    //
                    view.onWatchlistFetchSuccess();
                    // Both outcomes call onWatchlistError: false after a successful fetch, and
                    // true for an empty result or a failure.
                    view.onWatchlistError(false);

                }, (error) -> {
                    //
                    // unexpected error show error view
                    //
                    view.onWatchlistError(true);
                    // The view is told first, then the error is logged.
                    ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
                    Timber.e(error, ErrorUtils.formatError(errorInfo, "Failed to fetch user watchlist"));
                }));
    }

    public void start() {
        // ensureDisposable must come before subscribeToEvents, which adds to disposable.
        ensureDisposable();
        subscribeToEvents();
    }

    public void subscribeToEvents() {

        // Each call adds three more subscriptions without removing the earlier ones, so call it
        // once per start.
        disposable.addAll(
                eventBus.observeLive(WatchlistEditedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWatchlistEditedEvent, error -> {
                            // An error ends only its own stream's subscription after being logged;
                            // the other two streams keep delivering.
                            Timber.e(error, "Failed to update WatchlistEdited event");
                        }),
                eventBus.observeLive(WatchlistDeletedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWatchlistDeletedEvent, error -> {
                            Timber.e(error, "Failed to update WatchlistDeleted event");
                        }),
                eventBus.observeLive(WatchlistHolder.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWatchlistCreatedEvent, error -> {
                            Timber.e(error, "Failed to update WatchlistCreated event");
                        })
        );
    }

    private void onFetchFinished() {
        view.hideProgress();
    }

    private void onFetchFailed() {
        view.hideProgress();
    }

    private void onWatchlistCreatedEvent(WatchlistHolder event) {
        WatchlistData watchlist = event.getWatchlist();
        addWatchlist(watchlist);
    }

    private void onWatchlistEditedEvent(WatchlistEditedEvent event) {
        WatchlistData watchlist = event.getWatchlist();
        updateWatchlist(watchlist);
    }

    private void onWatchlistDeletedEvent(WatchlistDeletedEvent event) {
        // The value from getOffset is treated as a watchlist id and matched against getId, not
        // used as a list position.
        int watchlistId = event.getOffset();
        removeWatchlist(watchlistId);
    }

    private void addWatchlist(WatchlistData watchlist) {
        // The new entry is appended with no check for an existing id, so the same id can appear
        // twice.
        watchlists.add(watchlist);
        view.onWatchlistCreated(watchlist);
    }

    private void updateWatchlist(WatchlistData watchlist) {

        //
        // In-memory update the watchlist
        //

        int index = -1;
        // The loop does not stop at the first match, so the last match wins. For example, with ids
        // [4, 7, 4], an edit for id 4 ends with index 2.
        for (int i = 0; i < watchlists.size(); i++) {
            if (watchlists.get(i).getId() == watchlist.getId()) {
                index = i;
            }
        }

        // An id that is not in the list changes nothing and sends no view callback.
        if (index != -1) {
            // Only the name from the event is applied. withName builds the new entry from the
            // stored one.
            WatchlistData watchlistData = WatchlistData.withName(watchlists.get(index), watchlist.getName());
            watchlists.set(index, watchlistData);
            view.onWatchlistEdited(index);
        }
    }

    private void removeWatchlist(int watchlistId) {

        //
        // In-memory update the watchlist
        //
        int index = -1;
        // The last matching entry is chosen. For example, with ids [3, 9], deleting 9 gives index
        // 1, leaves [3], and the view is told position 1.
        for (int i = 0; i < watchlists.size(); i++) {
            if (watchlists.get(i).getId() == watchlistId) {
                index = i;
            }
        }

        if (index != -1) {
            // index is a primitive int, so List.remove(int) removes by position rather than by
            // object.
            watchlists.remove(index);
            view.onWatchlistDeleted(index);
        }
    }

    public List<WatchlistData> getWatchlists() {
        return watchlists;
    }

    public WatchlistData getWatchlist() {
        return watchlist;
    }

    public void attachView(WatchlistView view) {
        this.view = view;
    }

    private void ensureDisposable() {
        // A disposed container would dispose anything added to it later, so start after detachView
        // needs a new one.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }
}
