/*
 * Drives a downvote-reason picker: it loads reasons through the use case, appends a free-text
 * "Other" entry, tracks the selected reason and then submits the downvote. Call initialize first,
 * because sendDownVote returns without doing anything while postData or sourceId is unset. Both
 * requests run on the io scheduler and deliver results on the main thread. Loading and error
 * states go through updateUiState, while results reach the screen as one-shot events on the shared
 * flow.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.api.model.DownVoteReasonData
import `in`.melvivan.data.api.model.PostData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.LikePostUseCase

class DownVoteReasonsViewModel(
    private val mLikePostUseCase: LikePostUseCase
) : BaseViewModel() {
    private var reasons: MutableList<DownVoteReasonData> = mutableListOf()

    // Id of the extra free-text "Other" reason appended after the fetched ones
    val otherReasonId = 9999
    private var selectedReason: DownVoteReasonData? = null

    private val eventFlow = MutableSharedFlow<DownVoteEvent>()
    val events: SharedFlow<DownVoteEvent> = eventFlow

    var postData: PostData? = null
        private set
    private var sourceId: Int? = null
    var postType: Int = 1
        private set

    fun initialize(downVotePostData: PostData, sourceId: Int) {
        this.postData = downVotePostData
        this.postType = downVotePostData.type()
        this.sourceId = sourceId
        start()
    }

    fun fetchDownVoteReasons() {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            this.mLikePostUseCase.fetchCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // The loading flag is cleared on failure and on each emission, before the
                    // subscribe handlers run.
                    updateUiState(ListState.LoadingState(false))
                }
                .doOnNext {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe({ reasonsWrapper ->
                    reasons =
                        reasonsWrapper.reasons().map { DownVoteReasonData.fromReason(it) }
                            .toMutableList()
                    reasons.add(DownVoteReasonData.create(otherReasonId, "Other", "Add your comments"))
                    // The list always holds at least the appended "Other" entry, so first() cannot
                    // throw. The default is the first fetched reason, or "Other" if the fetch
                    // returned none.
                    selectedReason = reasons.first()
                    sendEvent(DownVoteEvent.DownVoteReasonsLoaded(reasons))
                }, {
                    handleException(it, "Failed to fetch downvote reasons") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                })
        )
    }

    /**
     * Scans the whole list, so if ids repeat the last match wins. An unknown id leaves the
     * previous selection in place.
     */
    fun selectReason(templateId: Int) {
        reasons.forEach {
            if(it.id == templateId) selectedReason = it
        }
    }

    fun sendDownVote(templateId: Int?, message: String) {
        // Nothing is sent and no event is raised until initialize has supplied both values.
        if(postData == null || sourceId == null) return
        disposables?.add(
            this.mLikePostUseCase.fetchItems(
                LikePostUseCase.ShopParams(
                    postData!!.uniqueIdValue!!,
                    postData!!.opId()!!,
                    templateId,
                    message
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusInfo ->
                    sendEvent(DownVoteEvent.DownVotedPost(postData!!, statusInfo.status, sourceId!!))
                }, {
                    handleException(it,"Failed to downvote Post/Comment") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                })
        )
    }

    fun hasSelectedReason(): Boolean {
        return selectedReason != null
    }

    fun getSelectedReasonValue(): DownVoteReasonData? {
        return selectedReason
    }

    /**
     * The flow has no replay, so an event emitted while nothing collects is lost rather than
     * queued for a later collector.
     */
    fun sendEvent(event: DownVoteEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }
}
