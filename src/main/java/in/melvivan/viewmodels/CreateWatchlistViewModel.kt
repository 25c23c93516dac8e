/*
 * Creates a watchlist by name through QuoteService and shows a loading UI state while the request
 * runs. On success the response is published on the RxBus as a WatchlistCreatedEvent, and then a
 * Loading event is sent on the shared flow. On failure, handleException turns the error into an
 * ErrorState.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.WatchlistCreatedEvent
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.QuoteService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CreateWatchlistViewModel(
    private val mUserPaperTradeWatchListUseCase: QuoteService,
    mRxEventBus: RxBus
    ) : BaseViewModel() {

    val rxEventBus: RxBus = mRxEventBus

    private val eventFlow = MutableSharedFlow<CreateWatchlistEvent>()
    private val sharedEventFlow: SharedFlow<CreateWatchlistEvent> = eventFlow

    fun getEvents(): SharedFlow<CreateWatchlistEvent> = sharedEventFlow

    fun createWatchlist(watchlistName: String) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mUserPaperTradeWatchListUseCase.execute(QuoteService.QuoteRequest(watchlistName))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clears loading for each emitted item, before the subscriber publishes it.
                    updateUiState(ListState.LoadingState(false))

                }.doOnError {
                    // Clears loading on failure, before handleException sets the error state.
                    updateUiState(ListState.LoadingState(false))

                }
                .subscribe({ paperTradeWatchlistResponse ->
                    rxEventBus.publish(WatchlistCreatedEvent(paperTradeWatchlistResponse))
                    sendEvent(CreateWatchlistEvent.Loading)
                },
                    { throwable ->
                        handleException(throwable, "Failed to create paper trade watchlist") { errorInfo ->
                            updateUiState(ListState.ErrorState(errorInfo))
                        }
                    })

        )
    }

    private fun sendEvent(event: CreateWatchlistEvent) {
        // Each event is emitted in its own coroutine in viewModelScope, so the coroutine is
        // cancelled with the view model. Because there is no replay, events emitted without a
        // collector are lost.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

}
