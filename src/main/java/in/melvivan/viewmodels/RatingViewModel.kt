/*
 * Sends plain feedback or an app rating, each as one Rx request run on the io scheduler and
 * observed on the main thread. Both paths put a loading state into the shared UI state while they
 * run and an error state on failure. Success is reported through the events StateFlow as
 * FeedbackSuccess. Metadata stored earlier by setFeedbackMetaData is attached only to plain
 * feedback, so it must be set before sendAppFeedBack to be included.
 */
package `in`.melvivan.viewmodels

import app.query.AppRatingUseCase
import app.query.SubmitFeedbackUseCase
import com.google.gson.Gson
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File

class RatingViewModel(
    private val mAppRatingUseCase: AppRatingUseCase,
    private val mSubmitFeedbackUseCase: SubmitFeedbackUseCase,
) :
    BaseViewModel() {
    /**
     * It starts at null, meaning no submission has succeeded yet. Because it is a StateFlow, a new
     * collector immediately receives the last success.
     */
    private val mutableUiState = MutableStateFlow<FeedbackEvent?>(null)
    val events: StateFlow<FeedbackEvent?> = mutableUiState.asStateFlow()
    /**
     * The serialized metadata is kept between calls and reused by every later sendAppFeedBack
     * until a non-null replacement arrives.
     */
    private var feedbackMetaDataJson: String? = null

    /**
     * A null argument leaves any earlier JSON in place rather than clearing it. super.start() runs
     * in both cases, so each call starts the base model again.
     */
    fun setFeedbackMetaData(data: HelpUsImproveFeedBackMetaData?) {
        data?.let {
            this.feedbackMetaDataJson = HelpUsImproveFeedBackMetaData.typeAdapter(Gson()).toJson(it)
        }
        super.start()
    }

    /**
     * feedbackType, callback and file are passed through unchanged with the stored metadata JSON.
     * If no metadata was set, that JSON is null.
     */
    fun sendAppFeedBack(
        feedbackType: Int,
        feedback: String?,
        callback: Int?,
        file: File?,
    ) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mSubmitFeedbackUseCase.execute(
                SubmitFeedbackUseCase.Params(
                    feedbackType,
                    feedback,
                    callback,
                    file,
                    feedbackMetaDataJson
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateUiState(ListState.LoadingState(false)) }
                .subscribe({
                    // Plain feedback reports a null rating id. A rating reports the id from the
                    // response, which is how collectors can tell the two outcomes apart.
                    mutableUiState.value = FeedbackEvent.FeedbackSuccess(null)
                    updateUiState(ListState.LoadingState(false))
                }, { error ->
                    handleException(error, "Failed to send Feedback Message") {
                        updateUiState(ListState.ErrorState(it))
                    }
                })
        )
    }

    /**
     * All arguments default to null, so a caller can send any subset. Note that Params takes
     * ratingId before rating, the reverse of this signature's order.
     */
    fun sendAppRatingWithFeedBack(
        rating: Int? = null,
        ratingId: Int? = null,
        feedback: String? = null,
        callback: Int? = null,
    ) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mAppRatingUseCase.execute(
                AppRatingUseCase.Params(
                    ratingId,
                    rating, feedback, callback
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateUiState(ListState.LoadingState(false)) }
                .subscribe({ response ->
                    mutableUiState.value = FeedbackEvent.FeedbackSuccess(response.ratingId)
                    updateUiState(ListState.LoadingState(false))
                }, { error ->
                    handleException(error, "Failed to send Feedback Message + App Rating") {
                        updateUiState(ListState.ErrorState(it))
                    }
                })
        )
    }
}
