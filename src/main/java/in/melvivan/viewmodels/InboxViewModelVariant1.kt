/*
 * Drives an inbox list that shows either update cards plus message cards, or only update cards,
 * depending on the tab type passed to attachView. fetch sends each load to one of two RxJava
 * pipelines. Each pipeline loads on the io scheduler, maps the response through InboxMapper on the
 * main thread and stores the result in the messages and updates fields. It then rebuilds the
 * display list and publishes a DiffUtil result as a ListState. Event-bus subscriptions made in
 * onInitialize trigger reloads, forward menu badge changes to menuBadgeFlow and notify the
 * attached view when its tab is reselected.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetInboxMessageUseCase
import app.query.GetPostDetailsUseCase
import app.query.UpdateLastReadInboxMessageUseCase
import `in`.melvivan.data.BottomNavBadgeEvent
import `in`.melvivan.data.InboxRefreshEvent
import `in`.melvivan.data.MenuBadgeUpdate
import `in`.melvivan.data.NavTabReSelectedEvent
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.InboxMessageData
import `in`.melvivan.data.api.model.InboxUpdateData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.ViewHolderData.InboxMessageCardData
import `in`.melvivan.data.api.model.ViewHolderData.InboxUpdateCardData
import `in`.melvivan.data.api.model.ViewHolderData.TextItemCard
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.SyncResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import mapper.InboxMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Open, with loadMessages protected open, so a subclass can supply its own message page source
 * while keeping the paging and display logic.
 */
open class InboxViewModelVariant1(
    private val getInboxMessageUseCase: GetInboxMessageUseCase,
    private val updateLastReadInboxMessageUseCase: UpdateLastReadInboxMessageUseCase,
    private val inboxMapper: InboxMapper,
    private val cacheSharedPreferences: CacheSharedPreferences,
    private val rxEventBus: RxBus,
    private val getPostDetailsUseCase: GetPostDetailsUseCase
) : BaseRecyclerViewModel() {

    /**
     * Taken from the mapped response's readMsgId; buildDisplayList renders any message whose id is
     * at or below this value as read.
     */
    private var latestMessageId: Int = 0
    private var view: ExplainerListener? = null

    // 551 shows only the updates list, any other value the inbox messages
    private var tabType: Int = 0
    /**
     * Replaced on a refresh and appended to on load-more; the first element is treated as the
     * newest message and the last as the paging cursor.
     */
    private var messages: MutableList<InboxMessageData> = mutableListOf()
    private var updates: MutableList<InboxUpdateData> = mutableListOf()

    /**
     * Has no replay or buffer, so a pair emitted while nothing is collecting is dropped.
     */
    val menuBadgeFlow = MutableSharedFlow<Pair<Int, Boolean>>()

    fun getLatestMessageIdValue() = latestMessageId

    /**
     * The cursor is null on a reload or when nothing is loaded yet, otherwise the id of the last
     * message held. For example, with ids 50 down to 31 held, load-more requests the page after
     * 31. The startWith result goes through the same doOnNext before the page response does, but
     * skips the LoadingState step placed above it.
     */
    private fun fetchNewNotifications(isLoadMore: Boolean, isReload: Boolean) {
        disposables?.add(
            loadMessages(
                    if (isReload || messages.isEmpty()) null
                    else messages.last().id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .map { inboxWrapper -> inboxMapper.map(inboxWrapper) }
                .startWith(
                    getInboxMessageUseCase.loadAccountsByName(GetInboxMessageUseCase.AccountArgs(null))
                        .map { inboxWrapper -> inboxMapper.map(inboxWrapper) }
                )
                .doOnNext { wrapper ->
                    latestMessageId = wrapper.readMsgId
                    // A null message list leaves the messages, updates and has-more flag
                    // unchanged.
                    wrapper.messages?.let { list ->
                        if (isLoadMore) {
                            messages.addAll(list)
                        } else {
                            // Updates are only refreshed here on a full load, never on load-more.
                            messages = list
                            wrapper.updates?.let { updates = it }
                            // If readMsgId is 40 and the newest message is 45, the server is told
                            // 45 is now the last read; an empty page makes no call.
                            if (list.isNotEmpty() && latestMessageId != list.first().id) updateLastReadMessageId()
                        }
                        // A page of exactly 20 is taken to mean more pages exist; 19 or fewer ends
                        // paging.
                        setHasMore(2, list.size == 20)
                    }

                }.subscribe({ onReload(isReload) }, {
                    // Rebuilds nothing on failure; the list keeps its previous items and only an
                    // error state is posted.
                    handleException(it, "Failed to fetch Inbox Messages") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                }, {
                    // Runs on completion, after the last onNext, so it checks the already rebuilt
                    // items.
                    updateUiState(ListState.EmptyState(getItems().isEmpty()))
                })
        )
    }

    /** The page of messages after lastMsgId (null: the first page). */
    protected open fun loadMessages(lastMsgId: Int?): Flowable<SyncResponse> =
        getInboxMessageUseCase.loadAccountById(GetInboxMessageUseCase.AccountArgs(lastMsgId))

    /**
     * Updates are loaded in one request with no cursor, so has-more is always cleared.
     */
    private fun fetchUpdates(isLoadMore: Boolean, isReload: Boolean) {
        disposables?.add(
            getInboxMessageUseCase
                .loadAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .map { inboxMapper.map(it) }
                .doOnNext {
                    setHasMore(2, false)
                    it.updates?.let { list ->
                        if (isLoadMore) updates.addAll(list)
                        else
                            updates = list
                    }
                }.subscribe({
                    // Posted before the diff, so on a reload the observer gets the reset first.
                    if (isReload) updateUiState(ListState.InitialState)
                    // Copied because setItems replaces the items and the diff needs the list as it
                    // was before.
                    val oldList = mutableListOf<DataModel>().apply {
                        addAll(getItems())
                    }
                    val newList = buildDisplayList()
                    // The diff is calculated on the main thread, as this subscriber runs there.
                    val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
                    setItems(newList)
                    updateUiState(ListState.ListDiffState(diffResult))
                    updateUiState(ListState.LoadingState(false))
                }, {
                    handleException(it, "Failed to fetch new notification updates") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                }, {
                    updateUiState(ListState.EmptyState(getItems().isEmpty()))
                })
        )
    }

    /**
     * With two updates and three messages on a non-551 tab the result is a header, two update
     * cards, an "Activities" header and three message cards. With no updates there are message
     * cards only and no headers.
     */
    private fun buildDisplayList(): List<DataModel> {
        val newList: MutableList<DataModel> = mutableListOf()
        if (tabType == 551) {
            newList.addAll(
                updates.map { InboxUpdateCardData.of(it, true) }
            )
        } else {
            if (updates.isNotEmpty()) {
                newList.add(TextItemCard.ofWithSubtitle("Updates you may like", "See All"))
                newList.addAll(
                    updates.map { InboxUpdateCardData.of(it, true) }
                )
                // The "Activities" header only appears when update cards sit above the messages.
                if (messages.isNotEmpty()) newList.add(TextItemCard.of("Activities"))
            }
            newList.addAll(
                messages.map { InboxMessageCardData.create(it, latestMessageId >= it.id) }
            )
        }
        return newList
    }

    private fun updateLastReadMessageId() {
        // The newest message is captured here so the success callback stores the same id that was
        // sent.
        val latestMessage = messages.firstOrNull() ?: return
        val disposable = updateLastReadInboxMessageUseCase.countUnread(latestMessage.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The cache is written only after the server call succeeds; a failure is just
                // logged.
                cacheSharedPreferences.setLastReadInboxMessageId(latestMessage.id)
                rxEventBus.publish(BottomNavBadgeEvent(3, 0, false))
            }, {
                Logger.e(it, "Error in updating lastReadMessageId")
            })
        disposables?.add(disposable)
    }

    /**
     * page goes only to the base class; the loaders here page by message id instead.
     */
    override fun fetch(isLoadMore: Boolean, isReload: Boolean, page: Int) {
        super.fetch(isLoadMore, isReload, page)
        if (tabType == 551)
            fetchUpdates(isLoadMore, isReload)
        else
            fetchNewNotifications(isLoadMore, isReload)
    }

    /**
     * Shared by the message pipeline's success path; it follows the same sequence as the updates
     * pipeline: reset on reload, snapshot, rebuild, diff, then clear loading.
     */
    private fun onReload(isReload: Boolean) {
        if (isReload) updateUiState(ListState.InitialState)

        val oldList = mutableListOf<DataModel>().apply {
            addAll(getItems())
        }
        val newList = buildDisplayList()

        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
        setItems(newList)
        updateUiState(ListState.ListDiffState(diffResult))
        updateUiState(ListState.LoadingState(false))
    }

    /**
     * Marks every loaded message as read locally, with no server call. For example, if
     * latestMessageId is 40 and the first message is 45, it becomes 45 and every card redraws as
     * read. It does nothing when nothing newer is loaded.
     */
    fun applyNewMessages() {
        if (messages.isNotEmpty() && latestMessageId < messages.first().id) {
            latestMessageId = messages[0].id
            val oldList = mutableListOf<DataModel>().apply {
                addAll(getItems())
            }
            val newList = buildDisplayList()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
            setItems(newList)
            updateUiState(ListState.ListDiffState(diffResult))
        }
    }

    /**
     * Loads the post with Params(postId, 5) and tells the view whether tradeLog() is zero, passing
     * true when it is.
     */
    fun addTradeExplainer(postId: Int) {
        disposables?.add(
            getPostDetailsUseCase.save(GetPostDetailsUseCase.Params(postId, 5))
                .map { obj -> obj.post }
                .map {
                    PostData.fromRecord(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.tradeLog() == 0) view?.proceedToAddExplainer(it, true)
                    else view?.proceedToAddExplainer(it, false)
                }, {
                    handleException(it, "Failed to find post")
                })
        )
    }

    /**
     * Sets the tab type before start, so anything start triggers sees the right mode.
     */
    fun attachView(view: ExplainerListener, tabType: Int) {
        this.view = view
        this.tabType = tabType
        start()
    }

    /**
     * All four subscriptions go into disposables, so they end with the other work held there.
     */
    override fun onInitialize() {
        super.onInitialize()

        disposables?.addAll(
            rxEventBus.observeLive(NavTabReSelectedEvent::class.java)
                .filter {
                    // Only reselection of position 3 reaches the view.
                    it.getPosition() == 3
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onBottomNavTabReSelected()
                }, {
                    Logger.e(it, "Failed to Smooth Scroll UnRead Channel List")
                }),

            rxEventBus.observeLive(MenuBadgeUpdate::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateSingleMenuBadge(it.getMenuId(), it.getShouldShow())
                }, {
                    Logger.e(it, "Failed to update Nav Badge!")
                }),

            rxEventBus.observeLive(InboxRefreshEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A refresh event always reloads from the first page.
                    fetch(false, true)
                }, {
                    Logger.e(it, "Failed to refresh inbox")
                }),

            rxEventBus.observeLive(BottomNavBadgeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Only events with limit 3 and a positive offset schedule a refetch.
                    it.getLimit() == 3
                }
                .filter {
                    it.getOffset() > 0
                }
                .subscribe({
                    // The refetch goes through deferAction instead of being called directly.
                    deferAction(::fetchFromRxEvent)
                }, {
                    Logger.e(it, "Failed to receive NavBadgeUpdate!")
                })
        )
    }

    private fun updateSingleMenuBadge(
        menuId: Int,
        shouldShow: Boolean
    ) {
        // Launched in viewModelScope because emit suspends, and that scope ends when the ViewModel
        // is cleared.
        viewModelScope.launch {
            menuBadgeFlow.emit(Pair(menuId, shouldShow))
        }
    }

    private fun fetchFromRxEvent() {
        fetch(false, true)
    }

    fun postRxEvent(event: Any) {
        rxEventBus.publish(event)
    }

    /**
     * After this, the view callbacks become no-ops through their safe calls.
     */
    fun clearView() {
        view = null
    }

}
