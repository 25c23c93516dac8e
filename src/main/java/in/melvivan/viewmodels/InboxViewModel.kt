package `in`.melvivan.viewmodels

import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import app.query.GetInboxMessageUseCase
import app.query.GetPostDetailsUseCase
import app.query.UpdateLastReadInboxMessageUseCase
import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.model.SyncResponse
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mapper.InboxMapper

/**
 * The inbox view model kept under its own key in the view model map; it takes the same
 * dependencies as InboxViewModelVariant1 and does its work, handing the explainer events to the
 * fragment as a flow. Updates shows the updates list (551), the other inbox types the messages (550)
 * of their own sub page of recent_notifications.
 */
class InboxViewModel(
    private val getInboxMessageUseCase: GetInboxMessageUseCase,
    updateLastReadInboxMessageUseCase: UpdateLastReadInboxMessageUseCase,
    inboxMapper: InboxMapper,
    cacheSharedPreferences: CacheSharedPreferences,
    rxEventBus: RxBus,
    getPostDetailsUseCase: GetPostDetailsUseCase
) : InboxViewModelVariant1(
    getInboxMessageUseCase,
    updateLastReadInboxMessageUseCase,
    inboxMapper,
    cacheSharedPreferences,
    rxEventBus,
    getPostDetailsUseCase
), ExplainerListener {

    private var inboxType: InboxType? = null
    private val explainerEventFlow = MutableSharedFlow<ExplainerEvent>()

    fun explainerEvents(): SharedFlow<ExplainerEvent> = explainerEventFlow

    fun currentInboxType(): InboxType? = inboxType

    /** The visible tab starts loading at once; the others when their sub page is selected. */
    fun setInitialInboxType(type: InboxType?, isVisibleTab: Boolean) {
        inboxType = type
        if (isVisibleTab) attachView(this, if (type == InboxType.Updates) 551 else 550)
    }

    fun setInboxSubPage(subPage: InboxSubPageData) {
        if (subPage.inboxType == inboxType) setInitialInboxType(inboxType, true)
    }

    override fun loadMessages(lastMsgId: Int?): Flowable<SyncResponse> = inboxType?.let {
        getInboxMessageUseCase.loadAccountPage(GetInboxMessageUseCase.AccountArgs(it.tag, lastMsgId))
    } ?: super.loadMessages(lastMsgId)

    override fun onBottomNavTabReSelected() {
        viewModelScope.launch { explainerEventFlow.emit(ExplainerEvent.ExplainerHide) }
    }

    override fun proceedToAddExplainer(postData: PostData, proceed: Boolean) {
        viewModelScope.launch { explainerEventFlow.emit(ExplainerEvent.ProceedToAddExplainer(postData, proceed)) }
    }

    override fun setTitle() {}

    override fun restore() {}
}
