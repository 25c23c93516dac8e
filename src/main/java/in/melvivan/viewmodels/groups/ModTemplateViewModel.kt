/*
 * Runs moderation actions on a post through injected use cases: fetching moderation templates,
 * moving a post to another group and removing abusive posts. Each action builds an RxJava stream
 * that runs on the io scheduler, is observed on the main thread and is added to the inherited
 * disposables. Outcomes leave as one-shot ModTemplateEvent values on a shared flow. Loading flags
 * and fetch failures go through updateUiState instead. changeGroup reads the id stored by
 * setPubId, so setPubId must be called first.
 */
package `in`.melvivan.viewmodels.groups

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.api.model.ModTemplateData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mapper.ModTemplateConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.ModeratePostClubUseCase
import app.query.FetchModTemplateUseCase
import app.query.ReportPresenter

class ModTemplateViewModel(
    private val mModeratePostClubUseCase: ModeratePostClubUseCase,
    private val mRemoveAbusePostUseCase: ReportPresenter,
    private val mFetchModTemplateUseCase: FetchModTemplateUseCase,
    private val mModTemplateMapper: ModTemplateConverter
) : BaseViewModel() {

    /**
     * Sent as the target id in changeGroup's request; it stays empty until setPubId is called.
     */
    private var pubId: String = ""
    /**
     * Searched by getCountForPost, so while it is empty every count comes out as 0.
     */
    private var posts = ArrayList<PostData>()
    /**
     * The flow has no replay and no extra buffer, so an event emitted while nothing collects
     * events is dropped rather than queued.
     */
    private val _events = MutableSharedFlow<ModTemplateEvent>()
    val events: SharedFlow<ModTemplateEvent> = _events

    /**
     * One-shot results delivered through events, so a collector acts on each one once.
     */
    sealed class ModTemplateEvent {
        data class FetchTemplateData(var mTemplateDataFlow: List<ModTemplateData>) :
            ModTemplateEvent()

        data class ShowError(var errorInfo: ErrorResponse?) : ModTemplateEvent()

        object GroupChanged : ModTemplateEvent()

        object AbuseRemoved : ModTemplateEvent()
    }

    private val dismissedItems = ArrayList<String>()

    fun setPubId(pubId: String) {
        this.pubId = pubId
    }

    fun fetchModTemplate(postData: PostData, pubType: Int) {
        // Because the call sits behind disposables?., a null container means the use case is never
        // executed at all. Because map follows observeOn, the conversion runs on the main thread.
        disposables?.add(
            mFetchModTemplateUseCase.execute(FetchModTemplateUseCase.Params(postData.pubId(), pubType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { modTemplateWrapper -> mModTemplateMapper.convert(modTemplateWrapper) }
                .subscribe({ modTemplateDataWrapper ->
                    sendModTemplateEvents(ModTemplateEvent.FetchTemplateData(modTemplateDataWrapper.templates))
                }, {
                    // A fetch failure becomes an ErrorState on the UI state rather than a
                    // ShowError event.
                    handleException(it,"Failed to fetch new notification updates"){
                        updateUiState(ListState.ErrorState(it))
                    }
                })
        )
    }



    fun changeGroup(postData: PostData, selectedPostType: Int) {
        disposables?.apply {
            // Combines the post's two ids as strings with the stored pubId and the chosen type.
            val request = ModeratePostClubUseCase.ArtistSearchRequest(
                postData.pubId().toString(),
                postData.uniqueIdValue.toString(),
                pubId,
                selectedPostType
            )

            add(
                mModeratePostClubUseCase.search(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sendModTemplateEvents(ModTemplateEvent.GroupChanged)
                    }, {
                        // Unlike fetchModTemplate, a failure here reaches the view as a ShowError
                        // event.
                        handleException(it,"Failed to change group") {
                            sendModTemplateEvents(ModTemplateEvent.ShowError(it))
                        }
                    })
            )
        }
    }
    /**
     * Builds Params from opId, feedType and deleteMessage alone, putting zero in every other
     * numeric slot and true where the other overload passes notification.
     */
    fun removeAbusePost(opId: Int, feedType: Int, deleteMessage: String) {
        // Loading is raised before subscribing. doOnError lowers it on failure, and the completion
        // callback lowers it otherwise.
        updateUiState(ListState.LoadingState(true))
        disposables?.apply {
            add(
                mRemoveAbusePostUseCase
                    .execute(ReportPresenter.Params(opId,0,feedType,0,0,deleteMessage,0,true,0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        updateUiState(ListState.LoadingState(false))
                    }
                    .subscribe({
                       sendModTemplateEvents(ModTemplateEvent.AbuseRemoved)
                    }, {
                        // handleException gets no callback here, so no ShowError event is emitted
                        // for this failure.
                        handleException(it,"Failed to Remove Abuse Post")
                    },
                        {
                            updateUiState(ListState.LoadingState(false))
                        }
                    )
            )
        }
    }

    /**
     * Fills every Params slot from the post, including the comment count that getCountForPost
     * looks up by the post's opId.
     */
    fun removeAbusePost(
        postData: PostData,
        deleteMessage: String,
        notification: Boolean,
        abusiveContentId: Int
    ) {
        updateUiState(ListState.LoadingState(true))
        disposables?.apply {
            add(
                mRemoveAbusePostUseCase
                    .execute(ReportPresenter.Params(
                        postData.uniqueIdValue, postData.opId(), postData.type(), postData.pubId(), postData.pubType(), deleteMessage, getCountForPost(postData.opId()), notification, abusiveContentId
                    ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        updateUiState(ListState.LoadingState(false))
                    }
                    .subscribe({
                        sendModTemplateEvents(ModTemplateEvent.AbuseRemoved)
                    }, {
                         handleException(it,"Failed to Remove Abuse Post")
                    },
                        {
                            updateUiState(ListState.LoadingState(false))
                        }
                    )
            )
        }
    }

    // Count of the loaded post whose id matches opId; 0 for a non-positive id or no match.
    private fun getCountForPost(opId: Int): Int {
        if (opId <= 0) {
            return 0
        }
        val post = posts.find { it.uniqueIdValue == opId }
        return post?.numComments() ?: 0
    }

    /**
     * A null id or one not in the list leaves dismissedItems unchanged.
     */
    fun removeDismissed(opId: String?) {
        dismissedItems.remove(opId)
    }

    private fun sendModTemplateEvents(modTemplateEvent: ModTemplateEvent) {
        // The emit runs in a coroutine because it can suspend until collectors receive it. That
        // coroutine ends when viewModelScope is cancelled.
        viewModelScope.launch { _events.emit(modTemplateEvent) }
    }
}
