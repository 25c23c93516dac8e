/*
 * Fetches FII/DII trend data and a share tracker URL through Rx use cases and turns each outcome
 * into UI state updates and one-shot events. Each request runs on the io scheduler, is observed on
 * the main thread, clears the loading state on its first item or error, and is added to the
 * inherited disposables. A successful fetch caches the response and only then commits the
 * requested trends, so the selected trends always match the last successful load. Events go
 * through a MutableSharedFlow with no replay, so only collectors subscribed at emission time
 * receive them.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.GetFiiDiiUseCase
import app.query.GetTrackerUrlUseCase
import `in`.melvivan.one.model.FiiDiiTrend
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Loads FII/DII data for the selected capital and derivative trends and emits the results through
 * events.
 */
class FiiDiiDataViewModel(
    private val mGetFiiDiiUseCase: GetFiiDiiUseCase,
    private val mGetTrackerUrlUseCase: GetTrackerUrlUseCase
) : BaseViewModel() {

    //Cached Data
    private var fiiDiiData: FiiDiiTrend? = null

    //Selected Market Trends for fii/dii data
    var capitalMarketTrend: MarketTime = MarketTime.DAILY
        /**
         * The setter is private, and fetchFiiDiiData writes these trends only on success.
         */
        private set
    var derivativeMarketTrend: MarketTime = MarketTime.DAILY
        private set

    //Backing variable
    private val mutableUiState = MutableSharedFlow<ResponseEvent>()

    /**
     * Fii/Dii flow in interest of reactive programming
     */
    val events: SharedFlow<ResponseEvent> get() = mutableUiState


    /**
     * Fetches data for a newly selected capital market trend; does nothing if it is already selected
     */
    fun selectCapitalMarketTrend(capitalMarketTrend: MarketTime) {
        // This compares against the committed trend, not a pending one, so picking WEEKLY twice
        // before the first response arrives sends two requests.
        if (capitalMarketTrend == this.capitalMarketTrend) return
        // Only the capital trend is overridden here; the derivative trend defaults to its current
        // committed value, and CAPITAL_MARKET tags the resulting event.
        fetchFiiDiiData(
            capitalMarketTrend = capitalMarketTrend,
            fiiDiiDataUpdateSource = FiiDiiDataUpdateSource.CAPITAL_MARKET
        )
    }

    /**
     * Fetches data for a newly selected derivative market trend; does nothing if it is already selected
     */
    fun selectDerivativeMarketTrend(derivativeMarketTrend: MarketTime) {
        if (derivativeMarketTrend == this.derivativeMarketTrend) return
        // This mirrors the capital case: the capital trend keeps its committed value and
        // DERIVATIVE_MARKET tags the event.
        fetchFiiDiiData(
            derivativeMarketTrend = derivativeMarketTrend,
            fiiDiiDataUpdateSource = FiiDiiDataUpdateSource.DERIVATIVE_MARKET
        )
    }

    /**
     * Fetches new data for Fii/Dii based on selected trend
     */
     fun fetchFiiDiiData(
        capitalMarketTrend: MarketTime = this.capitalMarketTrend,
        derivativeMarketTrend: MarketTime = this.derivativeMarketTrend,
        fiiDiiDataUpdateSource: FiiDiiDataUpdateSource = FiiDiiDataUpdateSource.ALL
    ) {
        updateUiState(ListState.LoadingState(true))
        // Because of the ?. call, the request chain is built and subscribed only when disposables
        // is non-null.
        disposables?.add(mGetFiiDiiUseCase
            .fetchItem(GetFiiDiiUseCase.ItemParams(
                capitalMarketTrend.time,
                derivativeMarketTrend.time))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { updateUiState(ListState.LoadingState(false)) }
            .doOnNext { updateUiState(ListState.LoadingState(false)) }
            .subscribe(
                { response ->
                    fiiDiiData = response
                    // Committing here means a failed fetch keeps the old selection, so selecting
                    // the same trend again retries.
                    this.capitalMarketTrend = capitalMarketTrend
                    this.derivativeMarketTrend = derivativeMarketTrend
                    sendUiStateEvent(
                        ResponseEvent.OnResponseSuccess(
                            response,
                            fiiDiiDataUpdateSource
                        )
                    )
                    // EmptyState(false) undoes the EmptyState(true) set by an earlier failure.
                    updateUiState(ListState.EmptyState(false))
                },
                { exception ->
                    updateUiState(ListState.EmptyState(true))
                    // The lambda maps whatever throwable handleException passes back to an
                    // ErrorState.
                    handleException(
                        exception,
                        message = "Failed to fetch new FII/DII Data"
                    ) { throwable -> updateUiState(ListState.ErrorState(throwable)) } }
            )
        )
    }

    /**
     * Shares FII/DII Data to whatsapp.
     */
    fun shareFiiDii(shareSource: FiiDiiWhatsAppShareSource) {
        updateUiState(ListState.LoadingState(true))
        // The response is not cached; only its text is forwarded.
        disposables?.add(mGetTrackerUrlUseCase
            .updateProfile(GetTrackerUrlUseCase.ProfileParams(
                "https://share.example/fii-dii",
                12
            ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { updateUiState(ListState.LoadingState(false)) }
            .doOnNext { updateUiState(ListState.LoadingState(false)) }
            .subscribe(
                { trackerUrl ->
                    val text = trackerUrl.text
                    // The share source travels with the URL text so the collector knows which
                    // section started the share.
                    sendUiStateEvent(
                        ResponseEvent.FiiDiiTrackerUrlSuccess(
                            text,
                            fiiDiiShareSource = shareSource
                        )
                    )
                },
                { exception ->
                    handleException(
                        exception,
                        message = "Failed to fetch tracker url for Fii-Dii"
                    ) { throwable -> updateUiState(ListState.ErrorState(throwable)) }
                   }
            ))
    }

    private fun sendUiStateEvent(fiiDiiDataUiState: ResponseEvent) {
        // Launching in viewModelScope lets non-suspending Rx callbacks emit, and ties pending
        // emissions to the ViewModel's lifetime.
        viewModelScope.launch { mutableUiState.emit(fiiDiiDataUiState) }
    }

    fun releaseResources() {
        start()
    }

}
