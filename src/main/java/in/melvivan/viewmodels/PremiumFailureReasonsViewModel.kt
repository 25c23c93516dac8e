/*
 * Loads a list of reasons, lets the screen hold the reason the user picked, and submits it as
 * feedback. Both calls run their Rx request on the io scheduler, deliver results on the main
 * thread, and show a loading state while they run. Fetched reasons and the cleared signal go out
 * through the events flow, and errors go to the shared UI state. After a successful submit, a
 * navigation event carrying the offer path is also published on the Rx bus.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.ContactQueries
import app.query.SubmitFeedbackUseCase
import com.google.gson.Gson
import `in`.melvivan.data.OfferNavigationEvent
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.ReasonInfo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PremiumFailureReasonsViewModel(
    private val mGetProPlansUseCase: ContactQueries,
    private val mSubmitFeedbackUseCase: SubmitFeedbackUseCase,
    private val mRxEventsBus: RxBus,
    private val mGson: Gson
) : BaseViewModel() {

    /**
     * It has no replay or buffer, so an event emitted while nothing is collecting is dropped, not
     * queued for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<ReasonsState>()
    val events: SharedFlow<ReasonsState> = mutableEvents

    /**
     * The screen sets this before calling sendAppFeedBack, which serializes it with Gson at that
     * moment; a null value is sent as the JSON text "null".
     */
    var selectedReason: ReasonInfo? = null

    /**
     * If disposables is null, the safe call skips its whole argument, so the request is never
     * built or subscribed. The same holds for every request in this class.
     */
    fun fetchPaymentFailureReasons() {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mGetProPlansUseCase.loadContactIds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateUiState(ListState.LoadingState(false)) }
                .doAfterTerminate { updateUiState(ListState.LoadingState(false)) }
                .subscribe(
                    { response ->
                        sendEvent(ReasonsState.OnReasonsFetch(response.reasons))
                    }, { error ->
                        handleException(error, "Failed to fetch payment failure reasons") {
                            updateUiState(ListState.ErrorState(it))
                        }
                    })
        )
    }

    fun sendAppFeedBack(
        message: String?,
        offerPath: String?
    ) {
        updateUiState(ListState.LoadingState(true))
        // The feedback is sent with the fixed type 7 and no callback or file; the chosen reason
        // travels as JSON in the last field.
        disposables?.add(
            mSubmitFeedbackUseCase.execute(
                SubmitFeedbackUseCase.Params(
                    7,
                    message,
                    null,
                    null,
                    mGson.toJson(selectedReason)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateUiState(ListState.LoadingState(false)) }
                .subscribe(
                    {
                        // Clearing is emitted through a coroutine, while the bus publish runs at
                        // once on the main thread. Navigation therefore does not wait for
                        // collectors to receive Cleared.
                        sendEvent(ReasonsState.Cleared)
                        mRxEventsBus.publish(OfferNavigationEvent(offerPath))
                        updateUiState(ListState.LoadingState(false))
                    },
                    { error ->
                        handleException(error, "Failed to send Feedback Message") {
                            updateUiState(ListState.ErrorState(it))
                        }
                    }
                ))
    }

    /**
     * The emit runs inside viewModelScope, so an event pending when the scope is cancelled is
     * lost.
     */
    fun sendEvent(event: ReasonsState) {
        viewModelScope.launch { mutableEvents.emit(event) }
    }
}
