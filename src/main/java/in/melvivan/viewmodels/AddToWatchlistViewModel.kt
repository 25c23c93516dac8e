/*
 * Drives a screen for adding an instrument to watchlists. setInstrumentId stores the instrument,
 * then either signals Idle at once when watchlist data is cached or fetches the watchlists first.
 * postInstrumentJoinState sends an add or remove request for that stored instrument, so it relies
 * on setInstrumentId having run. Rx work runs on the io scheduler and returns to the main thread,
 * switching a loading state through updateUiState and reporting failures as ErrorState. One-shot
 * ScreenEvents go out through a shared flow, which a bus subscription made in onInitialize also
 * feeds with Idle.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.WatchlistCreatedEvent
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.QuoteService
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AddToWatchlistViewModel(
    private val mUserPaperTradeWatchListUseCase: QuoteService,
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mRxEventBus: RxBus
) : BaseViewModel() {


    /**
     * Stays -1 until setInstrumentId gets a non-null value; a null argument keeps whatever was
     * stored before.
     */
    var instrumentId = -1
        private set

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and one
     * emitted while collectors exist suspends until each has received it.
     */
    private val _events = MutableSharedFlow<ScreenEvent>()
    val events: SharedFlow<ScreenEvent> = _events



    fun setInstrumentId(instrumentId: Int?) {
        start()
        instrumentId?.let {

            this.instrumentId = it

        }

        // Only fetch the user's watchlists when they are not cached yet
        if (mCacheSharedPreferences.hasKey("PREF_KEY_FOLLOWING_PUB_WATCHLIST_DATA_MAP")) {
            sendEvent(ScreenEvent.Idle)

        } else fetchUserWatchlist()
    }

    private fun fetchUserWatchlist() {
        // The doOn hooks clear loading before the subscribe callbacks run, so loading is already
        // off when Idle or ErrorState arrives.
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mUserPaperTradeWatchListUseCase.fetchWatchlists(QuoteService.QuoteRequest(1, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    updateUiState(ListState.LoadingState(false))
                }
                .doOnError {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe(
                    {
                        sendEvent(ScreenEvent.Idle)
                    },
                    {
                        handleException(
                            it,
                            "Failed to fetch user watchlist"
                        ) { message -> updateUiState(ListState.ErrorState(message)) }
                    }
                )
        )

    }

    fun postInstrumentJoinState(dataId: Int, isAdded: Boolean) {
        updateUiState(ListState.LoadingState(true))
        val disposable = mUserPaperTradeWatchListUseCase.fetchCandles(
            QuoteService.QuoteRequest(
                listOf(instrumentId),
                if (!isAdded) 2 else 1,
                dataId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on each emission, so loading is cleared with the first item; a successful
                // result sends no screen event.
                updateUiState(ListState.LoadingState(false))
            }
            .doOnError {
                updateUiState(ListState.LoadingState(false))
            }
            .subscribe(
                {
                },
                {
                    handleException(
                        it,
                        "Failed to join/unJoin instrument"
                    ) { message -> updateUiState(ListState.ErrorState(message)) }
                }
            )
        disposables?.add(disposable)
    }


    override fun onInitialize() {
        super.onInitialize()
        // Bus errors are only logged through Timber and never reach the ui state.
        disposables?.addAll(
            mRxEventBus
                .observeLive(WatchlistCreatedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any WatchlistCreatedEvent posted on the bus results in an Idle event.
                    sendEvent(ScreenEvent.Idle)
                }) { Timber.e(it, "Failed to get CreateWatchlist Event") }
        )


    }

    private fun sendEvent(event: ScreenEvent) {
        // The emit runs in its own coroutine so callers need not suspend, and it is cancelled when
        // the view model's scope ends. Like BaseViewModel's ui states it is posted to the main
        // thread, so an Idle sent from onViewCreated reaches the screen that collects once STARTED.
        viewModelScope.launch(Dispatchers.Main) {
            _events.emit(event)
        }

    }

}
