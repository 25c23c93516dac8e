/*
 * Loads a stock snapshot for an id and turns its summary entries into cards shown as a list.
 * fetchMarketSnapshot runs the use case on the io scheduler, then on the main thread rebuilds the
 * private cards list, diffs it against the previous items and publishes loading, diff, empty and
 * error states through updateUiState. selectCard and cardCount read the same cards list, so they
 * reflect the latest successful load.
 */
package `in`.melvivan.viewmodels

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockSnapshotCardData
import `in`.melvivan.data.api.model.StockSnapshotData
import `in`.melvivan.one.model.StockSnapShotBase
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.GetStockSnapshotUseCase

class StockSnapshotViewModel(
    private val mGetStockSnapshotUseCase: GetStockSnapshotUseCase
) : BaseViewModel() {

    /**
     * Set only by selectCard and not cleared when a later fetch replaces cards, so it can still
     * hold a card from an older load.
     */
    var selectedCard: StockSnapshotCardData? = null
        private set
    val cardCount: Int get() {
        return cards.size
    }
    private val cards = ArrayList<StockSnapshotCardData>()
    var pending: Boolean = false
    var items = listOf<DataModel>()
        private set

    /**
     * Copies cards into a new list, so the list later stored in items keeps its contents when
     * cards is cleared on the next fetch.
     */
    private fun buildModelList() : List<DataModel> {
        val list = mutableListOf<DataModel>()
        list.addAll(cards)
        return  list
    }

    /**
     * Position must lie in 0 until cardCount, otherwise the ArrayList access throws
     * IndexOutOfBoundsException.
     */
    fun selectCard(position: Int) {
        selectedCard = cards[position]
    }

    /**
     * Replaced with the response urls on each successful fetch and left unchanged on failure.
     */
    var urls = ""
        private set

    fun fetchMarketSnapshot(id: Int) {
        this.start()
        this.updateUiState(ListState.LoadingState(true))

        disposables?.add(mGetStockSnapshotUseCase.execute(GetStockSnapshotUseCase.Params(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stockSnapshotWrapper: StockSnapShotBase ->
                this.updateUiState(ListState.LoadingState(false))
                // Clearing first means a response with an empty summary leaves no cards, which the
                // EmptyState below then reports.
                cards.clear()
                // each card also carries the body of the following summary item
                stockSnapshotWrapper.summary.forEachIndexed { index, timedText ->
                    val j = index + 1
                    var body: String? = null
                    // With a summary of three items, cards 0 and 1 take the bodies of items 1 and
                    // 2, and card 2 gets null because j equals the size.
                    if (j < (stockSnapshotWrapper.summary.size)) {
                        body = stockSnapshotWrapper.summary[j].body
                    }
                    cards.add(StockSnapshotCardData(
                        StockSnapshotData.fromModel((timedText)), body))
                }
               urls = stockSnapshotWrapper.urls
                val list = buildModelList()
                // The diff compares items, the list from the previous successful load, with the
                // new list.
                val diffResult = DiffUtil.calculateDiff(
                    DataModelDiffCallback(
                        items,
                        list
                    )
                )
                updateUiState(ListState.ListDiffState(diffResult))
                updateUiState(ListState.EmptyState(cardCount < 1))
                // items is replaced only after the diff, because the diff needs the old list as
                // its first argument.
                items = list
            }, {
                this.updateUiState(ListState.LoadingState(false))
                // On failure the cards from the last successful load remain, so EmptyState is
                // false if any were loaded before.
                this.updateUiState(ListState.EmptyState(cardCount < 1))
                this.handleException(it, "Failed to news snapshot") { errorModel ->
                    this.updateUiState(ListState.ErrorState(errorModel))
                }
            }))
    }
}
