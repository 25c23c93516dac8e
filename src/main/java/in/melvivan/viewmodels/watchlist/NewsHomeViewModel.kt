/*
 * Exposes two flows to the news home screen: a shared flow saying whether the user still needs to
 * add more, taken from the progress presenter's count, and a state flow of the current post pushed
 * in by the screen. refresh calls the base start and can also fetch the count. subscribeRxEvents
 * fetches the count again, through deferAction, each time the bus delivers a
 * WatchlistChangedEvent. Errors from either stream go to handleException and become a
 * ListState.ShowError UI state.
 */
package `in`.melvivan.viewmodels.watchlist

import androidx.lifecycle.viewModelScope
import app.query.ProgressPresenter
import `in`.melvivan.data.Constants
import `in`.melvivan.data.WatchlistChangedEvent
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * NewsHome Screen viewModel
 */
class NewsHomeViewModel constructor(
    private val getUserAddedCount: ProgressPresenter,
    private val mRxEventBus: RxBus
) : BaseViewModel() {

    /**
     * Created with no replay, so a value emitted while nothing collects is dropped and never
     * reaches a later collector.
     */
    private val mutableUserAdded = MutableSharedFlow<Boolean>()
    val userAddedFlow: SharedFlow<Boolean> = mutableUserAdded

    private val mutablePostData = MutableStateFlow<PostData?>(null)
    val postDataFlow: StateFlow<PostData?> = mutablePostData

    private fun fetchUserAddedCount() {
        disposables?.add(
                getUserAddedCount.execute(ProgressPresenter.Params(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { addedCount ->
                            viewModelScope.launch {
                                // Emits true when the hasEnough flag is not set, as judged by
                                // Constants.IntFlags.isSet. It runs in viewModelScope because emit
                                // is a suspending call.
                                mutableUserAdded.emit(!Constants.IntFlags.isSet(addedCount.hasEnough))
                            }
                        },
                        { throwable -> handleException(throwable, "Failed to fetch user added count.") { updateUiState(ListState.ShowError(it)) } })
        )
    }

    fun refresh(fetchCount: Boolean = false) {
        start()
        if (fetchCount) {
            fetchUserAddedCount()
        }
    }

    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.addAll(
                // Refetch the added count whenever the bus reports this event
                mRxEventBus.observeLive(WatchlistChangedEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        deferAction({
                            fetchUserAddedCount()
                        })
                    }, { th ->
                        handleException(th, "Failed to get rxEvent watchlist update.") { updateUiState(ListState.ShowError(it)) }
                    }),
        )
    }

    /**
     * A StateFlow skips values equal to the one it holds, so sending the same post again does not
     * notify collectors.
     */
    fun sendCurrentPostData(postData: PostData?) {
        viewModelScope.launch {
            mutablePostData.emit(postData)
        }
    }
}
