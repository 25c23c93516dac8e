/*
 * Runs audio transcription for a comment and reports loader changes, results and errors as
 * TranscriptionState events on a shared flow. transcribeAudio subscribes to the transcribe use
 * case on the IO scheduler and handles each outcome on the main thread. Every outcome is sent
 * through sendCreateCommentBottomSheetEvent. The post being commented on is set by updatePostData,
 * and postId and findPostModel read it, so both give null until it is set.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.AiTranscribeUseCase
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.one.model.FileAttachment
import `in`.melvivan.one.model.Group2
import timber.log.Timber
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CreateCommentViewModel(
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mAiTranscribeUseCase: AiTranscribeUseCase
) : BaseViewModel() {

    /**
     * There is no replay or buffer, so an event emitted while nothing collects sharedEventFlow is
     * dropped.
     */
    private val eventFlow = MutableSharedFlow<TranscriptionState>()
    var postData: PostData? = null
        private set

    val sharedEventFlow: SharedFlow<TranscriptionState> = eventFlow

    val postId: Int?
        get() = postData?.pubType()

    fun stopTranscription() {
        sendCreateCommentBottomSheetEvent(TranscriptionState.OnLoaderChange(false))
        // Clearing the disposables drops the running transcription subscription, so no result or
        // error event should arrive after the loader has been hidden.
        disposables?.clear()
    }

    fun transcribeAudio(audioMediaAttach: FileAttachment) {
        sendCreateCommentBottomSheetEvent(TranscriptionState.OnLoaderChange(true))
        disposables?.add(
            mAiTranscribeUseCase.execute(AiTranscribeUseCase.Params(audioMediaAttach))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Hides the loader on failure, before the error subscriber below emits
                    // ShowError.
                    sendCreateCommentBottomSheetEvent(TranscriptionState.OnLoaderChange(false))
                }
                .subscribe({ aiAudioTranscription ->
                    sendCreateCommentBottomSheetEvent(TranscriptionState.OnLoaderChange(false))
                    // The loader is turned off first, then the transcribed text is sent, each in
                    // its own launched coroutine.
                    sendCreateCommentBottomSheetEvent(TranscriptionState.OnAiTranscribeResult(aiAudioTranscription.value))
                },
                    { throwable ->
                        val errorInfo = ErrorUtils.build(throwable)
                        Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to Submit Post"))
                        sendCreateCommentBottomSheetEvent(TranscriptionState.ShowError(errorInfo))
                    }
                )
        )
    }

    private fun sendCreateCommentBottomSheetEvent(createCommentBottomSheetEvent: TranscriptionState) {
        viewModelScope.launch {
            eventFlow.emit(createCommentBottomSheetEvent)
        }
    }

    fun findPostModel(): Group2? {
        // The lookup uses pubId, so a null postData gives a null key.
        return mCacheSharedPreferences.userPubMetaMap[postData?.pubId()]
    }

    fun updatePostData(postData: PostData) {
        this.postData = postData
    }

}
