/*
 * Asks the tracker use case for a referral share link built from the given URL and delivers the
 * link text to the screen as a one-time UrlFetched event on urlEvents, while loading and error
 * states go through updateUiState. fetchTrackerUrl runs the request on the IO scheduler and
 * handles results on the main thread, and sendReferralUiStateEvent passes each result from the Rx
 * callback to the suspending emit through a coroutine.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.GetTrackerUrlUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ReferralViewModel(mGetTrackerUrlUseCase: GetTrackerUrlUseCase) : BaseViewModel() {

    private val getTrackerUrlUseCase: GetTrackerUrlUseCase = mGetTrackerUrlUseCase


    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and the screen
     * must be collecting before the fetch finishes.
     */
    private val _urlEvents = MutableSharedFlow<UrlEvent>()
    val urlEvents: SharedFlow<UrlEvent>
        get() = _urlEvents

    fun fetchTrackerUrl(shareUrl: String) {
        start()
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            getTrackerUrlUseCase
                .updateProfile(GetTrackerUrlUseCase.ProfileParams(shareUrl, BRANCH_SHARE_TYPE_FOR_USER))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext {
                    // doOnNext and doOnError clear loading before the matching subscribe callbacks
                    // run.
                    updateUiState(ListState.LoadingState(false))
                }.doOnError {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe(
                    { branchUrl ->
                        sendReferralUiStateEvent(UrlEvent.UrlFetched(branchUrl.text))
                    },
                    { exception ->
                        handleException(
                            exception,
                            "Failed to prepare share url for paper-trade referral",
                        ) { message ->
                            updateUiState(ListState.ErrorState(message))
                        }
                    },
                ),
        )
    }

    /**
     * emit suspends, so the Rx callback only launches a coroutine for it and returns at once.
     */
    private fun sendReferralUiStateEvent(uiState: UrlEvent) {
        viewModelScope.launch {
            _urlEvents.emit(uiState)
        }
    }

    companion object {
        private const val BRANCH_SHARE_TYPE_FOR_USER = 5
    }

}
