/*
 * Keeps the set of active chat thread IDs up to date from two event-bus streams and publishes the
 * badge count as a (menu ID, count) pair on badgeFlow. A BadgeCountsEvent replaces the whole set
 * with a snapshot, while a ChatRefreshRequestEvent adds or removes one thread. Both subscriptions
 * are made in onInitialize and only take effect if disposables is not null.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.ChatRefreshRequestEvent
import `in`.melvivan.data.BadgeCountsEvent
import `in`.melvivan.data.api.model.UnreadCountData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HomeTabsViewModel(
    private val mRxEventBus: RxBus,
    private val mCacheSharedPreferences: CacheSharedPreferences,
) : BaseViewModel() {
    private var activeChatThreadIds: MutableSet<String> = mutableSetOf()
    /**
     * There is no replay, so a badge emitted before a collector attaches is lost.
     */
    val badgeFlow = MutableSharedFlow<Pair<Int, Int>>()

    fun onUnreadCountChanged(data: UnreadCountData?) {
        data?.let {
            // A snapshot overwrites every earlier add or remove instead of merging with them.
            activeChatThreadIds = it.chatThreads.toMutableSet()
            updateBadges()
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        disposables?.addAll(
            mRxEventBus.observeLive(BadgeCountsEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ unReadCountEvent ->
                    val unreadData = UnreadCountData.fromResponse(unReadCountEvent.item)
                    onUnreadCountChanged(unreadData)
                }, { exception ->
                    Logger.e(exception, "Failed to update Nav Badge!")
                }),
            mRxEventBus.observeLive(ChatRefreshRequestEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chatBadgeUpdate ->
                    val threadId = chatBadgeUpdate.name
                    // Null or empty names leave the set unchanged, but a badge is still emitted.
                    // Because it is a set, adding an ID twice counts it once: with {a, b}, a
                    // flagged "c" makes 3 and then an unflagged "a" makes 2.
                    if (threadId.isNullOrEmpty().not()) {
                        if (chatBadgeUpdate.isFlag)
                            activeChatThreadIds.add(threadId)
                        else
                            activeChatThreadIds.remove(threadId)
                    }
                    updateBadges()
                }, { error ->
                    Logger.e(error, "Failed to update chat Badge!")
                })
        )
    }

    private fun updateBadges() {
        // Badge of menu item 102 shows the number of active chat threads
        updateSingleMenuBadge(102, activeChatThreadIds.size)
    }

    private fun updateSingleMenuBadge(menuId: Int, count: Int) {
        viewModelScope.launch {
            badgeFlow.emit(Pair(first = menuId, second = count))
        }
    }
}
