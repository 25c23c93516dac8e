package `in`.melvivan.viewmodels.ai

import androidx.lifecycle.viewModelScope
import app.chat.AiChatExampleBase
import app.query.GetAiChatExamplesUseCase
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that fetches the example prompts shown on the AI chat "about" screen.
 *
 * The result is exposed as a [SharedFlow] of [AiChatExampleBase] items which callers may collect.
 */
class AboutAiChatViewModel(private val mGetAiChatExamplesUseCase: GetAiChatExamplesUseCase) : BaseViewModel() {

    // Internal flow used to emit fetched example items. Downstream observers collect
    // the read-only `examples` flow to receive updates.
    private val examplesFlow  = MutableSharedFlow<List<AiChatExampleBase>>()
    /**
     * Read-only view so only this class emits. With no replay, a list emitted while nothing
     * collects is lost.
     */
    val examples: SharedFlow<List<AiChatExampleBase>> = examplesFlow

    /**
     * Loads the example prompts. This:
     * - Calls `start()`.
     * - Subscribes to `mGetAiChatExamplesUseCase.load(...)` using RxJava and observes on the main thread.
     * - Clears loading state when the operation emits (or errors).
     * - On success, emits the received list onto [examplesFlow] from a coroutine and updates UI
     *   state that indicates whether the examples list is empty.
     *
     * Errors are forwarded to the centralized exception handler.
     */
    fun fetchExamples() {
        start()
        val sortRequest = GetAiChatExamplesUseCase.SortRequest(0, 1)
        // The request is only subscribed when disposables is non-null.
        disposables?.apply {
            add(
                mGetAiChatExamplesUseCase.load(sortRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // doOnNext runs before the subscribe callback, so loading is cleared before
                    // the list is emitted.
                    updateUiState(ListState.LoadingState(false))
                }
                .doOnError {
                    // Loading is also cleared on error, so it ends on either outcome.
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe({
                    // emit suspends, so it needs a coroutine. The empty-state update below runs
                    // without waiting for it.
                    viewModelScope.launch {
                        examplesFlow.emit(it.examples)
                    }
                    updateUiState(ListState.EmptyState(it.examples.isEmpty()))
                }, {
                    handleException(it, "Failed to fetch examples") { exception ->
                        updateUiState(ListState.ErrorState(exception))
                    }
                })
            )
        }
    }
}
