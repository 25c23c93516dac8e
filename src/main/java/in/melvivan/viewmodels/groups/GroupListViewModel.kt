/*
 * Loads the discover club lists once, caches joined and unjoined clubs as card data, and rebuilds
 * a sectioned recycler list from that cache when data arrives or the search query changes. fetch
 * starts the Rx load. Its success path resets the query, stores both lists and calls updateItems,
 * which diffs the rebuilt list against a snapshot of the current items before replacing them. A
 * search only refilters the cache. One-off events go out through actions, and channel picks go to
 * the Rx bus.
 */
package `in`.melvivan.viewmodels.groups

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.ChannelSelectedEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.TextStyle
import `in`.melvivan.data.api.model.ViewHolderData.ChannelCardData
import `in`.melvivan.data.api.model.ViewHolderData.TextItemCard
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ScrollState
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.GetDiscoverChannelUseCase

class GroupListViewModel(
    private val mGetDiscoverChannelUseCase: GetDiscoverChannelUseCase,
    private val mRxEventBus: RxBus,
) : BaseRecyclerViewModel() {

    /**
     * Cached card data from the last successful load; searching filters these lists and does not
     * reload them.
     */
    private var joinedClubs = listOf<ChannelCardData>()
    private var unjoinedClubs = listOf<ChannelCardData>()
    /**
     * Only when this is exactly "" does buildGroupListItems add section headers and the trailing
     * placeholder.
     */
    private var searchQuery: String = ""

    /**
     * A default MutableSharedFlow has no replay, so an event emitted while nothing collects is not
     * kept for later collectors.
     */
    private val _actions = MutableSharedFlow<SimpleEvent>()
    val actions: SharedFlow<SimpleEvent> = _actions

    private fun fetchGroupsList() {
        // Loading is cleared on error and on each emitted result, and paging is switched off
        // because the whole list comes in one response.
        disposables?.add(
            mGetDiscoverChannelUseCase.loadLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { setHasMore(2, false) }
                .subscribe({ clubs->
                    searchQuery = ""
                    // A fresh load drops any earlier query and sends EmptyEvent on actions before
                    // the list is rebuilt.
                    sendGroupListAction(SimpleEvent.EmptyEvent)

                    // The third flag is false only for the last card of each list: with three
                    // joined clubs, indexes 0 and 1 get true and index 2 gets false.
                    joinedClubs = clubs.joinedClubs.mapIndexed { index, channel ->
                        ChannelCardData.ofEntityWithFlags(channel, false, clubs.joinedClubs.size - 1 != index, false)
                    }.toMutableList()

                    unjoinedClubs = clubs.unjoinedClubs.mapIndexed { index, channel ->
                        ChannelCardData.ofEntityWithFlags(channel, false, clubs.unjoinedClubs.size - 1 != index, false)
                    }.toMutableList()

                    updateItems()
                    // Emitted after updateItems so the scroll state applies to the rebuilt list.
                    emitScrollState(ScrollState(), 100L)
                },
                    {
                        handleException(it, "Failed to fetch OnBoard Discover Communities") { error ->
                            updateUiState(ListState.ErrorState(error))
                        }
                    },
                    {
                        // Runs when the stream completes and reports whether the current items are
                        // empty.
                        updateUiState(ListState.EmptyState(items.isEmpty()))
                    })
        )
    }

    /**
     * Rows come in a fixed order: joined clubs, then unjoined clubs, then the placeholder. Names
     * match case-insensitively, so the query "ch" keeps "Chess Club". While a query is set, only
     * bare cards are returned.
     */
    private fun buildGroupListItems(): List<DataModel> {
        val items = ArrayList<DataModel>()

        val filteredJoinedClubs = joinedClubs.filter { it.channel.name.contains(searchQuery, ignoreCase = true) }.toMutableList()
        val filteredUnjoinedClubs = unjoinedClubs.filter { it.channel.name.contains(searchQuery, ignoreCase = true) }.toMutableList()

        // Add "Your Clubs" section if there are filtered joined clubs
        if (filteredJoinedClubs.isNotEmpty()) {
            if(searchQuery == "")
                items.add(TextItemCard.ofWithStyle("YOUR CLUBS", TextStyle.CaptionHeavyLight))
            items.addAll(filteredJoinedClubs)
        }

        // Add the explore section if there are filtered unjoined clubs
        if (filteredUnjoinedClubs.isNotEmpty()) {
            val isEmptyJoinedClubs = filteredJoinedClubs.isEmpty()
            if(searchQuery == "") {
                // The explore header depends on the filtered joined list. With no joined match it
                // reads "Clubs on Frontpage" at top margin 0; otherwise it reads "EXPLORE CLUBS"
                // with a 40 top margin below the joined cards.
                val title = if (isEmptyJoinedClubs) "Clubs on Frontpage" else "EXPLORE CLUBS"
                val marginTop = if (isEmptyJoinedClubs) 0F else 40F
                val margin = Margin(marginTop)
                items.add(TextItemCard.ofStyled(title, margin, TextStyle.CaptionHeavyLight))
            }
            items.addAll(filteredUnjoinedClubs)
        }

        if(searchQuery == "")
            items.add(ChannelData.createPlaceholder("Profile Post","The post will appear on your profile."))

        return items
    }

    private fun updateItems() {
        // The items are copied first so the diff compares against the list as it was, and the diff
        // result is pushed before the new items are set.
        val oldItems = ArrayList(getItems())
        val newItems = buildGroupListItems()
        val difResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))
        updateUiState(ListState.ListDiffState(difResult))
        setItems(newItems)
        updateUiState(ListState.EmptyState(items.isEmpty()))
    }

    override fun fetch(
        showNetworkCheckToast: Boolean,
        canLoadBackward: Boolean,
        currentPageSize: Int
    ) {
        super.fetch(showNetworkCheckToast, canLoadBackward, currentPageSize)

        fetchGroupsList()
    }

    /**
     * Rebuilds from the cached clubs without a network call; the query lasts until the next
     * successful load clears it.
     */
    fun setSearchQuery(query: String) {
        searchQuery = query
        updateItems()
        emitScrollState(ScrollState(), 100L)
    }

    private fun sendGroupListAction(action: SimpleEvent) {
        // emit suspends, so it runs in a coroutine bound to the view model's scope.
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    /**
     * Only publishes the selection on the Rx bus; the list here is left unchanged.
     */
    fun onChannelSelected(channelData: ChannelData) {
        mRxEventBus.publish(ChannelSelectedEvent(channelData))
    }
}
