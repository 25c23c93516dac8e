/*
 * Loads a user's profile for a preview. setUser() calls start(), stores the id and name, then
 * requests the profile off the main thread. A result is kept in userData and announced as a
 * one-off dismiss event on eventFlow, while failures become an ErrorState.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.GetUserProfileUseCase
import `in`.melvivan.data.api.model.UserData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserPreviewViewModel(
    private val mGetUserProfileUseCase: GetUserProfileUseCase
) : BaseViewModel() {

    private var userId: Int? = null
    private var userName: String? = null
    var userData: UserData? = null
        private set

    /**
     * With no replay or buffer, emit waits for current collectors and drops the event if none are
     * collecting, so collectors must be active before the fetch finishes.
     */
    private val events = MutableSharedFlow<DismissEvent>()

    val eventFlow: SharedFlow<DismissEvent> = events

    private fun fetchUserWatchlist() {
        updateUiState(ListState.LoadingState(isLoading = true))

        // A null disposables skips the request, since ?. leaves its argument unevaluated; success
        // posts no ResponseState, and loading is cleared only after the event's coroutine is
        // launched.
        disposables?.add(
            mGetUserProfileUseCase.createChannel(
                GetUserProfileUseCase.ChannelParams(
                    userId, userName
                )
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext { updateUiState(ListState.LoadingState(isLoading = false)) }
                .doOnError { updateUiState(ListState.LoadingState(isLoading = false)) }
                .subscribe(
                    { _userData ->
                        userData = UserData.fromModel(_userData.profile)

                        sendEvent(DismissEvent.DismissedState)
                    },
                    { throwable ->
                        handleException(
                            throwable,
                            "Failed to fetch user watchlist"
                        ) { errorResponse ->
                            updateUiState(ListState.ErrorState(errorResponse))
                        }
                    }
                )
        )
    }

    fun setUser(userId: Int?, userName: String?) {
        start()
        this.userId = userId
        this.userName = userName
        fetchUserWatchlist()
    }

    private fun sendEvent(event: DismissEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
