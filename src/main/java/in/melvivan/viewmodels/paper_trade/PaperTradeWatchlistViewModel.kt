/*
 * Keeps paper-trade watchlists and the instruments of the selected one, and turns them into
 * recycler cards, with ad cards placed according to the screen type. Data comes in from
 * QuoteService fetches, from RxBus events (live quotes, instrument add or remove, saved, deleted
 * and created watchlists) and from public calls such as selectWatchlist. Each path updates
 * watchlistHashMap, userPubs and selectedWatchlistId, then rebuilds the cards and pushes a diff
 * against the previous items. One-off UI actions go out as WatchlistEvent values on a SharedFlow.
 * setScreenInfo should run before fetch, because screenType and profileUserId decide which request
 * fetch makes and which user id it carries.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import app.content.DataModelDiffCallback

import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.ViewHolderData.SearchCommunityHintCard
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.data.api.model.WatchlistHeaderCardData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.NavTabReSelectedEvent
import `in`.melvivan.data.WatchlistDeletedEvent
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.WatchlistSavedEvent
import `in`.melvivan.data.InstrumentWatchlistEvent
import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.one.model.WatchlistsWrapper as WatchlistWrapper
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.data.WatchlistCreatedEvent
import `in`.melvivan.one.QuoteService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Ad cards come from the BaseAdsViewModel helpers findAdByScreen and hasAdOfScreen, and every
 * network call is added to the inherited disposables.
 */
class PaperTradeWatchlistViewModel(
    private val mUserPaperTradeWatchListUseCase: QuoteService,
    private val mRxEventBus: RxBus,
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mRemoteConfigManager: RemoteConfigManager
) : BaseAdsViewModel(mRxEventBus) {

    // region State
    private var selectedWatchlistId: Int? = null
    /**
     * Set only by setScreenInfo when it gets a non-null id, and sent as the user id of each
     * single-watchlist request made by fetchPaperTradeWatchlist.
     */
    private var profileUserId: Int? = null
    private var userName: String? = null
    /**
     * Drives the header card in buildDataModels. Only selectWatchlist assigns it, so it can point
     * at an older entry after the map is refreshed.
     */
    private var selectedWatchlist: WatchlistData? = null
    /**
     * Sort type sent with single-watchlist requests. It is overwritten by the sortOrder of each
     * watchlist that is selected or applied, and by setScreenInfo on screen 406.
     */
    private var watchlistType = 5
    /**
     * Passed as the sort order of newly created watchlists, from both createWatchlist and
     * WatchlistCreatedEvent.
     */
    private var pageLimit = 5
    /**
     * Text of the search hint card. It stays empty until setSearchLabel is called.
     */
    private var defaultSearchLabel = ""
    // 406 is the watchlist shown on a user's profile
    private var screenType = 405
    /**
     * Gates every InstrumentWatchlistEvent. It stays true unless setScreenInfo reads a cached
     * follow state other than 1 for the given user.
     */
    private var isFollowed = true
    /**
     * Instruments of the watchlist on screen. selectWatchlist can assign a map entry's own forums
     * list here, so in-place adds and removes then also change that entry.
     */
    private var userPubs: MutableList<UserPubData> = mutableListOf()

    /**
     * A MutableSharedFlow built with no replay and no buffer. An event emitted while nothing
     * collects is dropped.
     */
    private val mutableActions = MutableSharedFlow<WatchlistEvent>()
    private val actions: SharedFlow<WatchlistEvent> = mutableActions
    /**
     * Cache keyed by watchlist id. An entry may hold no forums until its instruments are fetched.
     */
    private var watchlistHashMap: HashMap<Int?, WatchlistData> = hashMapOf()
    // endregion

    class SortOrderComparator : Comparator<WatchlistData> {
        // Orders ascending by sortOrder, for example 3 before 7. Because sortedWith is stable,
        // equal orders keep the map's iteration order.
        override fun compare(first: WatchlistData, second: WatchlistData): Int {
            return compareValues(first.sortOrder, second.sortOrder)
        }
    }

    // region API handling
    private fun fetchPaperTradeWatchlist(watchlistId: Int?, type: Int, showEmptyWhenFail: Boolean = false) {
        // Loads one watchlist together with its instruments. doOnSuccess runs before the
        // subscriber, so the EmptyState it sends reflects the old userPubs, and
        // applyWatchlistWrapper then replaces the list.
        disposables?.add(
            mUserPaperTradeWatchListUseCase.fetchWatchlist(
                QuoteService.QuoteRequest(watchlistId).apply {
                    // The type carries the sort order. The user id stays null unless setScreenInfo
                    // supplied one.
                    setType(type)
                    setUserId(profileUserId)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    updateUiState(ListState.LoadingState(false))
                    updateUiState(ListState.EmptyState(userPubs.isEmpty()))
                }
                .doOnError {
                    updateUiState(ListState.LoadingState(false))
                    updateUiState(ListState.EmptyState(userPubs.isEmpty()))
                }
                .subscribe(::applyWatchlistWrapper) {
                    handleException(it, "Failed to get paper trade watchlist") { error ->
                        updateUiState(ListState.ErrorState(error))
                        // Only the call from selectWatchlist passes true. Clearing userPubs there
                        // keeps the previous watchlist's cards from staying on screen under the
                        // new selection.
                        if (showEmptyWhenFail) {
                            userPubs = ArrayList()
                            publishCards()
                        }
                    }
                }
        )
    }

    /**
     * Shared by fetch results, setWatchlistSortOrder and WatchlistSavedEvent. The full watchlist,
     * with its instruments, replaces the cached entry, and a null forums list becomes an empty
     * userPubs.
     */
    private fun applyWatchlistWrapper(watchlistWrapper: WatchlistWrapper) {
        watchlistWrapper.paperTradeWatchlist?.let { item ->
            val watchlist = WatchlistData.fromResponse(item)
            watchlistHashMap[watchlist.id] = watchlist
            userPubs = watchlist.forums ?: mutableListOf()

            // Keeps later pager fetches on the same order as the watchlist just loaded.
            watchlistType = watchlist.sortOrder

            // On the profile screen the result is shown at once. Otherwise no cards are published
            // here and selectedWatchlistId is left unchanged; only WatchlistSelect is emitted.
            if (screenType == 406) {
                selectedWatchlistId = watchlist.id
                publishCards()
            } else {
                updatePaperTradeViewModelActions(WatchlistEvent.WatchlistSelect(watchlist.id, watchlist.name))
            }
        }
    }

    // endregion

    // region Watchlist Data handling starts

    /**
     * Stores the current [userPubs] back into the cached entry of the selected watchlist,
     * if that entry already holds its list.
     */
    private fun syncSelectedWatchlist() {
        // Entries whose forums is null are left untouched, so such a watchlist is fetched again
        // when selected. Callers run this before the selection changes, so edits made to userPubs
        // by quotes and instrument events are kept.
        watchlistHashMap[selectedWatchlistId]?.let { watchlist ->
            watchlist.forums?.let {
                watchlistHashMap[selectedWatchlistId] =
                    WatchlistData.withForums(watchlist, userPubs)
            }
        }
    }

    /**
     * Lists all watchlists and caches each one without instruments, replacing any entry with the
     * same id. On success only the loading state is cleared here, and the empty state follows from
     * publishCards.
     */
    private fun fetchUserWatchlist() {
        disposables?.add(mUserPaperTradeWatchListUseCase.fetchWatchlists(
            QuoteService.QuoteRequest(0, true)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                updateUiState(ListState.LoadingState(false))
            }
            .doOnError {
                updateUiState(ListState.LoadingState(false))
                updateUiState(ListState.EmptyState(userPubs.isEmpty()))
            }
            .subscribe({ watchlistWrapper ->
                watchlistWrapper.watchlists?.let { list ->
                    list.forEach { item ->
                        WatchlistData.fromResponseWithoutForums(item).let { watchlistHashMap[it.id] = it }
                    }

                    // Picks the first watchlist in response order. A second WatchlistData is built
                    // from list[0] only to read its id.
                    if (list.isNotEmpty()) {
                        selectWatchlist(WatchlistData.fromResponseWithoutForums(list[0]).id)
                    }
                }
            }, {
                handleException(it, "Failed to fetch user watchlist") { error ->
                    updateUiState(ListState.ErrorState(error))
                }
            }))
    }

    /**
     * Off the profile screen the order is: top banner if an ad exists, header if a watchlist is
     * selected, search hint, instrument cards, then a bottom banner. On screen 406 only the
     * instrument cards and an optional profile ad card are built.
     */
    private fun buildDataModels(): List<DataModel> {
        val list = mutableListOf<DataModel>()
        if (screenType != 406) {
            findAdByScreen(AdMobUtil.AdScreenType.WATCHLIST)?.let { templateData ->
                list.add(
                    AdMobTemplateCard(
                        cardType = AdMobUtil.AdCardType.BANNER_CARD,
                        nativeContentAd = templateData,
                        margins = Margin(bottomMargin = 8f)
                    )
                )
            }
            selectedWatchlist?.let { watchlist ->
                list.add(WatchlistHeaderCardData(watchlist))
            }
            list.add(SearchCommunityHintCard.of(defaultSearchLabel, false))
        }

        // Only the final card gets the last flag. With three instruments the flags are false,
        // false, true.
        userPubs.forEachIndexed { index, userPubData ->
            list.add(
                StockCardData.PaperTradeWatchlistCardData(
                    userPubData,
                    (index == userPubs.size - 1)
                )
            )
        }

        if (screenType == 406) {
            // The profile ad card is added only when there is at least one instrument.
            if (userPubs.isNotEmpty()) {
                findAdByScreen(AdMobUtil.AdScreenType.PROFILE_WATCHLIST)?.let { templateData ->
                    list.add(
                        AdMobTemplateCard(
                            cardType = AdMobUtil.AdCardType.PT_PORTFOLIO_CARD,
                            nativeContentAd = templateData,
                            borderType = BorderType.TOP,
                            margins = Margin(topMargin = 16f)
                        )
                    )
                }
            }
        } else {
            // The count must exceed the remote minimum. With a minimum of 3, four instruments show
            // the bottom banner and three do not.
            if (userPubs.size > mRemoteConfigManager.getAdMobAdsConfig().getMinItemsInPaperTrade()) {
                findAdByScreen(AdMobUtil.AdScreenType.WATCHLIST_BOTTOM)?.let { templateData ->
                    list.add(
                        AdMobTemplateCard(
                            cardType = AdMobUtil.AdCardType.BANNER_CARD,
                            nativeContentAd = templateData,
                            borderType = BorderType.TOP,
                            margins = Margin(topMargin = 16f)
                        )
                    )
                }
            }
        }

        return list
    }

    private fun publishCards() {
        // Copies the old items before setItems replaces them, so the diff compares two distinct
        // lists.
        val previousItems = ArrayList(items)
        val newItems = buildDataModels()
        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistIdUpdate(selectedWatchlistId))
        // calculateDiff runs synchronously on the calling thread, which is the main thread for
        // every subscriber path here.
        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(previousItems, newItems))
        // The diff and its new list are sent before setItems, and the empty state comes last.
        updateUiState(ListState.ListDiffState(diffResult, newItems))
        setItems(newItems)
        updateUiState(ListState.EmptyState(userPubs.isEmpty()))
    }

    // endregion

    // region Adapter & Holder handling starts
    private fun applyLiveQuotes(list: List<LiveQuote>) {
        // Maps quote id to quote. If the batch holds duplicate ids, the last quote wins.
        val liveQuoteMap = HashMap<Int, LiveQuote>(list.size).apply {
            list.forEach { this[it.id()] = it }
        }
        // Builds a new list, so a map entry that shared the old userPubs list keeps its old quotes
        // until syncSelectedWatchlist writes this list back. This runs inside the Rx map step,
        // before observeOn, on the thread that posted the event.
        val updatedUserPubs = mutableListOf<UserPubData>()
        userPubs.forEach {
            if (liveQuoteMap.containsKey(it.pub()?.id)) {
                it.pub()?.let { channel ->
                    updatedUserPubs.add(
                        UserPubData.of(channel, StockQuoteData.fromLiveQuote(liveQuoteMap[it.pub()?.id]))
                    )
                }
            } else {
                // Instruments with no matching quote keep their current data and their position.
                updatedUserPubs.add(it)
            }
        }

        userPubs = updatedUserPubs
    }

    /**
     * An event for a watchlist other than the selected one, or arriving while none is selected,
     * only edits that watchlist's cached forums, and only if they are loaded. For example, with
     * watchlist 7 selected, an add for watchlist 9 changes nothing on screen.
     */
    private fun handleInstrumentEvent(event: InstrumentWatchlistEvent) {
        if (selectedWatchlistId == null || (selectedWatchlistId != event.watchlistId)) {
            // action 2 removes the instrument, any other value adds it
            if (event.action == 2) {
                watchlistHashMap[event.watchlistId]?.forums?.let {
                    // Matches by instrument id and removes only the first match.
                    val index = it.indexOfFirst { card ->
                        card.pub()?.let { channel ->
                            event.instrumentId == channel.id
                        } ?: false
                    }
                    // indexOfFirst returns -1 when nothing matches, so a missing instrument is
                    // ignored.
                    if (index > -1) it.removeAt(index)
                }
            } else {
                watchlistHashMap[event.watchlistId]?.forums?.let { list ->
                    event.instrument?.let { instrument ->
                        instrument.pub?.let { _ ->
                            list.add(UserPubData.fromModel(instrument))
                        }
                    }
                }
            }
        } else {
            if (event.action == 2) {
                userPubs.let { list ->
                    val index = list.indexOfFirst { card ->
                        card.pub()?.let { channel ->
                            event.instrumentId == channel.id
                        } ?: false
                    }
                    if (index > -1) {
                        // The socket update is sent before the instrument is removed. It carries
                        // false for a removal and true for an add.
                        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistSocketUpdate(event.instrumentId, false))
                        userPubs.removeAt(index)
                        // Unlike publishCards, this path sends the empty state before the diff.
                        updateUiState(ListState.EmptyState(userPubs.isEmpty()))
                        val previousItems = ArrayList(items)
                        val newItems = buildDataModels()
                        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistIdUpdate(selectedWatchlistId))
                        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(previousItems, newItems))
                        updateUiState(ListState.ListDiffState(diffResult, newItems))
                        setItems(newItems)
                    }
                }
            } else {
                event.instrument?.let { instrument ->
                    instrument.pub?.let { _ ->
                        userPubs.add(UserPubData.fromModel(instrument))
                        updateUiState(ListState.EmptyState(userPubs.isEmpty()))
                        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistSocketUpdate(event.instrumentId, true))
                        val previousItems = ArrayList(items)
                        val newItems = buildDataModels()
                        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistIdUpdate(selectedWatchlistId))
                        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(previousItems, newItems))
                        updateUiState(ListState.ListDiffState(diffResult, newItems))
                        setItems(newItems)
                        // Fires when the list grows past nine, for example on adding the tenth
                        // instrument.
                        if (userPubs.size > 9) {
                            updatePaperTradeViewModelActions(WatchlistEvent.WatchlistDialogDismiss)
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region Actions & Lifecycle callback
    override fun fetch(isPullToRefresh: Boolean, fromPager: Boolean, limit: Int) {
        // The condition reads (fromPager and the map is filled) or screen 406. A first load on
        // another screen with an empty map goes to fetchUserWatchlist, and later pager calls
        // refetch the selected watchlist.
        super.fetch(isPullToRefresh, fromPager, limit)
        if (fromPager && watchlistHashMap.isNotEmpty() || screenType == 406) {
            fetchPaperTradeWatchlist(selectedWatchlistId, watchlistType)
        } else {
            fetchUserWatchlist()
        }
        setHasMore(2, false)
    }

    /**
     * Rebuilds the cards so newly loaded ads appear in their slots.
     */
    override fun onAdsChanged() {
        super.onAdsChanged()
        publishCards()
        // A scroll state is emitted only when a top banner exists off the profile screen.
        if (screenType != 406 && hasAdOfScreen(AdMobUtil.AdScreenType.WATCHLIST))
            emitScrollState(ScrollState(), 200)
    }

    override fun onAdsCleared() {
        super.onAdsCleared()
        publishCards()
    }

    /**
     * All subscriptions go into the inherited disposables. Every handler except the live-quote
     * mapping runs on the main thread.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.addAll(
            mRxEventBus.listen(LiveQuoteUpdateEvent::class.java)
                .filter { it.liveQuotes.isNotEmpty() && userPubs.isNotEmpty() }
                .map { applyLiveQuotes(it.liveQuotes) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { publishCards() },
                    { Timber.e(it, "Failed to receive StockQuote update event") }),
            mRxEventBus.listen(InstrumentWatchlistEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isFollowed }
                .subscribe(
                    { handleInstrumentEvent(it) },
                    { Timber.e(it, "Failed to receive instrument watchlist Event") }),
            mRxEventBus.listen(WatchlistDeletedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { removeWatchlist(it.offset) },
                    { Timber.e(it, "Failed to receive watchlist delete event") }),
            mRxEventBus.listen(WatchlistSavedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { applyWatchlistWrapper(it.event) },
                    { Timber.e(it, "Failed to receive watchlist order update event") }),
            mRxEventBus.listen(NavTabReSelectedEvent::class.java)
                .filter { it.position == 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { emitScrollState(ScrollState(isReselected = true, isReselectedBottomNav = true)) },
                    { Timber.e(it, "Failed to Smooth Scroll Watchlists ") }),
            mRxEventBus.listen(WatchlistCreatedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The watchlist is always cached, but WatchlistAdd is announced only while
                        // the current list has no instruments.
                        it.model.paperTradeWatchlist?.let { item ->
                            val watchlist = WatchlistData.fromResponseWithSortOrder(item, pageLimit)
                            watchlistHashMap[watchlist.id] = watchlist
                            if (userPubs.isEmpty()) {
                                updatePaperTradeViewModelActions(WatchlistEvent.WatchlistAdd(watchlist.id, watchlist.name))
                            }
                        }
                    },
                    { Timber.e(it, "Failed to get CreateWatchlist Event") })
        )
    }
    // endregion

    // region Interact
    fun selectWatchlist(watchlistId: Int) {
        // The sync has to run before selectedWatchlistId changes. Otherwise the old userPubs would
        // be written into the newly selected entry.
        syncSelectedWatchlist()
        selectedWatchlistId = watchlistId
        // For an unknown id, only selectedWatchlistId changes: no cards are published and no event
        // is emitted.
        watchlistHashMap[watchlistId]?.let { watchlist ->
            selectedWatchlist = watchlist
            watchlistType = watchlist.sortOrder
            val list = watchlist.forums
            if (list == null) {
                // userPubs keeps the previous instruments until the response arrives, or is
                // cleared if the request fails.
                fetchPaperTradeWatchlist(selectedWatchlistId, watchlist.sortOrder, true)
            } else {
                userPubs = list
                publishCards()
            }
            // visibility equal to 1 is sent as true with the watchlist name.
            updatePaperTradeViewModelActions(WatchlistEvent.WatchlistSelected(watchlist.name, watchlist.visibility == 1))
        }
    }

    fun setScreenInfo(viewType: Int, userName: String?, userId: Int?) {
        screenType = viewType
        this.userName = userName
        // The profile screen always starts with type 2.
        if (screenType == 406)
            watchlistType = 2
        // A null userId leaves profileUserId and isFollowed as they were.
        userId?.let {
            profileUserId = it
            isFollowed = mCacheSharedPreferences.isFollowingUser(it) == 1
        }
    }

    fun findWatchlist(id: Int?): WatchlistData? {
        // Syncs first, so the selected entry reflects current quote and instrument changes.
        syncSelectedWatchlist()
        return watchlistHashMap[id]
    }

    /**
     * Shows loading, then applies the response through applyWatchlistWrapper, which takes
     * watchlistType from the returned sortOrder. Unlike fetchPaperTradeWatchlist, no user id is
     * set on this request.
     */
    fun setWatchlistSortOrder(sortOrder: Int) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mUserPaperTradeWatchListUseCase.fetchWatchlist(
                QuoteService.QuoteRequest(selectedWatchlistId).also {
                    it.setType(sortOrder)
                }
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { updateUiState(ListState.LoadingState(false)) }
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .subscribe(::applyWatchlistWrapper) {
                    handleException(it, "Failed to save trade") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                }
        )
    }

    /**
     * Only clears the loading state. The new watchlist is cached and WatchlistAdd is always
     * emitted, whereas the bus path for created watchlists emits it only when userPubs is empty.
     */
    fun createWatchlist(watchlistName: String) {
        disposables?.add(
            mUserPaperTradeWatchListUseCase.createWatchlist(
                QuoteService.QuoteRequest(watchlistName)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { updateUiState(ListState.LoadingState(false)) }
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .subscribe({
                    it.paperTradeWatchlist?.let { item ->
                        val watchlist = WatchlistData.fromResponseWithSortOrder(item, pageLimit)
                        watchlistHashMap[watchlist.id] = watchlist
                        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistAdd(watchlist.id, watchlist.name))
                    }
                }, {
                    handleException(it, "Failed to create paper trade watchlist") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                })
        )
    }

    private fun removeWatchlist(watchlistId: Int) {
        // The removal is announced before the entry is dropped. selectedWatchlistId and userPubs
        // are not touched here.
        updatePaperTradeViewModelActions(WatchlistEvent.WatchlistRemove(watchlistId))
        watchlistHashMap.remove(watchlistId)
    }
    // endregion

    private fun updatePaperTradeViewModelActions(paperTradeViewModelActions: WatchlistEvent) {
        // Each call launches its own coroutine in viewModelScope, so callers never suspend.
        viewModelScope.launch { mutableActions.emit(paperTradeViewModelActions) }
    }

    fun setSearchLabel(searchLabel: String) {
        defaultSearchLabel = searchLabel
    }

    fun getRxEventBus() = mRxEventBus

    fun getActions(): SharedFlow<WatchlistEvent> = actions

    /**
     * Returns the watchlist with the lowest sortOrder, or null when the map is empty.
     */
    fun getWatchlistMapEntries(): WatchlistData? = watchlistHashMap.values.minByOrNull { it.sortOrder }

    fun getScreenType() = screenType

    fun getSelectedWatchlistId() = selectedWatchlistId

    fun getProfileUserId() = profileUserId

    fun getUserName() = userName

    fun isFollowedState() = isFollowed

    fun getWatchlistType() = watchlistType

    fun getSortedWatchlists(): List<WatchlistData> {
        // Returns a new sorted list and leaves the map unchanged.
        return watchlistHashMap.values.sortedWith(SortOrderComparator())
    }

    fun getUserPubIds(): Set<Int> {
        // The LinkedHashSet keeps list order. Instruments with no pub are skipped, and repeated
        // ids appear once.
        return userPubs.mapNotNullTo(LinkedHashSet()) { it.pub()?.id }
    }
}
