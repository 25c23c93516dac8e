/*
 * Loads inbox data through the use case, maps it, and publishes it in two ways: the active
 * sub-page and its data go into a state flow, and an OnInboxDataFetch event goes into a shared
 * flow. If the account-page load or its mapping fails, it loads the Activity tab by name instead.
 * onInitialize listens for badge events and schedules a refetch through deferAction. Each Rx
 * subscription is added to disposables.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.GetInboxMessageUseCase
import `in`.melvivan.data.BottomNavBadgeEvent
import `in`.melvivan.data.api.model.UnreadInboxTabInfoData
import `in`.melvivan.data.util.RxBus
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.InboxMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class NotificationTabsViewModel(
    private val mGetInboxMessageUseCase:GetInboxMessageUseCase,
    private val mInboxMapper: InboxMapper,
    private val mRxEventBus: RxBus
) : BaseViewModel() {

    var unreadInboxTabInfo: UnreadInboxTabInfoData? = null
        private set

    /**
     * Starts true and is replaced by isLoading() on each accepted badge event, then read once the
     * deferred fetch runs.
     */
    private var fetchPending = true

    private val mutableNotificationState = MutableStateFlow<InboxSubPageData?>(null)
    val notificationState = mutableNotificationState.asStateFlow()

    private val mutableActions = MutableSharedFlow<InboxEvent>()
    val actions: SharedFlow<InboxEvent> = mutableActions

    /**
     * The event's third flag is false only when both flags are true, e.g. an Rx-triggered fetch
     * with fetchPending true gives !true || !true = false.
     */
    fun fetchNewNotifications(isFromNotificationRxEvent: Boolean = false, isResumedWhenCalled: Boolean = true){
        disposables?.add(
            mGetInboxMessageUseCase.loadAccountPage(GetInboxMessageUseCase.AccountArgs(null,null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnError {  updateUiState(ListState.LoadingState(false)) }
                .map { mInboxMapper.map(it) }
                .onErrorResumeWith(
                    mGetInboxMessageUseCase.loadAccountsByName(GetInboxMessageUseCase.AccountArgs(InboxType.Activity.tag, null))
                        .map { mInboxMapper.map(it) }
                )
                .subscribe({ data ->
                    unreadInboxTabInfo = data.unreads

                    val activeInboxType = InboxType.fromTag(data.activeSubPage)
                    mutableNotificationState.value = InboxSubPageData(activeInboxType,data)

                    val event = InboxEvent.OnInboxDataFetch(unreadInboxTabInfo,
                        activeInboxType, !isFromNotificationRxEvent || !isResumedWhenCalled)
                    sendNotificationTabActions(event)
                }) { error ->
                    sendNotificationTabActions(
                        InboxEvent.OnInboxDataFetch()
                    )
                    handleException(error, "Failed to fetch Inbox Messages") { errorMessage ->
                        updateUiState(ListState.ErrorState(errorMessage))
                    }
                }
        )
    }

    override fun onInitialize() {
        super.onInitialize()
        disposables?.addAll(
            mRxEventBus.observeLive(BottomNavBadgeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.limit == 3 }
                .filter {it.offset > 0}
                .subscribe(
                    {
                        fetchPending = isLoading()
                        deferAction(::fetchFromRxEvent)
                    },
                    { error -> Logger.e(error, "Failed to receive NavBadgeUpdate!") })
        )
    }

    private fun fetchFromRxEvent() {
        fetchNewNotifications(true, fetchPending)
    }

    private fun sendNotificationTabActions(action: InboxEvent) {
        // Emitting inside a coroutine keeps the Rx callback from suspending; with no collector the
        // event is dropped, since there is no replay.
        viewModelScope.launch {
            mutableActions.emit(action)
        }
    }
}
