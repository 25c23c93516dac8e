/*
 * Keeps the row list for a RecyclerView of watchlists or joined community pubs and pushes each
 * change to a WatchlistView as a DiffUtil result. listType picks one of three modes: it decides
 * which event bus streams are observed, how buildDisplayItems lays out rows and when the empty
 * screen shows. Bus events and use-case calls change joinedPubs, watchlists or currentWatchlist,
 * and then displayItems is rebuilt and diffed against a copy taken beforehand. Network calls run
 * on the io scheduler and their results come back on the main thread, where they toggle progress,
 * errors and the adapter. The injected fields and the view must be set before initialize, and
 * dispose ends every subscription and drops the view.
 */
package app.presenter;

import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;
import logging.Logger;
import app.query.GetStockDataUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.UserWatchlistUseCase;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.WatchlistDeletedEvent;
import in.melvivan.data.QuoteList;
import in.melvivan.data.ReadPubFeedEvent;
import in.melvivan.data.StockQuotesUpdated;
import in.melvivan.data.WatchlistHolder;
import in.melvivan.data.WatchlistEditedEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.api.model.WatchlistDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.CollectionUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.StockQuote;
import in.melvivan.one.model.WatchlistsWrapper;
import in.melvivan.one.model.WatchlistItem;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.UserPubsMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WatchlistFragmentPresenter {
    
    /**
     * Holds the last ErrorResponse built by the create, edit, delete, bulk and community fetch
     * failure handlers. Each failure overwrites it, and the same handler passes it on to
     * view.showError.
     */
    private ErrorResponse error;
    /**
     * Holds every bus and use-case subscription. ensureDisposables replaces it when it is null or
     * already disposed, so initialize works again after dispose.
     */
    private CompositeDisposable disposables;

    /**
     * Callbacks the presenter drives. Rx results reach them after observeOn(mainThread), and the
     * public methods call them directly on the caller's thread.
     */
    public interface WatchlistView {
        void updateEmptyScreenView(boolean isEmpty);

        void showProgress();

        void hideProgress();

        void showError(ErrorResponse error);

        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void onAddPubEvent(int id);

        void onCreateWatchlistSuccess(WatchlistData currentWatchlist);

        void onDeleteWatchlistSuccess();

        void onEditWatchlistSuccess(WatchlistData currentWatchlist);

        void onCommunityUnJoinSuccess(UserPubData pub, int position);

        void onWatchlistOrderUpdateSuccess(List<Integer> watchlistOrder);

        /**
         * buildDisplayItems calls this to label the filter card in type 400, passing the current
         * sortOrder.
         */
        String getWatchlistSortLabel(int sortOrder);

    }

    /**
     * dispose sets this to null, so setView must run again before any further call that touches
     * the view.
     */
    private WatchlistView view;
    
    /**
     * None of these injected collaborators is assigned in this class, so they must be non-null
     * before initialize or any public call uses them.
     */
    CacheSharedPreferences prefs;

    RxBus eventBus;

    JoinChannelUseCase joinChannelUseCase;

    GetStockDataUseCase getStockDataUseCase;

    LeaveChannelUseCase leaveChannelUseCase;

    UserWatchlistUseCase watchlistRepository;

    UserPubsMapper userPubsMapper;

    /**
     * Set once by initialize. It selects the bus subscriptions, the row layout in
     * buildDisplayItems and the rule in isEmptyState.
     */
    private int listType;
    /**
     * Copied from currentWatchlist in initialize and left at 0 when no watchlist is given. Its
     * decimal string is matched against event labels and names, and unjoinCommunity sends null in
     * place of 0.
     */
    private int watchlistId;

    /**
     * Comes from the preference (default 1) when a watchlist is given, and is 2 otherwise.
     * onWatchlistLoaded overwrites it, and it feeds the sort label in type 400.
     */
    private int sortOrder;
    private WatchlistData currentWatchlist;
    /**
     * Each rebuild replaces this list instead of mutating it, so the oldItems copies taken before
     * a change still hold the previous rows for the diff.
     */
    private ArrayList<DataModel> displayItems = new ArrayList<>();
    /**
     * Source rows for types 400 and 402. Newly joined pubs go in at index 0, and quote updates
     * swap in a whole new list.
     */
    private ArrayList<UserPubData> joinedPubs = new ArrayList<>();
    /**
     * Source rows for type 401. The entry at index 0 is always drawn as the default card.
     */
    private List<WatchlistData> watchlists = new ArrayList<>();

    /**
     * This filter comes before observeOn(mainThread) in the QuoteList stream, so it runs on
     * whatever thread emits the event. Both the quote list and joinedPubs must be non-empty.
     */
    private boolean shouldHandleStockQuotes(QuoteList quoteList) throws Throwable {
        return (CollectionUtils.isNotEmpty(quoteList.getQuotes()) && !joinedPubs.isEmpty());
    }

    /**
     * Matches live quotes to pubs by instrument id, and a later quote with the same id overwrites
     * an earlier one in the map. With instrument ids [5, 9] and quotes for [9], only the second
     * pub gets new quote data, and the result is (true, diff). When nothing matches, joinedPubs
     * and displayItems stay as they are and (false, null) comes back.
     */
    private Pair<Boolean, DiffUtil.DiffResult> refreshStockQuotes(List<LiveQuote> quotes) {
        Map<Integer, LiveQuote> quoteMap = new HashMap<>(quotes.size());
        for (LiveQuote quote : quotes) {
            quoteMap.put(quote.id(), quote);
        }

        // keep a copy of the current items
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        // A fresh list is built so joinedPubs can be swapped whole, leaving unmatched entries as
        // the same objects.
        ArrayList<UserPubData> pubs = new ArrayList<>();
        boolean itemUpdated = false;

        // iterate through all user pubs to update quote data
        for (int i = 0; i < joinedPubs.size(); i++) {
            int id = joinedPubs.get(i).pub().getInstrumentId();
            if (quoteMap.containsKey(id)) {
                pubs.add(UserPubData.of(joinedPubs.get(i).pub(),
                        StockQuoteData.fromLiveQuote(quoteMap.get(id))));
                itemUpdated = true;
            } else {
                pubs.add(joinedPubs.get(i));
            }
        }

        // The rebuild and diff are skipped when no pub matched, so the caller gets no diff to
        // apply.
        if (itemUpdated) {
            // replace the joined pubs with the updated list
            joinedPubs = pubs;
            // rebuild the display items
            displayItems = new ArrayList<>(buildDisplayItems());

            DiffUtil.DiffResult diffResults = DiffUtil.calculateDiff(
                    new DataModelDiffCallback(oldItems, displayItems));

            return new Pair<>(true, diffResults);
        }
        return new Pair<>(false, null);
    }

    /**
     * Only events of type 2 go on to reset a pub's badge count.
     */
    private static boolean isRefreshType(ReadPubFeedEvent event) throws Throwable {
        return event.getType() == 2;
    }

    /**
     * Each call adds another set of bus subscriptions to the container, which is replaced only
     * when it is null or disposed. When currentWatchlist is null, watchlistId keeps its earlier
     * value, 0 for a new presenter.
     */
    public void initialize(int type, WatchlistData currentWatchlist) {
        listType = type;
        this.currentWatchlist = currentWatchlist;
        if(currentWatchlist != null) {
            watchlistId = currentWatchlist.getId();
            sortOrder = prefs.getIntPrefOrDefault("PREF_WATCHLIST_SORT_ORDER", 1);
        } else {
            sortOrder = 2;
        }
        // The container must exist before subscribeEvents adds to it.
        ensureDisposables();
        subscribeEvents();
    }

    /**
     * Needs a non-null currentWatchlist. When its forum list is null, the current joinedPubs are
     * kept. The work is synchronous, so progress is hidden again right away.
     */
    public void reloadCurrentWatchlist() {
        view.showProgress();
        List<DataModel> oldItems = new ArrayList<>(displayItems);
        if(currentWatchlist.getForums() != null) {
            joinedPubs = new ArrayList<>();
            joinedPubs.addAll(currentWatchlist.getForums());
        }
        refreshItems(oldItems);
        view.hideProgress();
        view.updateEmptyScreenView(isEmptyState());
    }

    /**
     * Only the upper bound is checked, so the position must not be negative.
     */
    public boolean isWatchlistCard(int position) {
        if (position >= displayItems.size()) {
            return false;
        }
        return displayItems.get(position) instanceof ViewHolderData.WatchlistCardData;
    }

    // 400: all joined pubs, 401: all watchlists, 402: a single watchlist
    private void subscribeEvents() {
        switch (listType) {
            case 400:
                // Type 400 observes five streams: joins add a pub, leaves remove one, the two
                // quote streams refresh quote data, and ReadPubFeedEvent of type 2 clears a badge.
                // A badge diff is forwarded only when a pub with that id was found. The
                // StockQuotesUpdated filter runs after the switch to the main thread, while the
                // QuoteList filter runs before it.
                disposables.addAll(
                    eventBus.observeLive(
                    ChannelJoinedEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> onJoinedPubsEvent(event),
                        throwable -> onJoinedPubsError(throwable)
                    ),
                        eventBus.observeLive(ChannelLeftEvent.class)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(event -> onPubUnjoined(event),
                                        throwable -> onCommunityFeedError(
                                                throwable)),
                        eventBus.observeLive(StockQuotesUpdated.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(this::isQuoteUpdateNeeded)
                                .map(event -> mapStockQuotes(event))
                                .subscribe(diffResult -> onDiffReady(diffResult),
                                        throwable -> onStockQuoteEventError(throwable)),
                        eventBus.observeLive(QuoteList.class)
                                .filter(this::shouldHandleStockQuotes)
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(event -> mapStockQuoteUpdate(event))
                                .subscribe(resultPair -> onQuotesUpdated(resultPair),
                                        throwable -> onStockQuoteError(throwable)),
                        eventBus.observeLive(ReadPubFeedEvent.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(event -> isRefreshType(event))
                                .map(event -> resetPubBadge(event))
                        .filter(event -> isPairSuccess(event))
                        .subscribe(event -> onQuoteResult(event),
                        throwable -> onReadPubFeedError(throwable))
                );
                break;
            case 401:
                // Type 401 observes edit, delete and create events for watchlists, and each
                // handler checks listType 401 again before it touches the list.
                disposables.addAll(
                    eventBus.observeLive(
                        WatchlistEditedEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onWatchlistEditedEvent(event),
                                throwable -> onWatchlistEditedEventError(throwable)),
                     eventBus.observeLive(
                        WatchlistDeletedEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onWatchlistDeletedEvent(event),
                                throwable -> onWatchlistDeletedEventError(throwable)),
                     eventBus.observeLive(
                                    WatchlistHolder.class)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(event -> onWatchlistCreatedEvent(event),
                                            throwable -> onWatchlistCreatedEventError(throwable)
                                    )
                );
                break;
            case 402:
                // Type 402 refetches the whole watchlist when a join event names it. A leave event
                // is reduced to its code, shows progress in doOnNext, removes that pub and hides
                // progress. An error in the leave stream also hides progress.
                disposables.addAll(
                    eventBus.observeLive(
                        ChannelJoinedEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onWatchlistRefreshEvent(event),
                                throwable -> onCommunityFeedError(throwable)),
                    eventBus.observeLive(
                        ChannelLeftEvent.class)
                                .map(ChannelLeftEvent::getCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(event -> showUnjoinProgress(event))
                        .subscribe(event -> onCommunityUnjoined(event),
                                throwable -> onEditRefreshError(throwable))
                );
                break;
            // Any other type subscribes to nothing.
            default:
        }
    }

    /**
     * A null label applies the join to this list. Otherwise the match is on a substring, so
     * watchlistId 1 also matches the label "12". The event must carry a channel.
     */
    private void onJoinedPubsEvent(ChannelJoinedEvent event) throws Throwable {
        if ((event.getLabel() == null || event.getLabel().contains(String.valueOf(watchlistId)))
            && event.getChannel() != null) {
            addJoinedPub(event.getChannel());
        }
    }

    /**
     * Same matching rule as joins, but on the event name. The empty view is refreshed again after
     * removeJoinedPub has already done so.
     */
    private void onPubUnjoined(ChannelLeftEvent event) throws Throwable {
        if(event.getName() == null
                || event.getName().contains(String.valueOf(watchlistId))) {
            removeJoinedPub(event.getCode());
            view.updateEmptyScreenView(isEmptyState());
        }
    }

    /**
     * New watchlists go to the end, so one becomes the default card only when the list was empty.
     */
    private void onWatchlistCreated(WatchlistData event) {
        if (listType == 401) {
            List<DataModel> oldItems = new ArrayList<>(displayItems);
            watchlists.add(event);
            refreshItems(oldItems);
        }
    }

    /**
     * The event value is compared with watchlist ids, and the last matching index wins. When
     * nothing matches, the rows are not rebuilt.
     */
    private void onWatchlistDeleted(int event) {
        if (listType == 401) {
            List<DataModel> oldItems = new ArrayList<>(displayItems);
            int idToDelete = -1;
            for (int i = 0; i < watchlists.size(); i++) {
                if (watchlists.get(i).getId() == event) {
                    idToDelete = i;
                }
            }
            if (idToDelete != -1) {
                watchlists.remove(idToDelete);
                refreshItems(oldItems);
            }
        }
    }

    /**
     * Only the name is replaced, through withName applied to the stored entry, so every other
     * stored field is kept.
     */
    private void onWatchlistEdited(WatchlistData event) {
        if (listType == 401) {
            List<DataModel> oldItems = new ArrayList<>(displayItems);
            int indexToEdit = -1;
            for (int i = 0; i < watchlists.size(); i++) {
                if (watchlists.get(i).getId() == event.getId()) {
                    indexToEdit = i;
                }
            }
            if (indexToEdit != -1) {
                WatchlistData edited = WatchlistData.withName(watchlists.get(indexToEdit), event.getName());
                watchlists.set(indexToEdit, edited);
                refreshItems(oldItems);
            }
        }
    }

    /**
     * idToDelete actually holds the index of a pub already joined with the same id. A duplicate is
     * not inserted again, but the rows are still rebuilt and onAddPubEvent still fires.
     */
    private void addJoinedPub(ChannelData pub) {
        // keep a copy of the current items
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        // look for the pub among the joined pubs
        int idToDelete = -1;
        for (int i = 0; i < joinedPubs.size(); i++) {
            if (joinedPubs.get(i).pub().getId() == pub.getId()) {
                idToDelete = i;
            }
        }
        if (idToDelete == -1) {
            joinedPubs.add(0, UserPubData.of(pub, pub.getQuoteData()));
        }

        refreshItems(oldItems);
        view.onAddPubEvent(pub.getInstrumentId());
    }

    /**
     * The watchlist id goes as a string, or as null when watchlistId is 0. doOnNext and doOnError
     * hide progress before the subscriber notifies the view or shows the error. joinedPubs is not
     * changed here.
     */
    public void unjoinCommunity(UserPubData pub, int position) {
        view.showProgress();
        disposables.add(leaveChannelUseCase
                .fetch(new LeaveChannelUseCase.IdCountStringParams(pub.pub().getId(),
                        watchlistId == 0 ? null : String.valueOf(watchlistId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(identifier -> onUnjoinComplete(identifier))
                .doOnError(throwable -> onUnjoinError(throwable))
                .subscribe(
                        identifier -> onCommunityUnjoinDone(pub, position, identifier),
                        throwable -> onCommunityRemoveError(throwable))
        );
    }

    private void onWatchlistEditedEvent(WatchlistEditedEvent event) throws Throwable {
        onWatchlistEdited(event.getWatchlist());
    }

    private static void onWatchlistEditedEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to update WatchlistEdited event");
    }

    /**
     * getOffset supplies the value that onWatchlistDeleted compares with watchlist ids.
     */
    private void onWatchlistDeletedEvent(WatchlistDeletedEvent event) throws Throwable {
        onWatchlistDeleted(event.getOffset());
    }

    private static void onWatchlistDeletedEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to update WatchlistDeleted event");
    }

    private void onWatchlistCreatedEvent(WatchlistHolder event) throws Throwable {
        onWatchlistCreated(event.getWatchlist());
    }

    private static void onWatchlistCreatedEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to update WatchlistCreated event");
    }

    /**
     * This swaps two entries instead of shifting the ones between them: [A, B, C, D] with from 0
     * and to 5 clamps to index 3 and gives [D, B, C, A]. fromPosition is not clamped. The rebuild
     * moves the default flag to the new first entry.
     */
    public void reorderWatchlists(int fromPosition, int toPosition) {
        int count = watchlists.size();
        if(count <= 0) {
            return;
        }
        Collections.swap(watchlists, fromPosition, Math.min(toPosition, count - 1));
        refreshItems(new ArrayList<>(displayItems));
    }

    /**
     * Deletes by watchlistId. The local lists are not changed, and the view is told through
     * onDeleteWatchlistSuccess.
     */
    public void deleteCurrentWatchlist() {
        view.showProgress();
        disposables.add(watchlistRepository.loadProfileSettings(new UserWatchlistUseCase.ProfileArgs(watchlistId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onDeleteError(throwable))
                .doOnNext(identifier -> onDeleteComplete(identifier))
                .subscribe(identifier -> onDeleteWatchlistDone(identifier),
                        throwable -> onDeleteWatchlistError(throwable)
                ));
    }

    /**
     * The parameter hides the field of the same name. onWatchlistLoaded receives the requested
     * order and then sets the field from the loaded watchlist. Progress is not shown here, but it
     * is hidden on success and on error.
     */
    public void fetchWatchlist(int sortOrder) {
        UserWatchlistUseCase.ProfileArgs args = new UserWatchlistUseCase.ProfileArgs();
        args.setSortOrder(sortOrder);
        disposables.add(watchlistRepository.loadProfileHistory(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(watchlistItem -> onWatchlistFetched(watchlistItem))
                .doOnError(throwable -> onWatchlistFetchError(throwable))
                .subscribe(watchlistItem -> onWatchlistLoaded(sortOrder, watchlistItem),
                        throwable -> onWatchlistLoadError(throwable)));
    }

    /**
     * Sends the ids of every watchlist in their current list order, comma-joined with a true flag.
     * For ids [7, 3, 9] it sends "7,3,9", and on success that same order goes to
     * onWatchlistOrderUpdateSuccess.
     */
    public void deleteWatchlists() {
        view.showProgress();
        Integer[] watchlistOrder = new Integer[watchlists.size()];
        for (int i = 0; i < watchlists.size(); i++) {
            watchlistOrder[i] = watchlists.get(i).getId();
        }
        String ids = TextUtils.join(",", watchlistOrder);
        disposables.add(watchlistRepository.loadProfileNotes(new UserWatchlistUseCase.ProfileArgs(ids, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onFetchFailure(throwable))
                .doOnNext(identifier -> onBulkDeleteCompleteIdentifier(identifier))
                .subscribe(identifier -> onWatchlistOrderUpdated(watchlistOrder, identifier),
                        throwable -> onBulkDeleteError(throwable)));

    }

    /**
     * On success the view is told only if the mapped wrapper holds a watchlist. The local
     * watchlists list is not changed here.
     */
    public void createWatchlist(String name) {
        view.showProgress();
        disposables.add(watchlistRepository.loadProfile(new UserWatchlistUseCase.ProfileArgs(name))
                .map(WatchlistDataWrapper::fromResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onCreateFailure(throwable))
                .doOnNext(watchlistDataWrapper -> onWatchlistFetchComplete(watchlistDataWrapper))
                .subscribe(watchlistDataWrapper -> onCreateWatchlistResult(watchlistDataWrapper),
                        throwable -> onCreateWatchlistError(throwable))
        );

    }

    /**
     * After this, initialize can build a new container, but setView must be called again first.
     */
    public void dispose() {
        DisposableUtils.dispose(disposables);
        view = null;
    }

    /**
     * On success the view gets a copy of currentWatchlist under the new name. currentWatchlist
     * itself keeps the old name.
     */
    public void editWatchlist(String name) {
        view.showProgress();
        disposables.add(watchlistRepository.loadProfileSummary(new UserWatchlistUseCase.ProfileArgs(watchlistId,name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onEditFailure(throwable))
                .doOnNext(identifier -> onEditComplete(identifier))
                .subscribe(identifier -> onWatchlistEditDone(name, identifier),
                        throwable -> onEditWatchlistError(throwable)
                ));
    }

    /**
     * Types 400 and 402 reload one watchlist and types 401 reload all of them. A failure in the
     * 400/402 path reaches three handlers in order: the inner doOnError shows the error, the outer
     * one hides progress, and the subscriber logs it and shows it again.
     */
    public void refreshWatchlists() {
        view.showProgress();
        switch (listType) {
            case 400:
            case 402:
                // merge over a single-source list simply relays that one Flowable.
                List<Flowable<WatchlistData>> list = new ArrayList<>();
                UserWatchlistUseCase.ProfileArgs args = new UserWatchlistUseCase.ProfileArgs();
                // This sort order comes from the preference, and the field is not changed here.
                int sortOrder = prefs.getIntPrefOrDefault("PREF_WATCHLIST_SORT_ORDER", 1);
                args.setSortOrder(sortOrder);
                list.add(watchlistRepository.loadProfileHistory(args)
                        .map(WatchlistData::fromResponse)
                        .doOnError(throwable -> onWatchlistsFetchError(throwable)));

                // For each emitted watchlist, progress is hidden, diffWatchlistPubs replaces
                // joinedPubs and rows, and the diff goes to the view. Completion then refreshes
                // the empty view.
                disposables.add(Flowable.merge(list)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> onFetchFailure(throwable))
                                .doOnNext(watchlistData -> onFetchDataComplete(watchlistData))
                                .map(watchlistData -> diffWatchlistPubs(watchlistData))
                                .subscribe(watchlistItems -> onWatchlistsDiffReady(watchlistItems),
                                        throwable -> onCommunityWatchlistError(throwable),
                                        () -> updateEmptyState()
                                )
                );
                break;
            case 401:
                // Progress is hidden on the raw response before it is mapped, and
                // onUserWatchlistsLoaded then replaces the watchlists.
                disposables.add(watchlistRepository.loadAllProfiles(new UserWatchlistUseCase.ProfileArgs())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(profileWrapper -> onUserWatchlistLoaded(profileWrapper))
                        .doOnError(throwable -> onUserWatchlistLoadError(throwable))
                        .map(WatchlistDataWrapper::fromResponse)
                        .subscribe(watchlistData -> onUserWatchlistsLoaded(watchlistData),
                                throwable -> onUserWatchlistError(throwable)));
                break;
            default:
                // No load exists for other types, so the progress shown above is cleared at once.
                view.hideProgress();
        }
    }

    /**
     * Type 400 checks joinedPubs, because its two header cards are always present. Type 402 never
     * counts as empty. Every other type checks the rows, and for 401 the footer makes them
     * non-empty after the first rebuild.
     */
    private boolean isEmptyState() {
        switch (listType) {
            case 400:
                return joinedPubs.isEmpty();
            case 402:
                return false;
            default:
                return displayItems.size() <= 0;
        }
    }

    /**
     * Runs in map after the switch to the main thread, so the shared lists change on the main
     * thread.
     */
    private DiffUtil.DiffResult mapStockQuotes(StockQuotesUpdated event) throws Throwable {
        return applyStockQuotes(event.getQuotes());
    }

    /**
     * Both the incoming quote array and joinedPubs must be non-empty for the update to go ahead.
     */
    private boolean isQuoteUpdateNeeded(StockQuotesUpdated event) throws Throwable {
        return CollectionUtils.isNotEmpty(Arrays.asList(event.getQuotes()))
                && CollectionUtils.isNotEmpty(joinedPubs);
    }

    /**
     * Sets the badge count to 0 on the first pub with this id, keeps its quote and stops. When no
     * pub matches, it still returns a diff of two equal lists, but with false, so the
     * isPairSuccess filter drops it.
     */
    private Pair<Boolean, DiffUtil.DiffResult> updateJoinedPub(int pubId) {
        // keep a copy of the current items
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        // iterate through all user pubs to update badge
        boolean countUpdated = false;
        for (int i = 0; i < joinedPubs.size(); i++) {
            ChannelData currentPub = joinedPubs.get(i).pub();
            if (currentPub.getId() == pubId) {
                currentPub = ChannelData.withBadgeCount(currentPub, 0);
                joinedPubs.set(i, UserPubData.of(currentPub, joinedPubs.get(i).quote()));
                countUpdated = true;
                break;
            }
        }
        if (countUpdated) {
            // rebuild the display items
            displayItems = new ArrayList<>(buildDisplayItems());
            return Pair.create(true, DiffUtil.calculateDiff(
                    new DataModelDiffCallback(oldItems, displayItems)));
        }
        return Pair.create(false, DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems)));
    }

    /**
     * Type 400 gives a hint card, a filter card and the pubs. Type 402 gives a hint card and the
     * pubs. Type 401 gives one card per watchlist with the first flagged 1, then a footer. Any
     * other type gives an empty list. It calls the view in type 400, and it does not assign
     * displayItems.
     */
    public List<DataModel> buildDisplayItems() {
        ArrayList<DataModel> items = new ArrayList<>();
        switch (listType) {
            case 400:
                items.add(ViewHolderData.SearchCommunityHintCard.create());
                items.add(ViewHolderData.FeedFilterCard.ofDefault(listType, "",
                        -1, view.getWatchlistSortLabel(sortOrder), 0));
                items.addAll(joinedPubs);
                break;
            case 402:
                items.add(ViewHolderData.SearchCommunityHintCard.create());
                items.addAll(joinedPubs);
                break;
            case 401:
                for (int i = 0; i < watchlists.size(); i++) {
                    boolean isDefault = i == 0;
                    items.add(ViewHolderData.WatchlistCardData.of(isDefault ? 1 : 0, watchlists.get(i)));
                }
                items.add(ViewHolderData.SectionFooterCard.of(listType, 0, false));
                break;
        }
        return items;
    }

    /**
     * Instrument ids of the joined community pubs that have one.
     */
    public Set<Integer> getJoinedCommunityIds() {
        // The set collapses pubs that share an instrument id into one entry.
        Set<Integer> pubs = new HashSet<>();
        for (UserPubData pub : joinedPubs) {
            if (pub.pub().getSubType() == 17 && pub.pub().getInstrumentId() > 0) {
                pubs.add(pub.pub().getInstrumentId());
            }
        }
        return pubs;
    }

    /**
     * Called from initialize before any subscription is added.
     */
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * oldItems must be a copy of the rows taken before the source lists changed. The rows are
     * reassigned first, then diffed synchronously on the calling thread, and the empty view is
     * refreshed afterwards.
     */
    private void refreshItems(List<DataModel> oldItems) {
        displayItems = new ArrayList<>(buildDisplayItems());
        DiffUtil.DiffResult diffResults = DiffUtil.calculateDiff(
                new DataModelDiffCallback(oldItems, displayItems));
        view.notifyAdapterWithDiffResult(diffResults);
        // update the visibility of the empty view
        view.updateEmptyScreenView(isEmptyState());
    }

    /**
     * Matches by pub id, where refreshStockQuotes matches by instrument id. joinedPubs and the
     * rows are replaced and a diff is returned even when no quote matched.
     */
    private DiffUtil.DiffResult applyStockQuotes(StockQuote[] quotes) {
        Map<Integer, StockQuote> quoteMap = new HashMap<>(quotes.length);
        for (StockQuote quote : quotes) {
            quoteMap.put(quote.getPubId(), quote);
        }

        // keep a copy of the current items
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        ArrayList<UserPubData> pubs = new ArrayList<>();

        // iterate through all user pubs to update quote data
        for (int i = 0; i < joinedPubs.size(); i++) {
            int id = joinedPubs.get(i).pub().getId();
            if (quoteMap.containsKey(id)) {
                pubs.add(UserPubData.of(joinedPubs.get(i).pub(),
                        StockQuoteData.fromQuote(quoteMap.get(id))));
            } else {
                pubs.add(joinedPubs.get(i));
            }
        }

        // replace the joined pubs with the updated list
        joinedPubs = pubs;
        // rebuild the display items
        displayItems = new ArrayList<>(buildDisplayItems());

        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, displayItems));
    }

    private static void onJoinedPubsError(Throwable e) throws Throwable {
        Logger.e(e, "Error in refreshing Joined Pubs Feed");
    }

    private static void onStockQuoteEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive StockQuote update event");
    }

    private static void onCommunityFeedError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Error in refreshing Joined Pubs Feed");
    }

    /**
     * Hides the progress that showUnjoinProgress showed in the type 402 leave stream.
     */
    private void onEditRefreshError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to refresh Edit Watchlist");
        view.hideProgress();
    }

    /**
     * Returns the raw Pair from updateJoinedPub so the next filter can read its Boolean.
     */
    private Pair resetPubBadge(ReadPubFeedEvent event) throws Throwable {
        return updateJoinedPub(event.getPubId());
    }

    /**
     * first is always a Boolean set by updateJoinedPub.
     */
    private static boolean isPairSuccess(Pair event) throws Throwable {
        return (Boolean) event.first;
    }

    /**
     * Reached only after isPairSuccess, when second holds the diff of the rebuilt rows.
     */
    private void onQuoteResult(Pair event) throws Throwable {
        view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) event.second);
    }

    private static void onStockQuoteError(Throwable e) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(e);
        Logger.e(e, ErrorUtils.formatError(error, "Failed to get Stock Quote"));
    }

    private static void onReadPubFeedError(Throwable e) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(e);
        Logger.e(e, ErrorUtils.formatError(error, "Failed to receive ReadPubFeed Event"));
    }

    private Pair mapStockQuoteUpdate(QuoteList event) throws Throwable {
        return refreshStockQuotes(event.getQuotes());
    }

    /**
     * A false flag comes with a null diff from refreshStockQuotes, so both are checked before the
     * adapter is notified.
     */
    private void onQuotesUpdated(Pair resultPair) throws Throwable {
        if ((Boolean) resultPair.first && resultPair.second != null) {
            view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) resultPair.second);
        }
    }

    private void onDiffReady(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
    }

    /**
     * Shared doOnError hook for refreshWatchlists and deleteWatchlists: it only hides progress,
     * and the subscriber reports the error.
     */
    private void onFetchFailure(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onWatchlistFetchError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Also stores the error in the error field.
     */
    private void onCommunityWatchlistError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Community Watchlist"));
        view.showError(error);
    }

    /**
     * Runs for each emitted watchlist, before the diff is built.
     */
    private void onFetchDataComplete(WatchlistData watchlistData) throws Throwable {
        view.hideProgress();
    }

    private void onWatchlistsDiffReady(DiffUtil.DiffResult watchlistItems) throws Throwable {
        view.notifyAdapterWithDiffResult(watchlistItems);
    }

    /**
     * Completion callback of the 400/402 refresh stream.
     */
    private void updateEmptyState() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    private void onUserWatchlistLoaded(WatchlistsWrapper profileWrapper) throws Throwable {
        view.hideProgress();
    }

    private void onUserWatchlistLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * When the response has no list, the current watchlists stay. The diff is computed before
     * displayItems is assigned, and the empty view is not refreshed on this path.
     */
    private void onUserWatchlistsLoaded(WatchlistDataWrapper watchlistData) throws Throwable {
        if (watchlistData.getWatchlists() != null) {
            watchlists = new ArrayList<>(watchlistData.getWatchlists());
        }
        List<DataModel> oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = new ArrayList<>(buildDisplayItems());
        DiffUtil.DiffResult diffResult = DiffUtil
                .calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        view.notifyAdapterWithDiffResult(diffResult);
    }

    private static void onUserWatchlistError(Throwable throwable) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to fetch user watchlist"));
    }

    private void onWatchlistsFetchError(Throwable throwable) throws Throwable {
        view.showError(ErrorUtils.toErrorInfo(throwable));
    }

    /**
     * Replaces currentWatchlist with the fetched one, but watchlistId keeps its value. When forums
     * is null, the current joinedPubs are kept.
     */
    private DiffUtil.DiffResult diffWatchlistPubs(WatchlistData watchlistItems) throws Throwable {
        List<DataModel> oldItems = new ArrayList<>(displayItems);
        currentWatchlist = watchlistItems;

        if (currentWatchlist.getForums() != null) {
            joinedPubs = new ArrayList<>();
            joinedPubs.addAll(currentWatchlist.getForums());
        }
        List<DataModel> newItems = new ArrayList<>(buildDisplayItems());
        DiffUtil.DiffResult diffResult = DiffUtil
                .calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = new ArrayList<>(newItems);
        return diffResult;
    }

    private void onBulkDeleteCompleteIdentifier(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    /**
     * The source lists are not changed here, so the rebuild diffs equal content. The view then
     * gets the id order that was sent.
     */
    private void onWatchlistOrderUpdated(Integer[] watchlistOrder, Identifier identifier) throws Throwable {
        refreshItems(new ArrayList<>(displayItems));
        view.onWatchlistOrderUpdateSuccess(Arrays.asList(watchlistOrder));
    }

    private void onBulkDeleteError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to delete watchlist"));
        view.showError(error);
    }

    private void onCreateFailure(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onWatchlistFetchComplete(WatchlistDataWrapper watchlistDataWrapper) throws Throwable {
        view.hideProgress();
    }

    /**
     * When the wrapper holds no watchlist, nothing reaches the view, and progress was already
     * hidden in doOnNext.
     */
    private void onCreateWatchlistResult(WatchlistDataWrapper watchlistDataWrapper) throws Throwable {
        if(watchlistDataWrapper.getWatchlist() != null) {
            view.onCreateWatchlistSuccess(watchlistDataWrapper.getWatchlist());
        }
    }

    private void onCreateWatchlistError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to create watchlist"));
        view.showError(error);
    }

    /**
     * Built from currentWatchlist at the time the call succeeds.
     */
    private void onWatchlistEditDone(String name, Identifier identifier) throws Throwable {
        view.onEditWatchlistSuccess(WatchlistData.withName(currentWatchlist, name));
    }

    private void onEditComplete(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void onEditWatchlistError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to delete watchlist"));
        view.showError(error);
    }

    private void onEditFailure(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onDeleteWatchlistDone(Identifier identifier) throws Throwable {
        view.onDeleteWatchlistSuccess();
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onDeleteComplete(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void onDeleteWatchlistError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to delete watchlist"));
        view.showError(error);
    }

    private void onWatchlistFetched(WatchlistItem item) throws Throwable {
        view.hideProgress();
    }

    private void onWatchlistLoadError(Throwable throwable) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to fetch user watchlist"));
        view.showError(error);
    }

    /**
     * Converts the item with the order that was requested, saves the watchlist's own sort order to
     * prefs and the field, then rebuilds. A null forum list keeps joinedPubs.
     */
    private void onWatchlistLoaded(int sortOrder, WatchlistItem item) throws Throwable {
        currentWatchlist = WatchlistData.fromResponseWithSortOrder(item, sortOrder);
        prefs.setWatchlistSortOrder(currentWatchlist.getSortOrder());
        this.sortOrder = currentWatchlist.getSortOrder();
        if (currentWatchlist.getForums() != null) {
            joinedPubs = new ArrayList<>();
            joinedPubs.addAll(currentWatchlist.getForums());
        }
        refreshItems(new ArrayList<>(displayItems));
    }

    private void onCommunityRemoveError(Throwable throwable) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(error, "Failed to remove Community from watchlist"));
        view.showError(error);
    }

    private void onUnjoinError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Reached from the type 402 ChannelLeftEvent stream after it has been mapped to the code. Progress was
     * already shown in doOnNext.
     */
    private void onCommunityUnjoined(Integer communityId) throws Throwable {
        // removeJoinedPub rebuilds the rows even when the id is not found, and it refreshes the
        // empty view as well.
        removeJoinedPub(communityId);
        view.updateEmptyScreenView(isEmptyState());
        view.hideProgress();
    }

    /**
     * Runs in doOnNext on the main thread, before the pub is removed.
     */
    private void showUnjoinProgress(Integer communityId) throws Throwable {
        view.showProgress();
    }

    private void onUnjoinComplete(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    /**
     * The position passed in by the caller goes through unchanged.
     */
    private void onCommunityUnjoinDone(UserPubData pub, int position, Identifier identifier) throws Throwable {
        view.onCommunityUnJoinSuccess(pub, position);
    }

    /**
     * Removes the last pub with this id, and rebuilds the rows even when none matched.
     */
    private void removeJoinedPub(int pubId) {
        // keep a copy of the current items
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        // find the pub to remove
        int idToDelete = -1;
        for (int i = 0; i < joinedPubs.size(); i++) {
            if (joinedPubs.get(i).pub().getId() == pubId) {
                idToDelete = i;
            }
        }
        if (idToDelete != -1) {
            joinedPubs.remove(idToDelete);
        }
        refreshItems(oldItems);
    }

    /**
     * Unlike onJoinedPubsEvent, a null label is ignored here. The same substring match on
     * watchlistId triggers a full reload.
     */
    private void onWatchlistRefreshEvent(ChannelJoinedEvent event) throws Throwable {
        if (event.getLabel() != null && event.getLabel().contains(String.valueOf(watchlistId))) {
            refreshWatchlists();
        }
    }

    /**
     * Same as dispose, so setView is needed again before reuse.
     */
    public void detach() {
        dispose();
    }

    /**
     * Must come before initialize, because type 400 rebuilds call the view for the sort label.
     */
    public void setView(WatchlistView watchlistView) {
        view = watchlistView;
    }
    
    /**
     * Returns the live list. A rebuild assigns a new list, so a reference kept from here goes
     * stale.
     */
    public List<DataModel> getItems() {
        return displayItems;
    }

    public WatchlistData getCurrentWatchlist() {
        return currentWatchlist;
    }

    public int getListType() {
        return listType;
    }

    public int getWatchlistId() {
        return watchlistId;
    }


    public int getSortOrder() {
        return sortOrder;
    }

    public int getWatchlistCount() {
        return watchlists.size();
    }
}
