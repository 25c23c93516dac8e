/*
 * Keeps a selected instrument and publisher, loads a stock quote for that instrument and streams
 * live quote updates for it; both reach observers through stockQuoteStateFlow. setInstrument comes
 * first, because fetch loads a quote only when instrumentId is set. The inherited disposables
 * holds the RxJava work, so fetchStock and subscribeRxEvents do nothing while it is null.
 * Navigation events go out through relatedTradesUiStateFlow. The FetchRelatedTrades helpers use
 * the internal members to swap the item list and post ListState updates.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.WatchlistEntryEvent
import `in`.melvivan.data.QuoteList
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.QuoteService
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import mapper.PostConverter
import mapper.StockQuoteMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.query.AccountLookupRepository
import app.query.GetRecentPostsUseCase

class PaperTradeBuySellViewModel(
    private val mStockPriceUseCase: AccountLookupRepository,
    private val mStockQuoteMapper: StockQuoteMapper,
    private val mGetRecentPostsUseCase: GetRecentPostsUseCase,
    internal val mPostMapper: PostConverter,
    private var mUserPaperTradeWatchListUseCase: QuoteService,
    private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    /**
     * Set only by setInstrument. While it is null, fetch skips fetchStock and the live-quote
     * filter drops every QuoteList.
     */
    private var instrumentId: Int? = null
    /**
     * Outside code can set it only through setInstrument. A successful fetchStock overwrites it
     * when the quote carries a publisherId and keeps the old value when that is null.
     */
    var publisherId: Int? = null
        private set
    private var publisherName: String? = null
    /**
     * Holds the posts last handed in by FetchRelatedTradesDiffCalculator; copyRelatedPosts reads
     * it to build the new item list.
     */
    internal var relatedPosts = ArrayList<PostData>()

    private var instrumentDisposables: CompositeDisposable? = null

    /**
     * Has no replay and no buffer, so emit suspends until every collector has taken the value,
     * which is why each emit runs in its own viewModelScope coroutine. Values emitted while nobody
     * collects are lost.
     */
    private val stockQuoteFlow = MutableSharedFlow<StockQuoteData>()
    val stockQuoteStateFlow: SharedFlow<StockQuoteData> = stockQuoteFlow

    /**
     * Uses the same no-replay setup as stockQuoteFlow, so navigation events sent while nothing
     * collects are dropped.
     */
    private val uiEventFlow = MutableSharedFlow<TradeNavigationEvent>()
    val relatedTradesUiStateFlow: SharedFlow<TradeNavigationEvent> = uiEventFlow

    internal val currentItems: List<DataModel>
        get() = items

    /**
     * Copies into a fresh list typed as DataModel, so later changes to relatedPosts do not alter
     * the list passed to setItems.
     */
    internal fun copyRelatedPosts(): List<DataModel> = ArrayList<DataModel>().apply { addAll(relatedPosts) }

    internal fun setRelatedPostsList(list: List<DataModel>) {
        setItems(list)
    }

    internal fun postUiEvent(event: ListState) {
        updateUiState(event)
    }

    /**
     * Launches one coroutine per event, so the call returns before the event reaches any
     * collector.
     */
    internal fun sendRelatedTradesUiState(paperTradeBuySellUiState: TradeNavigationEvent) {
        viewModelScope.launch { uiEventFlow.emit(paperTradeBuySellUiState) }
    }

    /**
     * Lets the FetchRelatedTrades helpers reach the inherited handleException.
     */
    internal fun reportError(
        e: Throwable,
        message: String,
        onError: (ErrorResponse) -> Unit,
    ) {
        handleException(e, message, onError)
    }

    private fun fetchStock(instrumentId: Int) {
        // When the inherited disposables is null, it returns quietly: no quote is loaded and no
        // error is posted.
        val compositeDisposable = disposables ?: return
        // The load runs on the IO scheduler and is mapped to StockQuoteData there; results and
        // errors are handled on the main thread, so publisherId is written there.
        compositeDisposable.add(mStockPriceUseCase.loadAccountById(AccountLookupRepository.AccountLookupRequest(instrumentId))
            .map(mStockQuoteMapper::map)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.publisherId()?.let {
                    this.publisherId = it
                }
                viewModelScope.launch {
                    stockQuoteFlow.emit(response)
                }
            }) { throwable ->
                val error = ErrorUtils.build(throwable)
                // The same message is both logged here and passed on to reportError together with
                // the ErrorState callback.
                Logger.e(throwable, ErrorUtils.formatError(error, "Failed to get Stock Quote"))
                reportError(throwable, "Failed to get Stock Quote") { errorModel ->
                    postUiEvent(ListState.ErrorState(errorModel))
                }
            })
    }

    /**
     * Loading is forced off and setHasMore(2, false) is called right after the base fetch, before
     * any quote arrives. The quote itself comes later through stockQuoteStateFlow.
     */
    override fun fetch(refresh: Boolean, lastUpdated: Boolean, page: Int) {
        super.fetch(refresh, lastUpdated, page)
        updateUiState(ListState.LoadingState(false))
        setHasMore(2, false)
        instrumentId?.let { fetchStock(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // instrumentDisposables is disposed here on its own; the inherited disposables is not touched by
        // this line.
        DisposableUtils.dispose(instrumentDisposables)
    }

    /**
     * A null instrumentId is accepted; it turns off quote loading and live quote matching until a
     * later call sets one. The fields are assigned before start(), so start() already sees the new
     * ids.
     */
    fun setInstrument(instrumentId: Int?, pubId: Int?, pubName: String?) {
        this.instrumentId = instrumentId
        this.publisherId = pubId
        this.publisherName = pubName

        // instrumentDisposables is replaced only when missing or disposed, so repeated calls reuse the
        // live one.
        start()
        val currentInstrumentDisposables = instrumentDisposables
        if (currentInstrumentDisposables == null || currentInstrumentDisposables.isDisposed) {
            instrumentDisposables = CompositeDisposable()
        }
    }

    /**
     * Each call adds two more subscriptions to the inherited disposables; when that is null, it
     * returns without subscribing.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()

        val compositeDisposable = disposables ?: return
        // Live quote updates for the current instrument
        val placeOrderSubscription = mRxEventBus.observeLive(QuoteList::class.java)
            .filter { (instrumentId != null) }
            .flatMap { up ->
                return@flatMap up.quotes.firstOrNull { (it.id() == instrumentId) }?.let {
                    // The first quote whose id matches is used; a QuoteList with no match yields
                    // nothing rather than an error.
                    Observable.just(it)
                } ?: Observable.empty()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveQuote: LiveQuote ->
                viewModelScope.launch {
                    // Live updates and fetchStock results reach collectors as StockQuoteData
                    // through the same flow.
                    stockQuoteFlow.emit(StockQuoteData.fromLiveQuote(liveQuote))
                }
            }) { t -> handleException(t, "Failed to get Stock Quote") }

        // As with the live-quote stream, an error ends this subscription, and no further events
        // are handled until subscribeRxEvents runs again.
        val watchListSubscription = mRxEventBus.observeLive(WatchlistEntryEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any WatchlistEntryEvent event, whatever its content, sends TradeNavigateUp.
                sendRelatedTradesUiState(TradeNavigationEvent.TradeNavigateUp)
            }) { t ->
                Logger.e(t, "Failed to receive instrument watchlist Event")
            }

        // Both subscriptions are held by the inherited disposables, not by instrumentDisposables.
        compositeDisposable.addAll(placeOrderSubscription, watchListSubscription)
    }
}
