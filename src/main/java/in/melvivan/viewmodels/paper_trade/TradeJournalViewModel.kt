/*
 * Loads the paged trade journal through the use case on an IO thread, wraps each entry as
 * expandable data, and publishes list diffs to the UI on the main thread. A forced reload from
 * fetch is treated as load-more and advances the page; otherwise paging restarts at 1. Results
 * replace or extend the journals list, which dispatchJournalDiff compares with the shown items
 * before swapping them in. toggleExpanded flips one entry and re-dispatches, and a
 * TradeJournalUpdatedEvent from the bus leads to a reload from page 1.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetTradeJournalUseCase
import `in`.melvivan.data.TradeJournalUpdatedEvent
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.data.api.model.trade.TradeJournalData
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TradeJournalViewModel(
    private val getTradeJournalUseCase: GetTradeJournalUseCase,
    private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {
    /**
     * Taken from the response's redirectId after each successful load; only this class can set it.
     */
    var nextPage: Int? = null
        private set
    /**
     * Starts at 1 and is incremented before each load-more request, so the first load-more asks
     * for page 2.
     */
    private var page: Int = 1
    private var journals = mutableListOf<TradeJournalExpandableData>()

    override fun fetch(isForceReload: Boolean, showLoading: Boolean, page: Int) {
        super.fetch(isForceReload, showLoading, page)
        fetchTradeJournal(isForceReload)
    }

    private fun fetchTradeJournal(isLoadMore: Boolean) {
        page = if (isLoadMore) {
            page.inc()
        } else {
            1
        }

        disposables?.add(
            getTradeJournalUseCase.find(
                GetTradeJournalUseCase.ArtistParams(
                    page
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // clear the loading state on both results and errors
                .doOnNext {
                    updateUiState(ListState.LoadingState(false))
                }
                .doOnError {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe(
                    { data ->
                        setHasMore(2, data.journals.size == 20)

                        // Every fetched entry starts collapsed.
                        val journalData = data.journals.map { response ->
                            TradeJournalExpandableData(
                                TradeJournalData.fromResponse(
                                    response
                                ), false
                            )
                        }

                        if (isLoadMore) {
                            journals.addAll(journalData)
                        } else {
                            // A refresh replaces the list, so earlier expansion states are
                            // dropped.
                            journals = journalData.toMutableList()
                        }
                        nextPage = data.redirectId
                        dispatchJournalDiff()
                    },
                    { error ->
                        handleException(error, "Failed to fetchTradeJournal") {
                            updateUiState(ListState.ErrorState(it))
                        }
                    }
                )
        )
    }

    fun toggleExpanded(tradeJournalExpandableData: TradeJournalExpandableData) {
        var positionToUpdate = -1
        var toggledIsExpandedValue = false

        // Entries are matched by tradeJournalData equality across the whole list; if several
        // match, the last one wins.
        journals.forEachIndexed { index, item ->
            if (item.tradeJournalData == tradeJournalExpandableData.tradeJournalData) {
                toggledIsExpandedValue = !item.isExpanded
                positionToUpdate = index
            }
        }

        if (positionToUpdate > -1) {
            // A new object is stored instead of mutating the old one, so the previous items list
            // still holds the old state and the diff sees the change.
            journals[positionToUpdate] =
                TradeJournalExpandableData(
                    tradeJournalExpandableData.tradeJournalData,
                    toggledIsExpandedValue
                )
            dispatchJournalDiff()
        }
    }

    /**
     * A shallow copy, so items never aliases journals and later additions to journals leave the
     * shown list untouched until the next diff.
     */
    private fun copyJournals(): List<DataModel> {
        val copy = mutableListOf<DataModel>()
        copy.addAll(journals)
        return copy
    }

    /**
     * The diff must be computed against the old items before items is replaced; the empty state
     * then reflects the new list.
     */
    private fun dispatchJournalDiff() {
        val oldList = items.toMutableList()
        val newList = copyJournals()
        updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))))
        this.items = newList
        updateUiState(ListState.EmptyState(this.items.isEmpty()))
    }

    override fun subscribeRxEvents() {
        super.subscribeRxEvents()

        disposables?.addAll(
            mRxEventBus.observeLive(TradeJournalUpdatedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each update event reloads from page 1 rather than appending.
                        deferAction({
                            fetchFromRxEvent()
                        })
                    },
                    {
                        Logger.e(it, "Failed to receive TradeJournalUpdated Event")
                    }
                )
        )
    }

    private fun fetchFromRxEvent() {
        fetchTradeJournal(false)
    }
}
