/*
 * Drives the screen for creating a paper trade. It loads trade options for a chosen instrument,
 * loads portfolio margin data once, prices charges for a price and quantity, submits the trade,
 * and tracks live quotes for the selected instrument. Results reach the UI in two ways: loading
 * and error states go through updateUiState, and one-off TradeAction events go out on the actions
 * flow. Requests run on the io scheduler and their callbacks run on the main thread. Charges stay
 * disabled until an options load has set the channel and setTradeType has set a trade type.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.lifecycle.viewModelScope
import app.trading.ChargesResponse
import app.query.FileUploadQuery
import app.query.PortfolioListener
import app.query.VersionQueries
import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PortfolioData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.TradeOptionsDataWrapper
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.MarginTradeStatus as CreateTradeResponse
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.one.model.MarginSummary as PortfolioModel
import `in`.melvivan.one.model.Instrument2
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mapper.TradeOptionsConverter

/**
 * getTradeOptionsUseCase serves two flows: execute loads options and getCharges prices a trade.
 */
class CreatePaperTradeViewModel constructor(
    private val getTradeOptionsUseCase: PortfolioListener,
    private val tradeOptionsMapper: TradeOptionsConverter,
    private val rxEventBus: RxBus,
    private val createTradeUseCase: FileUploadQuery,
    private val getMarginDetailsUseCase: VersionQueries
) : BaseViewModel() {
    /**
     * Stays null until setTradeType is called, and while it is null fetchTradeCharges does
     * nothing.
     */
    private var tradeType: Int? = null
    /**
     * Holds the instrument from the last options load that carried one; it selects which live
     * quotes are kept and which socket is switched on.
     */
    private var channelData: ChannelData? = null
    /**
     * First set from the options quote, then replaced by each matching live quote.
     */
    private var stockQuote: StockQuoteData? = null
    private var tradeOptions: TradeOptionsDataWrapper? = null
    private var portfolio: PortfolioData? = null
    private var charges: ChargesData? = null
    /**
     * Copied from the premium flag of the last loaded options.
     */
    private var tradeFlag = false

    // Kept apart from the base disposables so pending charge requests can be cleared on their own
    private var chargesDisposables: CompositeDisposable? = null

    /**
     * With no replay, actions emitted while nothing collects are dropped rather than queued.
     */
    private val mutableActions = MutableSharedFlow<TradeAction>()
    val actions: SharedFlow<TradeAction> = mutableActions

    /**
     * Called only from a successful options load while portfolio is still null, so a successful
     * fetch is not repeated.
     */
    private fun getMarginDetails() {
        disposables?.add(getMarginDetailsUseCase.loadVersion(VersionQueries.VersionArgs())
            .map { model: PortfolioModel ->
                PortfolioData.fromModel(model)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: PortfolioData ->
                portfolio = data
                sendCreatePaperTradeAction(TradeAction.UpdatePortfolioData(data))
            }) { error: Throwable ->
                handleException(
                    error,
                    "Failed to fetch Performance details"
                ) { state -> updateUiState(ListState.ErrorState(state)) }
            })
    }

    /**
     * Runs start() first so the charges container exists before any charge request. A null id does
     * nothing beyond that.
     */
    fun selectInstrument(instrumentId: Int?) {
        start()
        instrumentId?.let { getTradeOptions(it) }
    }

    /**
     * Loading is cleared in doOnNext and doOnError, before the subscriber runs. A response with
     * neither a trade nor a margin error emits no action.
     */
    fun submitTrade(uuid: String, mimeType: String?) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(createTradeUseCase.upload(FileUploadQuery.UploadParams(uuid, mimeType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { updateUiState(ListState.LoadingState(false)) }
            .doOnNext { updateUiState(ListState.LoadingState(false)) }
            .subscribe({ response: CreateTradeResponse ->
                if (response.trade != null) {
                    // Joins the trade details with the quote returned in the same response.
                    val data = TradeData.fromResponseAndQuote(
                        response.trade!!.tradeDetails, StockQuoteData.fromQuote(
                            response.trade!!.quote
                        )
                    )
                    sendCreatePaperTradeAction(TradeAction.OnCreateTradeSuccess(data))
                } else if (response.marginAvailabilityError != null) {
                    sendCreatePaperTradeAction(
                        TradeAction.ShowGetPremiumBottomSheet(
                            response.marginAvailabilityError!!
                        )
                    )
                }
            }) { e: Throwable ->
                updateUiState(
                    ListState.LoadingState(
                        false
                    )
                )
                val errorResponse = ErrorUtils.toErrorInfo(e)
                Logger.e(e, ErrorUtils.formatError(errorResponse, "Failed to Submit Trade"))
                updateUiState(ListState.ErrorState(errorResponse))
            })
    }

    /**
     * The charges container is disposed here because it is separate from the base disposables.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtils.dispose(chargesDisposables)
    }

    /**
     * Clearing first cancels any in-flight charge request, so only the latest price and quantity
     * can update charges. If start() has not run, chargesDisposables is null and the safe call
     * skips building and subscribing the request entirely.
     */
    fun fetchTradeCharges(price: Double, quantity: Int) {
        if (channelData != null && tradeType != null) {
            sendCreatePaperTradeAction(TradeAction.ChargesLoading(true))
            chargesDisposables?.clear()
            chargesDisposables?.add(getTradeOptionsUseCase.getCharges(
                price,
                quantity,
                tradeType!!,
                channelData!!.id,
                channelData!!.accessMode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ChargesResponse ->
                    sendCreatePaperTradeAction(
                        TradeAction.ChargesLoading(
                            false
                        )
                    )
                    // Cached so tradeCharges can return the last successful result.
                    charges = ChargesData.fromResponse(response.charges)
                    sendCreatePaperTradeAction(TradeAction.TradeChargesWrapper(response))
                    sendCreatePaperTradeAction(
                        TradeAction.ChargesLoading(
                            false
                        )
                    )
                }) { error: Throwable ->
                    sendCreatePaperTradeAction(
                        TradeAction.ChargesLoading(
                            false
                        )
                    )
                    handleException(
                        error,
                        "Failed to fetch Trade Charges"
                    ) { state -> updateUiState(ListState.ErrorState(state)) }
                })
        }
    }

    override fun start() {
        super.start()
        // A new container is made only when none exists or the old one was disposed, so repeated
        // start() calls keep pending requests.
        if (chargesDisposables == null || chargesDisposables!!.isDisposed) chargesDisposables = CompositeDisposable()
    }

    /**
     * Returns the cached options without loading anything.
     */
    fun getTradeOptions(): TradeOptionsDataWrapper? = tradeOptions

    /**
     * Every call loads options again, and a success replaces the quote, the premium flag and
     * possibly the channel.
     */
    fun getTradeOptions(instrumentId: Int?) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(getTradeOptionsUseCase.execute(PortfolioListener.InstrumentArgs(instrumentId))
            .map { wrapper: Instrument2 ->
                tradeOptionsMapper.convert(
                    wrapper
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateUiState(ListState.LoadingState(false)) }
            .doOnError { updateUiState(ListState.LoadingState(false)) }
            .subscribe({ wrapper: TradeOptionsDataWrapper ->
                if (portfolio == null) {
                    // The first successful options load also starts the portfolio fetch.
                    getMarginDetails()
                }
                tradeOptions = wrapper
                stockQuote = tradeOptions?.quote
                tradeFlag = wrapper.isPremium
                // The previous channel's socket is switched off before any new one is switched on.
                // If the wrapper has no instrument, the old channel is switched off but stays
                // selected. For example, with channel 7 selected and a wrapper without an
                // instrument, this emits (7, false) and channelData is still 7.
                channelData?.let { sendCreatePaperTradeAction(TradeAction.UpdateSocketStatus(it.id, false)) }
                wrapper.instrument?.let { instrument: ChannelData ->
                    channelData = instrument
                    sendCreatePaperTradeAction(TradeAction.UpdateSocketStatus(instrument.id, true))
                }
                sendCreatePaperTradeAction(TradeAction.FetchTradeOptions(wrapper))
            }) { throwable: Throwable ->
                val errorResponse = ErrorUtils.toErrorInfo(throwable)
                // Logged from the throwable itself, while the UI gets the converted error info.
                Logger.e(
                    throwable,
                    ErrorUtils.formatException(throwable,"Failed to fetch trade options")
                )
                updateUiState(ListState.ErrorState(errorResponse))
            })
    }

    /**
     * Live quote events are ignored until a channel is selected. From each batch, only the first
     * quote whose id matches the channel is passed on. For example, with ids [5, 9, 9] and channel
     * 9, one quote with id 9 is emitted.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.addAll(rxEventBus.observeLive(LiveQuoteUpdateEvent::class.java)
            .filter { liveQuoteUpdates: LiveQuoteUpdateEvent ->
                channelData != null
            }
            .flatMap { liveQuoteUpdate: LiveQuoteUpdateEvent ->
                for (quote in liveQuoteUpdate.liveQuotes) {
                    if (channelData != null && quote.id() == channelData!!.id) {
                        return@flatMap Observable.just(quote)
                    }
                }
                // An empty observable drops batches that have no matching quote.
                Observable.empty<LiveQuote>()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveQuote: LiveQuote ->
                stockQuote = StockQuoteData.fromLiveQuote(liveQuote)
                // A null conversion still overwrites stockQuote but emits nothing.
                if (stockQuote != null) {
                    sendCreatePaperTradeAction(TradeAction.UpdateLiveQuotes(stockQuote!!))
                }
            }) { error: Throwable ->
                Logger.e(error, ErrorUtils.formatError(ErrorUtils.toErrorInfo(error), "Failed to get Stock Quote"))
            },
            rxEventBus.observeEvents(PremiumUserStatusChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { premiumUserStatusChange ->
                    sendCreatePaperTradeAction(TradeAction.UpdatePremiumStatus(premiumUserStatusChange.value))
                })
    }

    /**
     * Each action is emitted from its own coroutine in viewModelScope, so callers do not suspend,
     * and pending emissions end when the ViewModel is cleared.
     */
    private fun sendCreatePaperTradeAction(action: TradeAction) {
        viewModelScope.launch {
            mutableActions.emit(action)
        }
    }

    val tradeTypeValue: Int?
        get() = tradeType

    /**
     * False until options are loaded.
     */
    val isOptionsEnabled: Boolean
        get() = tradeOptions?.isAmo ?: false

    fun isTradeFlag(): Boolean {
        return tradeFlag
    }

    /**
     * Passing null disables charge requests again.
     */
    fun setTradeType(value: Int?) {
        tradeType = value
    }

    val tradeCharges: ChargesData?
        get() = charges

    val selectedChannel: ChannelData?
        get() = channelData

    val currentStockQuote: StockQuoteData?
        get() = stockQuote

    val currentTradeOptions: TradeOptionsDataWrapper?
        get() = tradeOptions

}
