/*
 * Holds the list state for a watchlist screen. Depending on the view type set in configure, the
 * rows come either from the user's pubs (channel entries paired with a quote) or from a list of
 * watchlists. Data arrives from UserWatchlistUseCase on fetch and from RxBus events. Each change
 * rebuilds the DataModel rows with buildDataModels, stores them with setItems and posts a DiffUtil
 * result as a ListDiffState. configure must run before fetch and subscribeRxEvents, because
 * viewType decides both which rows are built and which events are observed. One-off results such
 * as join and leave outcomes, profile updates and menu badge changes go out through the shared
 * flows at the bottom.
 */
package `in`.melvivan.viewmodels.watchlist

import android.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetStockDataUseCase
import app.query.JoinChannelUseCase
import app.query.LeaveChannelUseCase
import app.query.UserWatchlistUseCase
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.BadgeCountsEvent
import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.data.MenuBadgeUpdate
import `in`.melvivan.data.WatchlistDeletedEvent
import `in`.melvivan.data.ReadPubFeedEvent
import `in`.melvivan.data.StockQuotesUpdated
import `in`.melvivan.data.UpdateProfileEvent
import `in`.melvivan.data.WatchlistHolder
import `in`.melvivan.data.WatchlistEditedEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.CollectionUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.one.model.StockQuote
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState.EmptyState
import `in`.melvivan.viewmodels.ListState.ErrorState
import `in`.melvivan.viewmodels.ListState.ListDiffState
import `in`.melvivan.viewmodels.ListState.LoadingState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import mapper.UserPubsMapper

/**
 * Every Rx chain here is added to the inherited disposables with a safe call. When disposables is
 * null, Kotlin does not evaluate the argument, so the chain is never built or subscribed.
 */
class WatchlistViewModel constructor(
    private val mGetStockDataUseCase: GetStockDataUseCase,
    val mCacheSharedPreferences: CacheSharedPreferences,
    private val mRxEventBus: RxBus,
    private val mUserPubsWrapperMapper: UserPubsMapper,
    private val mJoinChannelUseCase: JoinChannelUseCase,
    private val mLeaveChannelUseCase: LeaveChannelUseCase,
    private val mUserWatchlistUseCase: UserWatchlistUseCase
) : BaseRecyclerViewModel() {

    /**
     * Source rows for view types 400, 406 and 402. It is a var because applyStockQuotes and
     * applyLiveQuotes replace the whole list, while fetch clears and refills it in place.
     */
    private var userPubs = ArrayList<UserPubData>()
    /**
     * Rows for view type 401 only. fetch never fills it; only the WatchlistEdited,
     * WatchlistDeleted and WatchlistHolder events change it.
     */
    private val watchlists = ArrayList<WatchlistData>()
    /**
     * Set only by configure, and only with a non-null value. fetchUserWatchlist passes it to
     * ProfileArgs as is, including null.
     */
    var userId: Int? = null
        private set
    /**
     * Overwritten only after a fetch succeeds, so a failed fetch with a new order keeps the
     * previous sortOrder and sortLabel.
     */
    var sortOrder: Int = 0
        private set
    private var sortLabel: String = ""
    private var viewType: Int = 0
    /**
     * Zero means no id is known yet. leaveCommunity then sends null, and the join and leave event
     * filters compare against the string form of this value.
     */
    private var watchlistId: Int = 0
    /**
     * True only when configure was given the current user's id. For view types 400 and 406 it
     * gates whether ChannelJoinedEvent and ChannelLeftEvent change the list.
     */
    private var joined: Boolean = false
    /**
     * Running count for menu 101. BadgeCountsEvent replaces it, and MenuBadgeUpdate adds to it or
     * resets it through applyMenuBadge.
     */
    private var menuBadgeCount = 0
    private var watchlistData: WatchlistData? = null

    /**
     * For example, with a count of 3, an update for menu 101 with isStatus true and count 2 gives
     * 5, and one with isStatus false gives 0. Updates for other menu ids leave the count alone.
     * The update is returned unchanged so the Rx map can pass it on.
     */
    private fun applyMenuBadge(menuBadgeUpdate: MenuBadgeUpdate): MenuBadgeUpdate {
        if (menuBadgeUpdate.menuId == 101) {
            menuBadgeCount = if (menuBadgeUpdate.isStatus) menuBadgeCount + menuBadgeUpdate.count else 0
        }
        return menuBadgeUpdate
    }

    /**
     * refresh, clear and index reach only the base class; the reload itself always uses the stored
     * sortOrder and sortLabel.
     */
    override fun fetch(refresh: Boolean, clear: Boolean, index: Int) {
        super.fetch(refresh, clear, index)
        fetchUserWatchlist(sortOrder, sortLabel)
    }

    /**
     * The watchlist id is copied only when watchlistData carries one, so a null id keeps the
     * earlier watchlistId. A null userId keeps both the previous userId and the previous joined
     * flag.
     */
    fun configure(
        viewType: Int, watchlistSort: Int, watchlistSortLabel: String, userId: Int?, watchlistData: WatchlistData? = null
    ) {
        this.viewType = viewType
        this.sortOrder = watchlistSort
        this.sortLabel = watchlistSortLabel
        this.watchlistData = watchlistData
        watchlistData?.id?.let { this.watchlistId = it }
        if (userId != null) {
            this.userId = userId
            joined = mCacheSharedPreferences.isCurrentUser(userId)
        }
    }

    /**
     * The pub id may be null, and a watchlistId of 0 is sent as null. This method does not touch
     * userPubs; the row only leaves the list when a ChannelLeftEvent reaches removePub.
     */
    fun leaveCommunity(userPubData: UserPubData, position: Int) {
        disposables?.add(mLeaveChannelUseCase
            .fetch(
                LeaveChannelUseCase.IdCountStringParams(
                    userPubData.pub()?.id,
                    if (watchlistId != 0) watchlistId.toString() else null
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateUiState(LoadingState(false)) }
            .doOnError { updateUiState(LoadingState(false)) }
            .subscribe({
                // The position is handed back untouched so the collector of actionEvents can map
                // the result to the row it came from.
                updateWatchlistViewModelActions(WatchlistAction.PubUnJoinSuccess(userPubData, position))
            }, { throwable ->
                handleException(throwable, "Failed to remove Community from watchlist") {
                    // The ErrorState is posted only from the callback that handleException is
                    // given, and the loading flag is already cleared by doOnError.
                    updateUiState(ErrorState(it))
                }
            }))
    }

    /**
     * doOnNext and doOnError run before the subscriber callbacks, so the loading state is cleared
     * before any list or error state is posted. The sort arguments are committed to the fields
     * only on success.
     */
    fun fetchUserWatchlist(sortOrder: Int, watchlistSortLabel: String) {
        val profileArgs = UserWatchlistUseCase.ProfileArgs()
        profileArgs.setSortOrder(sortOrder)
        profileArgs.setUserId(userId)

        disposables?.add(mUserWatchlistUseCase.loadProfileHistory(profileArgs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateUiState(LoadingState(false)) }
            .doOnError { updateUiState(LoadingState(false)) }
            .subscribe({ watchlistItem ->
                this.sortOrder = sortOrder
                this.sortLabel = watchlistSortLabel
                // When the response has null or empty forums, userPubs keeps its previous content,
                // and the rows are rebuilt from that.
                if (watchlistItem.forums != null && watchlistItem.forums!!.isNotEmpty()) {
                    watchlistData = WatchlistData.fromResponseWithSortOrder(watchlistItem, sortOrder)
                    watchlistData?.let { watchlistData ->
                        watchlistData.id?.let { watchlistId = it }
                        watchlistData.forums?.let {
                            userPubs.clear()
                            userPubs.addAll(it)
                        }
                    }
                }
                // Idle is emitted only after the new list and its diff have been posted, so
                // collectors see the load as finished once the rows are in place.
                submitList(items)
                updateWatchlistViewModelActions(WatchlistAction.Idle)
            }, { throwable ->
                updateUiState(EmptyState(isEmptyState()))
                handleException(throwable, "Failed to fetch user watchlist") {
                    updateUiState(ErrorState(it))
                }
            }))
    }

    /**
     * For view type 400, only the pubs count, because the hint and filter cards are always
     * present. For example, 0 pubs gives 2 items but still counts as empty. View type 402 is never
     * empty. For 401, the footer is always built, so after a submit items is never empty.
     */
    private fun isEmptyState(): Boolean {
        return when (viewType) {
            400 -> userPubs.isEmpty()
            402 -> false
            else -> items.isEmpty()
        }

    }

    /**
     * setItems runs before the diff is posted, so by the time the ListDiffState is observed, items
     * already holds newList. EmptyState follows the diff and is recomputed from the new rows.
     */
    private fun submitList(oldList: List<DataModel>) {
        val newList = ArrayList(buildDataModels())
        setItems(newList)
        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
        updateUiState(ListDiffState(diffResult))
        updateUiState(EmptyState(isEmptyState()))
    }

    /**
     * Builds a fresh list from the current fields without changing any state. For example, view
     * type 400 with 2 pubs gives 4 models: hint, filter, pub, pub. View type 401 with 3 watchlists
     * gives 3 cards plus a footer. Any other view type gives an empty list.
     */
    fun buildDataModels(): MutableList<DataModel> {

        val models = ArrayList<DataModel>()

        when (viewType) {
            406, 400 -> {
                if (viewType == 400) {
                    models.add(ViewHolderData.SearchCommunityHintCard.create())
                    models.add(
                        ViewHolderData.FeedFilterCard.ofDefault(
                            viewType,
                            "",
                            -1,
                            sortLabel,
                            0
                        )
                    )
                }
                // View type 406 gets only the pubs, with no hint or filter card.
                models.addAll(userPubs)
            }
            402 -> {
                models.add(ViewHolderData.SearchCommunityHintCard.create())
                userPubs.let { models.addAll(it) }
            }
            401 -> {
                for (i in watchlists.indices)
                    // Only the first watchlist card gets the value 1; all the others get 0.
                    models.add(ViewHolderData.WatchlistCardData.of(if (i == 0) 1 else 0, watchlists[i]))
                models.add(ViewHolderData.SectionFooterCard.of(viewType, 0, false))
            }
        }
        return models
    }

    /**
     * Recomputed on every read. It collects the instrument ids of pubs whose subType is 17 and
     * whose instrumentId is above 0, and the set collapses duplicates. For example, pubs with
     * subType 17 and instrument ids 5, 5 and 0 give {5}.
     */
    val communityIds: Set<Int>
        get() {
            val communityIds = HashSet<Int>()
            for (userPubData in userPubs) {
                userPubData.pub()?.subType?.let { subType ->
                    if (subType == 17) {
                        userPubData.pub()?.let {
                            if (it.instrumentId > 0) {
                                communityIds.add(it.instrumentId)
                            }
                        }
                    }
                }
            }
            return communityIds
        }


    /**
     * Subscriptions depend on viewType at the time of the call. An unconfigured view type 0, or
     * any value other than 400, 401, 402 and 406, gets only the base subscriptions.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        when (viewType) {
            400, 406 -> {
                disposables?.let {
                    it.add(mRxEventBus.observeLive(UpdateProfileEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { updateProfile ->
                            mCacheSharedPreferences.isCurrentUser(updateProfile.user.userId())
                        }
                        .subscribe({ updateProfile ->
                            updateUserData(updateProfile.user)
                        }, { throwable ->
                            Logger.e(throwable, "Failed to receive UpdateProfile event!")
                        }))

                    // The incoming unread count replaces the running count, and refreshMenuBadge
                    // then emits menu 101 with whether that count is above 0.
                    it.add(mRxEventBus.observeLive(BadgeCountsEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ unReadCount ->
                            menuBadgeCount = unReadCount.item.unreadNewsCount
                            refreshMenuBadge()
                        }, { throwable ->
                            Logger.e(throwable, "Failed to update Nav Badge!")
                        })
                    )

                    // The count is updated in map, but the emitted status is the event's own
                    // isStatus, not whether the count is above 0.
                    it.add(mRxEventBus.observeLive(MenuBadgeUpdate::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { menuBadgeUpdate -> applyMenuBadge(menuBadgeUpdate) }
                        .subscribe({ menuBadgeUpdate: MenuBadgeUpdate ->
                            updateSingleMenuBadge(
                                menuBadgeUpdate.menuId,
                                menuBadgeUpdate.isStatus
                            )
                        }, { throwable: Throwable? ->
                            Logger.e(throwable, "Failed to update Nav Badge!")
                        })
                    )

                    // Only joins with access mode 2 are handled, and only when this user owns the
                    // list. A null watchlistIds accepts the join. For example, with watchlistId
                    // 12, the ids "12" and "40" are accepted, while "40" alone is ignored.
                    it.add(mRxEventBus.observeLive(ChannelJoinedEvent::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ joinPub: ChannelJoinedEvent ->
                            if (joined && joinPub.channel.getAccessMode() == 2) {
                                // Ignore pubs joined into another watchlist
                                if (joinPub.watchlistIds != null &&
                                    !joinPub.watchlistIds.contains(watchlistId.toString())
                                ) {
                                    return@subscribe
                                }
                                // addPubFor inserts the pub only if it is not in the list yet.
                                if (joinPub.channel != null) {
                                    addPubFor(joinPub.channel)
                                }
                            }
                        }, { throwable: Throwable? ->
                            Logger.e(
                                throwable,
                                "Error in refreshing Joined Pubs Feed"
                            )
                        })
                    )

                    // A null name accepts every leave event. Otherwise the name must contain the
                    // string form of watchlistId, or the event is ignored.
                    it.add(mRxEventBus.observeLive(ChannelLeftEvent::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ leavePub: ChannelLeftEvent ->
                            if (joined) {
                                // Ignore pubs left from another watchlist
                                if (leavePub.name != null &&
                                    !leavePub.name.contains(watchlistId.toString())
                                ) {
                                    return@subscribe
                                }
                                removePub(leavePub.code)
                                // removePub already posts an EmptyState through submitList; this
                                // posts it once more after the removal.
                                updateUiState(EmptyState(isEmptyState()))
                            }
                        }, { throwable: Throwable? ->
                            Logger.e(
                                throwable,
                                "Error in refreshing Joined Pubs Feed"
                            )
                        })
                    )
                    // filter and map run before observeOn, so applyStockQuotes rebuilds userPubs
                    // and items on whatever thread the bus delivers on. Only the diff is posted on
                    // the main thread.
                    it.addAll(

                        mRxEventBus.observeLive(StockQuotesUpdated::class.java)
                            .filter {
                                // The quote array is turned into a list only to fit the
                                // CollectionUtils check; events with no quotes, or arriving while
                                // there are no pubs, are dropped.
                                CollectionUtils.isNotEmpty(it.stockQuotes.toList()) &&
                                    CollectionUtils.isNotEmpty(userPubs)
                            }
                            .map {
                                applyStockQuotes(it.stockQuotes)
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                updateUiState(ListDiffState(it))
                            }, {
                                // Handle exception
                                Logger.e(it, "Failed to receive StockQuote update event")
                            }
                            )
                    )

                    // Here observeOn comes before map, so applyLiveQuotes runs on the main thread.
                    // A diff is posted only when some pub matched a quote.
                    it.add(mRxEventBus.observeLive(LiveQuoteUpdateEvent::class.java)
                        .filter { CollectionUtils.isNotEmpty(it.liveQuotes) && userPubs.isNotEmpty() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            applyLiveQuotes(it.liveQuotes)
                        }
                        .subscribe({
                            if (it.first) {
                                it.second?.let { updateUiState(ListDiffState(it)) }
                            }
                        }, {
                            // Handle exception
                            handleException(it, "Failed to get Stock Quote")
                        })
                    )

                    // Only type 2 events are applied. applyReadPub runs on the delivering thread,
                    // and the filter drops results where no pub matched.
                    it.add(mRxEventBus.observeLive(ReadPubFeedEvent::class.java)
                        .filter { it.type == 2 }
                        .map { applyReadPub(it.pubId) }
                        .filter { it.first!! }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ pair ->
                            updateUiState(ListDiffState(pair.second))
                        }, { throwable ->
                            handleException(throwable, "Failed to receive ReadPubFeed Event")
                        })
                    )
                }
            }

            // For view type 402, a join triggers a full reload instead of a local insert, with no
            // joined or access-mode check. A null watchlistIds counts as a match.
            402 -> {
                disposables?.let {
                    it.add(mRxEventBus.observeLive(ChannelJoinedEvent::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            if (it.watchlistIds == null || it.watchlistIds.contains(watchlistId.toString())) {
                                fetch(false)
                            }
                        }, {
                            Logger.e(it, "Error in refreshing Joined Pubs Feed")
                        })
                    )
                    // Leave events here have no watchlist filter. The loading flag is raised
                    // before removal and lowered both after it and on error.
                    it.add(mRxEventBus.observeLive(ChannelLeftEvent::class.java)
                        .map { it.code }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            updateUiState(LoadingState(true))
                        }
                        .subscribe({
                            removePub(it)
                            updateUiState(EmptyState(isEmptyState()))
                            updateUiState(LoadingState(false))

                        }, {
                            Logger.e(it, "Failed to refresh Edit Watchlist")
                            updateUiState(LoadingState(false))
                        })
                    )

                }
            }
            // Only the edit event rebuilds the rows. Deletions and additions change watchlists
            // alone and appear at the next submitList.
            401 -> {
                disposables?.let {
                    it.addAll(mRxEventBus.observeLive(WatchlistEditedEvent::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ event ->
                            replaceWatchlist(event.watchlist)
                        }, { throwable ->
                            handleException(
                                throwable,
                                "Failed to update WatchlistEdited event"
                            )
                        })
                        ,
                        mRxEventBus.observeLive(WatchlistDeletedEvent::class.java)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ offsetData ->
                                removeWatchlistById(offsetData.getOffset())
                            }, {
                                // Handle Exception
                                Logger.e(it, "Failed to update WatchlistDeleted event")
                            }),
                        mRxEventBus.observeLive(WatchlistHolder::class.java)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ event ->
                                addWatchlist(event.getWatchlist())
                            }, {
                                // Handle Exception
                                Logger.e(it, "Failed to update WatchlistCreated event")
                            })
                    )
                }
            }
        }
    }


    /**
     * Resets the badge count of the first pub with a matching id to 0 and keeps its quote. When no
     * pub matches, the rows are left alone and the result is false, with a diff of two equal
     * lists.
     */
    private fun applyReadPub(pubId: Int): Pair<Boolean, DiffUtil.DiffResult> {
        // The copy keeps the old rows for the diff after setItems replaces them.
        val oldList = ArrayList(items)
        var isApplied = false
        for (i in userPubs.indices) {
            val pub = userPubs[i].pub()
            if (pub != null && pub.id == pubId) {
                // Mark the pub as read
                userPubs[i] = UserPubData.of(ChannelData.withBadgeCount(pub, 0), userPubs[i].quote())
                isApplied = true
                break
            }
        }
        if (isApplied) {
            setItems(ArrayList(buildDataModels()))
            return Pair.create(true, DiffUtil.calculateDiff(DataModelDiffCallback(oldList, items)))
        }
        return Pair.create(false, DiffUtil.calculateDiff(DataModelDiffCallback(oldList, items)))
    }

    /**
     * Removes the last watchlist with a matching id; an unknown id changes nothing.
     */
    private fun removeWatchlistById(offsetId: Int) {
        var index = -1
        for (i in watchlists.indices) {
            if (watchlists[i].id == offsetId) {
                index = i
            }
        }
        if (index != -1) {
            watchlists.removeAt(index)
        }
    }

    private fun addWatchlist(watchlistData: WatchlistData) {
        watchlists.add(watchlistData)
    }

    /**
     * Has no effect outside view type 401. Only the name from the event is copied into the stored
     * watchlist, through withName, before the rows are rebuilt.
     */
    private fun replaceWatchlist(watchlistData: WatchlistData) {
        if (viewType == 401) {
            val oldList = ArrayList(items)
            var index = -1
            for (i in watchlists.indices) {
                if (watchlists[i].id == watchlistData.id) {
                    index = i
                }
            }
            if (index != -1) {
                watchlists[index] = WatchlistData.withName(watchlists[index], watchlistData.name)
                submitList(oldList)
            }
        }
    }

    /**
     * A new pub goes to the front, paired with its own quote data. A pub already in the list is
     * left unchanged, but the rows are still resubmitted and a join event carrying the
     * instrumentId is still emitted.
     */
    private fun addPubFor(pub: ChannelData) {
        val oldList = ArrayList(items)
        var index = -1
        for (i in userPubs.indices) {
            if (userPubs[i].pub().id == pub.id) {
                index = i
            }
        }
        if (index == -1) {
            val data = UserPubData.of(pub, pub.quoteData)
            userPubs.add(0, data)
        }
        submitList(oldList)
        updateWatchlistViewModelActions(
            WatchlistAction.PubJoinLeaveEvent(
                pub.instrumentId,
                true
            )
        )

    }

    /**
     * Removes the last pub with a matching id. The leave event with pubId is emitted even when
     * nothing matched, and it goes out before the list is resubmitted.
     */
    private fun removePub(pubId: Int) {
        val oldList = ArrayList(items)
        var index = -1
        for (i in userPubs.indices) {
            if (userPubs[i].pub() != null && userPubs[i].pub()?.id == pubId) {
                index = i
            }
        }
        if (index != -1) {
            userPubs.removeAt(index)
        }
        updateWatchlistViewModelActions(
            WatchlistAction.PubJoinLeaveEvent(
                pubId,
                false
            )
        )
        submitList(oldList)
    }

    /**
     * Quotes are keyed by quote id and matched against the pub's id, not its instrumentId as in
     * applyLiveQuotes. With repeated ids, the later quote wins. The rows are always rebuilt and a
     * diff returned, even when nothing matched.
     */
    private fun applyStockQuotes(stockQuotes: Array<StockQuote>): DiffUtil.DiffResult {
        val stockQuoteList = HashMap<Int?, StockQuote>(stockQuotes.size)
        for (quote in stockQuotes) {
            stockQuoteList[quote.id] = quote
        }
        val oldList = ArrayList(items)
        val newPubs = ArrayList<UserPubData>()
        for (i in userPubs.indices) {
            val instId = userPubs[i].pub()?.id
            if (stockQuoteList.containsKey(instId)) {
                 newPubs.add(
                    UserPubData.of(
                       userPubs[i].pub(),
                        StockQuoteData.fromQuote(stockQuoteList[instId])
                    )
                )
            } else {
                newPubs.add(userPubs[i])
            }
        }
        userPubs = newPubs
        val newList = ArrayList(buildDataModels())
        setItems(newList)
        return DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
    }

    /**
     * Live quotes are keyed by id() and matched against each pub's instrumentId. For example,
     * quotes for 7 and 9 with pubs whose instrument ids are 9 and 3 replace the first pub's quote
     * and keep the second, returning true with a diff. With no match, userPubs and items stay as
     * they are and the result is false with null.
     */
    private fun applyLiveQuotes(livePrice: List<LiveQuote>): Pair<Boolean, DiffUtil.DiffResult?> {
        val liveQuotes = HashMap<Int?, LiveQuote>(livePrice.size)
        for (quote in livePrice) {
            liveQuotes[quote.id()] = quote
        }
        val oldList = ArrayList(items)
        var isDidUpdate = false
        val newPubs = ArrayList<UserPubData>()
        for (i in userPubs.indices) {
            val instId = userPubs[i].pub()?.instrumentId
            if (liveQuotes.containsKey(instId)) {
                isDidUpdate = true
                newPubs.add(
                    UserPubData.of(
                        userPubs[i].pub(),
                        StockQuoteData.fromLiveQuote(liveQuotes[instId])
                    )
                )
            } else {
                newPubs.add(userPubs[i])
            }
        }
        if (isDidUpdate) {
            userPubs = newPubs
            val newList = ArrayList(buildDataModels())
            setItems(newList)
            return Pair(true, DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList)))
        }
        return Pair(false, null)
    }

    /**
     * Emission runs in viewModelScope, so it is cancelled with the ViewModel. A MutableSharedFlow
     * built with defaults has no replay or buffer, so an emission with no active collector is
     * dropped.
     */
    private fun updateSingleMenuBadge(menuId: Int, status: Boolean) {
        viewModelScope.launch {
            menuBadgeEvents.emit(kotlin.Pair(menuId, status))
        }
    }


    private fun updateUserData(userData: UserData) {
        viewModelScope.launch{
            userDataEvents.emit(userData)
        }
    }

    private fun updateWatchlistViewModelActions(watchlistViewModelActions: WatchlistAction) {
        viewModelScope.launch {
            _actionEvents.emit(watchlistViewModelActions)
        }
    }


    /**
     * Emits menu 101 with true only while the running count is above 0.
     */
    private fun refreshMenuBadge() {
        updateSingleMenuBadge(101, menuBadgeCount > 0)
    }

    fun isJoined(): Boolean {
        return joined
    }

    fun getWatchlistId(): Int {
        return watchlistId
    }

    /**
     * One-off results for the screen, sent through actionEvents rather than through list state.
     */
    sealed class WatchlistAction {
        /**
         * pubId carries the channel's instrumentId when the event comes from addPubFor, and the
         * pub id when it comes from removePub.
         */
        data class PubJoinLeaveEvent(val pubId: Int, val joined: Boolean) : WatchlistAction()
        data class PubUnJoinSuccess(val userPubData: UserPubData, val position: Int) : WatchlistAction()

        /**
         * Emitted after every successful fetchUserWatchlist.
         */
        object Idle: WatchlistAction()
    }

    /**
     * Private so only this class emits; collectors get the read-only actionEvents view.
     */
    private val _actionEvents = MutableSharedFlow<WatchlistAction>()

        val actionEvents: SharedFlow<WatchlistAction> = _actionEvents

        /**
         * Carries the updated user from UpdateProfileEvent, filtered to the current user. It is
         * exposed as mutable, so outside code can emit into it too.
         */
        val userDataEvents: MutableSharedFlow<UserData> = MutableSharedFlow()

    /**
     * Each pair is a menu id with its badge status; menu 101 is fed both by refreshMenuBadge and
     * by MenuBadgeUpdate events.
     */
    val menuBadgeEvents: MutableSharedFlow<kotlin.Pair<Int, Boolean>> = MutableSharedFlow()

}
