/*
 * Loads heat-map constituents for a chosen index through GetHeatMapUseCase, keeps them in
 * heatMapData and turns them into sorted list rows for the recycler base class. A successful fetch
 * replaces the data, clears the price filter and posts both a DiffUtil result and HeatMapEvents.
 * Changing the price range or sort order rebuilds rows from the stored data without calling the
 * use case again. Every list change is diffed against the previous items before setItems replaces
 * them.
 */
package `in`.melvivan.viewmodels

import android.util.Range
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.HeatMapData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.ViewHolderData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.query.GetHeatMapUseCase

class HeatMapViewModel(
    private val mGetHeatMapUseCase: GetHeatMapUseCase
) : BaseRecyclerViewModel() {
    /**
     * Changes only when a fetch succeeds, so after a failed load selectIndex can retry the same
     * index.
     */
    var currentIndex: String? = null

    var priceRange: Range<Double>? = null
        private set

    var gainersCount = 0
        private set

    var losersCount = 0
        private set

    var unchangedCount = 0
        private set

    private val heatMapData = mutableListOf<HeatMapData>()


    /**
     * With no replay buffer, events emitted while nothing is collecting are dropped rather than
     * queued.
     */
    private val uiStateFlow: MutableSharedFlow<HeatMapEvent> = MutableSharedFlow()
    val events: SharedFlow<HeatMapEvent> = uiStateFlow

    var sortOrder: HeatmapSort = HeatmapSort.MARKET_CAP
        private set

    /**
     * The paging arguments go only to the base class; this always reloads the whole list for
     * currentIndex.
     */
    override fun fetch(refresh: Boolean, loadMore: Boolean, page: Int) {
        super.fetch(refresh, loadMore, page)
        fetchHeatMapData(currentIndex)
    }

    private fun fetchHeatMapData(index: String?) {
        val response = mGetHeatMapUseCase.loadCategories(GetHeatMapUseCase.CategoryRequest(index))

        callBaseModelAPI(
            response, false, { constituent ->
                currentIndex = index
                priceRange = null
                emitUiState(heatMapUiState = HeatMapEvent.ResetEvent)
                // Captured before the list is replaced so DiffUtil can compare the old rows with
                // the new ones.
                val oldItems = items
                heatMapData.clear()
                heatMapData.addAll(HeatMapData.fromList(constituent.constituentsPubs))
                val newItems = buildDataModels()
                emitUiState(
                    HeatMapEvent.HeatMapListFetch(heatMapData, StockQuoteData.fromQuote(constituent.quote))
                )
                val diffUtilData = DiffUtil.calculateDiff(
                    DataModelDiffCallback(oldItems, newItems)
                )
                updateUiState(ListState.ListDiffState(diffUtilData))
                setItems(newItems.toList())
                updateUiState(ListState.EmptyState(items.isEmpty()))
            }, "Failed to fetch heat-map data", {
                // On failure the previous rows stay, and only the empty state is refreshed from
                // them.
                updateUiState(ListState.EmptyState(items.isEmpty()))
            }
        )
    }

    private fun applyFilters() {
        val oldItems = items
        val newItems = buildDataModels()
            .filter { dataModel ->
                dataModel !is ViewHolderData.HeatMapGraphData ||
                        priceRange?.contains(dataModel.heatMap.quote.differencePercent()) ?: true
            }.toList()
        val diffUtilData = DiffUtil.calculateDiff(
            DataModelDiffCallback(oldItems, newItems)
        )
        updateUiState(ListState.ListDiffState(diffUtilData))
        setItems(newItems)
    }

    // Sorts descending by the selected key and counts unchanged, gaining and losing entries.
    fun buildDataModels(): MutableList<DataModel> {
        // The counts are reset on every rebuild and are taken before filtering, so they cover all
        // loaded entries. For example, sorting by GAINS with changes of 2.0, -1.0 and 0.0 gives
        // the order 2.0, 0.0, -1.0, with one gainer, one loser and one unchanged entry.
        unchangedCount = 0
        gainersCount = 0
        losersCount = 0
        return heatMapData.sortedByDescending { heatMap ->
            if (sortOrder == HeatmapSort.GAINS) heatMap.quote.differencePercent()
            else heatMap.marketCap
        }.map { heatMap ->
            when {
                heatMap.quote.differencePercent() == .0 -> ++unchangedCount
                heatMap.quote.differencePercent() > .0 -> ++gainersCount
                else -> ++losersCount
            }
            ViewHolderData.HeatMapGraphData.of(heatMap)
        }.toMutableList()
    }

    fun selectIndex(index: String?) {
        // Selecting the index that is already loaded does nothing, so no request is made for it.
        if (index == currentIndex)
            return
        else
            fetchHeatMapData(index)
    }

    fun setPriceRange(range: Range<Double>?) {
        // Picking the same range again clears the filter, so a range acts as a toggle;
        // android.util.Range equality compares both bounds.
        priceRange = if (range == priceRange)
            null
        else
            range
        applyFilters()
        emitUiState(HeatMapEvent.ResetEvent)
    }

    fun setSortOrder(order: HeatmapSort) {
        sortOrder = order
        applyFilters()
        emitUiState(HeatMapEvent.DismissEvent)
    }


    /**
     * emit suspends, so it is launched in viewModelScope and ends when the ViewModel is cleared.
     */
    private fun emitUiState(heatMapUiState: HeatMapEvent) {
        viewModelScope.launch {
            uiStateFlow.emit(heatMapUiState)
        }
    }
}
