/*
 * Keeps the editable state of one paper-trade watchlist: a working list of user pubs, a snapshot
 * of that list taken at load, and the pubs the user removed. Data comes in through setWatchlist or
 * through fetch, which reloads from QuoteService. Reordering, removal and matching bus events
 * change the working list, then rebuild items and push a DiffUtil result as a ListState.
 * updatePaperTrade saves the current instrument ids in order, then compares the working list with
 * the snapshot to pick which WatchlistLoadEvent to emit on actions.
 */
package `in`.melvivan.viewmodels.paper_trade

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.WatchlistSavedEvent
import `in`.melvivan.data.WatchlistEntryEvent
import `in`.melvivan.data.WatchlistDeletedEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.QuoteService
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import timber.log.Timber
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Collections

class EditWatchlistViewModel(
    private val mUserPaperTradeWatchListUseCase: QuoteService,
    private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    private var watchlistData: WatchlistData? = null

    /**
     * Working list that is shown and edited; its order is the order sent when saving.
     */
    private var userPubs: MutableList<UserPubData> = mutableListOf()
    /**
     * Snapshot from load time, used after a save to tell removals (size differs) from reorders
     * (hasChanges).
     */
    private var originalUserPubs: MutableList<UserPubData> = mutableListOf()
    /**
     * Filled only by removeChannel and sent in WatchlistsRemoved; removals from bus events are not
     * recorded here.
     */
    private var removedUserPubs: MutableSet<UserPubData> = mutableSetOf()

    var watchlistName: String = ""
    private set

    var watchlistId: Int = 0
    private set

    /**
     * With no replay, an event emitted while nothing collects actions is lost.
     */
    private val mutableActions = MutableSharedFlow<WatchlistLoadEvent>()
    val actions: SharedFlow<WatchlistLoadEvent> = mutableActions

    /**
     * Returns a new list on each call, so the old items kept by callers stay a separate list for
     * the diff.
     */
    private fun buildItems(): MutableList<DataModel> {
        val items = mutableListOf<DataModel>()
        items.addAll(userPubs.toList())
        return items
    }

    /**
     * If watchlistData or its forums is null, both lists keep their previous contents; start()
     * runs either way.
     */
    fun setWatchlist(watchlistData: WatchlistData?, watchlistId: Int, watchlistName: String) {
        this.watchlistData = watchlistData
        this.watchlistId = watchlistId
        this.watchlistName = watchlistName
        this.watchlistData?.let {
            it.forums?.let { channels: List<UserPubData> ->
                userPubs.clear()
                originalUserPubs.clear()
                originalUserPubs.addAll(channels)
                userPubs.addAll(channels)
            }
        }
        start()
    }

    /**
     * Out-of-range positions and null entries both count as not being a user pub.
     */
    fun isUserPubAt(position: Int): Boolean {
        if (position < 0 || position >= items.size) {
            return false
        }
        val item = items[position] ?: return false
        return item is UserPubData
    }

    /**
     * watchlistId is read when each event arrives, so a later setWatchlist changes which events
     * pass the filter.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.let { compositeDisposable ->
            val disposable = mRxEventBus.observeLive(WatchlistEntryEvent::class.java)
                .filter { event -> event.flags == watchlistId }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event -> handleStatus(event) }, { throwable ->
                    Timber.e(throwable, "Failed to receive instrument watchlist Event")
                })
            compositeDisposable.addAll(disposable)
        }
    }

    /**
     * Detects only reordering: it checks instrumentIds index by index when sizes match, and an
     * original entry with no pub counts as unchanged. Example: original [A, B] and current [B, A]
     * differ at index 0, so it returns true; lists of different sizes return false.
     */
    private fun hasChanges(): Boolean {
        if (originalUserPubs.size == userPubs.size) {
            for (i in originalUserPubs.indices) {
                val changed = originalUserPubs[i].pub()?.let { pub ->
                    pub.instrumentId != userPubs[i].pub()?.instrumentId
                } ?: false
                if (changed) return true
            }
        }
        return false
    }

    /**
     * After the base call, isPaging and offset are not used, and the whole watchlist is always
     * reloaded.
     */
    override fun fetch(isPaging: Boolean, isStart: Boolean, offset: Int) {
        super.fetch(isPaging, isStart, offset)
        fetchPaperTradeWatchlist()
        setHasMore(2, false)
    }

    /**
     * Only height 2 is handled, and width is matched against the pub's id rather than its
     * instrumentId; other heights are ignored.
     */
    private fun handleStatus(event: WatchlistEntryEvent) {
        when (event.height) {
            2 -> {
                val index = userPubs.indexOfFirst { event.width == it.pub()?.id }
                if (index > -1) {
                    // Remove the user pub from the list
                    userPubs.removeAt(index)

                    // Update items and dispatch update event
                    val oldItems = ArrayList(items)
                    items = buildItems()
                    updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))))
                }
            }
        }
    }

    /**
     * toPosition is capped at the last index, so with 3 pubs a move to 7 becomes a swap with index
     * 2. A swap matches a drag that moves one step at a time.
     */
    fun moveUserPub(fromPosition: Int, toPosition: Int) {
        val itemCount = userPubs.size
        if (itemCount <= 0) return
        val toPositionDecoded = toPosition.coerceAtMost(itemCount - 1)

        if (toPositionDecoded < itemCount && fromPosition < itemCount) {
            Collections.swap(userPubs, fromPosition, toPositionDecoded)
        }
        publishItems(ArrayList(userPubs))
    }

    /**
     * Replaces items with a rebuilt list and posts the diff from the given old list.
     */
    private fun publishItems(oldItems: List<DataModel>) {
        val newItems = ArrayList(buildItems())
        items = newItems

        updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))))
    }

    /**
     * Matches by instrumentId; if nothing matches, only the loading-off state is posted.
     */
    fun removeChannel(channelData: ChannelData) {
        updateUiState(ListState.LoadingState(false))

        val index = userPubs.indexOfFirst { channelData.instrumentId == it.pub()?.instrumentId }
        if (index > -1) {
            removedUserPubs.add(userPubs[index])
            // Remove the user pub from the list
            userPubs.removeAt(index)

            // Update items and dispatch update event
            val oldItems = ArrayList(items)
            items = buildItems()
            updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))))
        }
    }

    /**
     * Ids are joined in the current list order, so [101, 205] is sent as "101,205"; a pub with no
     * instrumentId adds the text "null".
     */
    fun updatePaperTrade(watchlistName: String) {
        updateUiState(ListState.LoadingState(true))

        val instrumentIds = arrayOfNulls<Int?>(userPubs.size)
        for (i in userPubs.indices) {
            instrumentIds[i] = userPubs[i].pub()?.instrumentId
        }

        val ids = TextUtils.join(",", instrumentIds)
        // Update the paper trade watchlist
        val request = QuoteService.QuoteRequest(watchlistId, watchlistName, ids)
        request.setType(5)
        val disposable = mUserPaperTradeWatchListUseCase.fetchHistory(request)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // doOnNext runs before the subscribe callback, so loading and empty states are
                // posted before any action is emitted.
                updateUiState(ListState.LoadingState(false))
                // Show the empty view when there are no instruments present
                updateUiState(ListState.EmptyState(userPubs.isEmpty()))
            }
            .doOnError {
                // Clear the loading flag on the UI
                updateUiState(ListState.LoadingState(false))
            }
            .subscribe({ paperTrade ->
                // Compare the original user pubs with the current ones
                // to determine what was changed
                if (originalUserPubs.size != userPubs.size) {
                    // Some user pubs were removed
                    updatePaperTradeViewModelActions(WatchlistLoadEvent.WatchlistsRemoved(removedUserPubs))
                } else if (hasChanges()) {
                    // Only reached when sizes match, so a save emits either WatchlistsRemoved or
                    // WatchlistLoadRetry, never both.
                    updatePaperTradeViewModelActions(
                        WatchlistLoadEvent.WatchlistLoadRetry
                    )
                }

                // The stored name is not updated here, so any name that differs from the one given
                // in setWatchlist emits WatchlistLoadCancelled.
                if (watchlistName != this.watchlistName) {
                    updatePaperTradeViewModelActions(WatchlistLoadEvent.WatchlistLoadCancelled)
                }

                // WatchlistLoadStarted is emitted after every successful save, after any of the
                // events above.
                mRxEventBus.publish(WatchlistSavedEvent(paperTrade))
                updatePaperTradeViewModelActions(WatchlistLoadEvent.WatchlistLoadStarted)
            }, { throwable ->
                handleException(throwable, "Failed to save trade") { error ->
                    updateUiState(ListState.ErrorState(error))
                }
            })
        disposables?.add(disposable)
    }

    /**
     * Deletes by id alone; on success the bus is told which watchlist went away.
     */
    fun removeUserPaperTradeWatchlist() {
        updateUiState(ListState.LoadingState(true))

        val disposable = mUserPaperTradeWatchListUseCase.deleteWatchlist(QuoteService.QuoteRequest(watchlistId))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateUiState(ListState.LoadingState(false)) }
            .doOnError { updateUiState(ListState.LoadingState(false)) }
            .subscribe({
                mRxEventBus.publish(WatchlistDeletedEvent(watchlistId))
                updatePaperTradeViewModelActions(WatchlistLoadEvent.WatchlistLoadStarted)
            }, { throwable ->
                handleException(throwable, "Failed to delete watchlist") { error ->
                    updateUiState(ListState.ErrorState(error))
                }
            })
        disposables?.add(disposable)
    }

    /**
     * Each event is emitted in its own coroutine in viewModelScope, so callers never suspend.
     */
    private fun updatePaperTradeViewModelActions(editWatchlistViewModelActions: WatchlistLoadEvent) {
        viewModelScope.launch {
            mutableActions.emit(editWatchlistViewModelActions)
        }
    }

    private fun fetchPaperTradeWatchlist() {
        disposables?.let { compositeDisposable ->
            val request = QuoteService.QuoteRequest(watchlistId)
            request.setType(5)

            // map runs after observeOn, so the lists are replaced on the main thread, the same
            // thread as the other edits. If the cast of the mapped forums fails, userPubs falls
            // back to an empty list.
            val disposable = mUserPaperTradeWatchListUseCase.fetchQuoteRange(request)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    response.paperTradeWatchlist?.let { watchlist ->
                        watchlistData = WatchlistData.fromResponse(watchlist)
                        userPubs = (watchlist.forums?.map { UserPubData.fromModel(it) } as? MutableList<UserPubData>)
                            ?: ArrayList()
                        // The snapshot is refilled from the new list, so hasChanges compares
                        // against the server order.
                        originalUserPubs.clear()
                        originalUserPubs.addAll(userPubs)
                        updatePaperTradeViewModelActions(WatchlistLoadEvent.WatchlistLoaded(watchlistData))
                    }

                    items = buildItems()
                    // The diff is always taken from an empty list, so every item is sent as an
                    // insert, even when the response had no watchlist and the old pubs were kept.
                    val oldItems = ArrayList<DataModel>()

                    DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
                }
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .subscribe({ result -> updateUiState(ListState.ListDiffState(result)) },
                    { throwable ->
                        handleException(throwable, "Failed to get paper trade watchlist") { error ->
                            updateUiState(ListState.ErrorState(error))
                        }
                    })
            compositeDisposable.add(disposable)
        }
    }

}
