/*
 * Loads an account's paper-trade positions into exit rows, tracks which trades the screen has
 * selected, and sends the selected ids to the exit use case. Loading runs on the io scheduler, and
 * results are applied on the main thread: exitOrders is replaced, the base list items are reset,
 * and a DiffUtil result goes out as a list state. Live quote events from the Rx bus are observed
 * on the main thread too, and are merged into the matching rows. Selection lives in
 * selectedTradeIds, apart from the rows. One-off outcomes go out on a SharedFlow that the screen
 * collects through getExitEvents.
 */
package `in`.melvivan.viewmodels.paper_trade

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.query.ExitMultiplePaperTradesUseCase
import app.query.ReportLoader
import `in`.melvivan.data.CountHolder
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.util.CollectionUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.one.model.Identifier
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.one.model.TradeBook
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.content.DataModelDiffCallback

/**
 * The Rx bus is used both ways: it is read for quote and premium events and written to after a
 * successful exit.
 */
class PaperTradeExitViewModel(
        private val mExitMultiplePaperTradesUseCase: ExitMultiplePaperTradesUseCase,
        private val mGetMarginsUseCase: ReportLoader,
        private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    /**
     * With replay 0, an event reaches only collectors that are active when it is emitted; nothing
     * is kept for later collectors.
     */
    private val exitEventFlow = MutableSharedFlow<TradeExitEvent>(replay = 0)

    private val exitEvents: SharedFlow<TradeExitEvent> = exitEventFlow


    /**
     * A value of 0 stands for no account and is sent to the loader as null.
     */
    private var accountId = 0

    /**
     * Holds the current rows; each list-building step turns it into the items, so it must be
     * replaced before setItems runs.
     */
    private var exitOrders: MutableList<ViewHolderData.PortfolioExitOrderViewHolderData> = ArrayList<ViewHolderData.PortfolioExitOrderViewHolderData>()
    /**
     * Because it is a LinkedHashSet, ids keep their selection order in the joined request, and
     * selecting the same id twice keeps one entry.
     */
    private var selectedTradeIds: MutableSet<Int?> = LinkedHashSet()

    private fun fetchPaperTradePositionData() {
        disposables?.add(
                // an account id of 0 is sent as no account
                mGetMarginsUseCase.load(ReportLoader.ReportRequest(180, null, if (accountId == 0) null else accountId))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { updateUiState(ListState.LoadingState(false)) }
                        .doOnError { updateUiState(ListState.LoadingState(false)) }
                        .subscribe(
                                { tradeBook: TradeBook ->
                                    val trades = tradeBook.trades
                                    // When the response has no trades, the earlier rows stay as
                                    // they are, and only the empty state and the diff are sent
                                    // again.
                                    if (trades != null) {
                                        // Every loaded row starts with the flag false. The
                                        // selectedTradeIds set is not cleared here, so ids chosen
                                        // before a reload stay selected.
                                        val tradesData: MutableList<ViewHolderData.PortfolioExitOrderViewHolderData> = trades.map { trade ->
                                            ViewHolderData.PortfolioExitOrderViewHolderData.of(
                                                    false,
                                                    TradeData.fromResponse(trade)
                                            )
                                        }.toMutableList()
                                        exitOrders = tradesData
                                    }
                                    // The empty state is sent on every successful load, so it also
                                    // clears once rows come back.
                                    updateUiState(ListState.EmptyState(exitOrders.isEmpty()))
                                    // TradeExitStarted is emitted after each successful load, not
                                    // only the first one.
                                    sendExitPaperTradeEvents(TradeExitEvent.TradeExitStarted)
                                    // The old items are copied before setItems so the diff
                                    // compares the previous list with the new one.
                                    val oldTradesData = ArrayList(getItems())
                                    setItems(buildDataModelList())
                                    updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldTradesData, getItems()))))
                                }
                        ) { throwable: Throwable ->
                            handleException(throwable, "failed to fetch exit position") { errorInfo: ErrorResponse -> updateUiState(ListState.ErrorState(errorInfo)) }
                        }
        )
    }

    /**
     * It wraps the rows in a fresh List<DataModel>, which lets callers keep an older snapshot to
     * diff against.
     */
    private fun buildDataModelList(): List<DataModel> {
        val tradesData: MutableList<DataModel> = ArrayList()
        tradesData.addAll(exitOrders.toMutableList())
        return tradesData
    }

    // Applies incoming quotes to the matching trades; returns whether anything changed and the list diff
    private fun diffLiveQuotes(liveQuotes: List<LiveQuote>): Pair<Boolean, DiffUtil.DiffResult?> {
        // Quotes are keyed by id(). If two quotes share an id, the later one replaces the earlier.
        val assetMapping: MutableMap<Any?, LiveQuote> = HashMap(liveQuotes.size)
        val oldTradesData = ArrayList(getItems())
        val tradesData = ArrayList<ViewHolderData.PortfolioExitOrderViewHolderData>()
        var hardRefresh = false
        for (liveQuote in liveQuotes) {
            assetMapping[liveQuote.id()] = liveQuote
        }
        var i = 0
        val exitOrdersSize = exitOrders.size
        while (i < exitOrdersSize) {
            // A row is rebuilt only if its instrument id matches a quote. Its flag is carried
            // over, so an update does not change what the row shows as selected.
            val id = exitOrders[i].trade?.instrumentId
            if (assetMapping.containsKey(id)) {
                tradesData.add(
                        ViewHolderData.PortfolioExitOrderViewHolderData.of(
                                exitOrders[i].isAutoExit,
                                TradeData.withQuote(exitOrders[i].trade, StockQuoteData.fromLiveQuote(assetMapping[id]))
                        )
                )
                // One matching row is enough to replace exitOrders and the items. For example,
                // quotes for instruments 7 and 8 against rows with instruments 7 and 9 rebuild
                // only the row for 7, and the result is still a hard refresh.
                hardRefresh = true
            } else {
                tradesData.add(exitOrders[i])
            }
            i++
        }
        if (hardRefresh) {
            exitOrders = tradesData
            val newDataList = ArrayList(buildDataModelList())
            setItems(newDataList)
            return Pair.create(true, DiffUtil.calculateDiff(DataModelDiffCallback(oldTradesData, newDataList)))
        }
        // When nothing matched, the items are left alone and no diff is built.
        return Pair.create(false, null)
    }

    override fun fetch(forceRefresh: Boolean, more: Boolean, nextCursor: Int) {
        super.fetch(forceRefresh, more, nextCursor)
        // The whole list comes from one load, so this override does not use more or nextCursor
        // beyond passing them to super.
        setHasMore(HAS_MORE_COMPLETED, false)
        fetchPaperTradePositionData()
    }

    /**
     * It rebuilds every row with the flag true and adds every trade id to the selection.
     */
    fun selectAllExitOrders() {
        val tradesData: MutableList<ViewHolderData.PortfolioExitOrderViewHolderData> = java.util.ArrayList<ViewHolderData.PortfolioExitOrderViewHolderData>()
        for (x in exitOrders) {
            tradesData.add(ViewHolderData.PortfolioExitOrderViewHolderData.of(true, x.trade))
        }
        exitOrders = tradesData.toMutableList()
        for (x in exitOrders) {
            selectTrade(x.trade.tradeId)
        }
        setItems(buildDataModelList())
        val data = ArrayList<DataModel>()
        // The diff is computed from an empty old list, so every current row comes out as an
        // insertion.
        updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(data, getItems()))))
    }

    fun exitTrade() {
        updateUiState(ListState.LoadingState(true))
        // The selected ids are joined with commas; for example, selecting 4 and then 9 gives
        // "4,9".
        val tradeIds: String = TextUtils.join(",", selectedTradeIds.toTypedArray<Int?>())
        disposables?.add(
                mExitMultiplePaperTradesUseCase.execute(ExitMultiplePaperTradesUseCase.Params(tradeIds))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnError { updateUiState(ListState.LoadingState(false)) }
                        .subscribe(
                                { identifier: Identifier ->
                                    mRxEventBus.publish(CountHolder(180))
                                    val id: String = identifier.label
                                    val allTradesParams = Bundle()
                                    // The bundle records the row count and the selected count; for
                                    // example, 5 rows with 2 selected gives all_trades 5 and
                                    // asked_exit_trades 2.
                                    allTradesParams.putInt("all_trades", exitOrders.size)
                                    allTradesParams.putInt("asked_exit_trades", selectedTradeIds.size)
                                    // Loading is not turned off on success. The screen gets the
                                    // identifier label and the counts through the event instead.
                                    sendExitPaperTradeEvents(TradeExitEvent.OnSuccessFullTradeExit(id, allTradesParams))
                                }
                        ) { e: Throwable ->
                            updateUiState(ListState.LoadingState(false))
                            // The error goes into an ErrorState through handleException, after
                            // loading has already been turned off.
                            handleException(e, "Failed to exit trades") { errorInfo: ErrorResponse -> updateUiState(ListState.ErrorState(errorInfo)) }
                        }
        )
    }

    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        // Quote events are skipped while there are no orders, so diffLiveQuotes never runs on an
        // empty list. Both run on the main thread, where the fetch and select-all replace the orders.
        disposables?.addAll(
                mRxEventBus.observeLive(LiveQuoteUpdateEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { _ -> CollectionUtils.isNotEmpty(exitOrders) }
                        .map { updateStockQuotes: LiveQuoteUpdateEvent -> diffLiveQuotes(updateStockQuotes.liveQuotes) }
                        .subscribe({ diffResultPair: Pair<Boolean, DiffUtil.DiffResult?> ->
                            if (diffResultPair.first) {
                                // A list state is sent only when a row actually changed, so a
                                // burst of unrelated quotes causes no redraw.
                                diffResultPair.second?.let { updateUiState(
                                    ListState.ListDiffState(
                                        it
                                    )
                                ) }
                            }
                        }) { e: Throwable -> Logger.e(e, "Failed to receive StockQuote update event") }
                ,
                mRxEventBus.observeLive(PremiumUserStatusChange::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { premiumUserStatusChange: PremiumUserStatusChange -> sendExitPaperTradeEvents(TradeExitEvent.UpdatePremiumStatus(premiumUserStatusChange.value)) }
        )
    }


    /**
     * Despite the name, this collects the distinct instrument ids of the rows. Null values and
     * values of 0 or below are skipped.
     */
    fun collectPositiveTradeIds(): Set<Int> {
        val positiveTradeIds: MutableSet<Int> = HashSet<Int>()
        for (x in exitOrders) {
            val instrumentId = x.trade?.instrumentId
            if (instrumentId != null && instrumentId > 0) positiveTradeIds.add(instrumentId)
        }
        return positiveTradeIds
    }

    fun setAccountId(accountId: Int) {
        this.accountId = accountId
        // The id is stored before start() so that anything start() triggers reads the new account.
        start()
    }

    private fun sendExitPaperTradeEvents(exitPaperTradeEvent: TradeExitEvent) {
        // The emit runs in viewModelScope, so it stops when that scope is cancelled.
        viewModelScope.launch {
            exitEventFlow.emit(exitPaperTradeEvent)
        }
    }

    fun hasSelectedTrades(): Boolean {
        return selectedTradeIds.isNotEmpty()
    }

    fun deselectTrade(tradeId: Int?) {
        // This only changes the set; the row's flag is left as it was.
        selectedTradeIds.remove(tradeId)
    }

    fun hasUnselectedOrders(): Boolean {
        // It compares sizes only; for example, 3 rows with 2 selected ids returns true.
        return selectedTradeIds.size < exitOrders.size
    }

    fun selectTrade(tradeId: Int?) {
        selectedTradeIds.add(tradeId)
    }

    fun isTradeSelected(tradeId: Int?): Boolean = selectedTradeIds.contains(tradeId)

    fun getExitEvents(): SharedFlow<TradeExitEvent> {
        return exitEvents
    }

    companion object {
        private const val HAS_MORE_COMPLETED = 2
    }
}
