/*
 * Loads a pub's questionnaire and submits one answer for it, reporting each outcome as a UiState
 * on a shared flow. setPubId stores the id and calls start(). fetchQuestionnaire records the
 * returned questionnaire id, which submitAnswer later sends, so until a fetch succeeds the default
 * -1 is sent.
 */
package `in`.melvivan.viewmodels.groups

import androidx.lifecycle.viewModelScope
import app.query.ArtworkQuery as GetUserRolesUseCase
import app.query.ListingQuery as ProClubUseCase
import `in`.melvivan.viewmodels.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONArray
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EnrollProClubViewModel(
    private val mProClubUseCase: ProClubUseCase,
    private val mGetUserRolesUseCase: GetUserRolesUseCase
) : BaseViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiState>()
    val eventFlow: SharedFlow<UiState> = _eventFlow
    var pubId: Int = -1
        private set
    var questionnaireId: Int = -1

    fun fetchQuestionnaire() {
        val that = this
        disposables?.add(
            mProClubUseCase.getQuestionnaire(ProClubUseCase.Params(pubId))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ q ->
                that.questionnaireId = q.questionnaireId
                // Only the first question is shown; an empty list emits nothing.
                val tq = q.questions.firstOrNull()
                tq?.let {
                    that.emitEvent(
                        UiState.Message(
                        it.title,
                        it.description
                    ))
                }
            }, {
                that.handleException(it, "Failed to fetch pub questionnaire") {
                    that.emitEvent(UiState.Error(it))
                }
            })
        )
    }

    // Storing a new pub id restarts the view model's loading.
    fun setPubId(pubId: Int) {
        this.pubId = pubId
        start()
    }


    /**
     * The answer goes as a one-element JSON array, so "yes" becomes ["yes"].
     */
    fun submitAnswer(answer: String) {
        val that = this
        disposables?.add(
            mProClubUseCase.submitQuestionnaire(
            ProClubUseCase.Params(pubId, questionnaireId,
                JSONArray(mutableListOf(answer).toTypedArray()).toString())
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                that.emitEvent(UiState.Idle)
            }, {
                that.handleException(it, "Failed to submit pub questionnaire") {
                    that.emitEvent(UiState.Error(it))
                }
            })
        )
    }

    private fun emitEvent(event: UiState) {
        // emit suspends, so it needs a coroutine; viewModelScope cancels pending emits when the
        // view model is cleared.
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
