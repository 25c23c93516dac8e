/*
 * Turns a group's rules into expandable cards for a recycler list and pushes list, loading, empty
 * and error states to the UI. setChannelInfo must run before fetch so the channel and its id are
 * known. If the held channel already carries rules, they are shown directly; otherwise they are
 * loaded on the io scheduler and turned into cards on the main thread. Bus subscriptions set up in
 * onInitialize replace or update the held channel when a join or leave event matches the id, which
 * changes what the next fetch shows.
 */
package `in`.melvivan.viewmodels.groups

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetChannelDetailsUseCase
import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.FaqExpandableCardData
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import mapper.ChannelDetailConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Shows the rules of a group as expandable cards.
 */
class GroupRulesViewModel constructor(
    private val mGetChannelDetailsUseCase: GetChannelDetailsUseCase,
    val mChannelDetailMapper: ChannelDetailConverter, private val mRxEventBus: RxBus) : BaseRecyclerViewModel() {
    /**
     * When this channel has non-null rules, fetchGroupRules builds cards from them and skips the
     * use case entirely.
     */
    var channel: ChannelData? = null
        private set
    /**
     * Stays -1 until setChannelInfo runs; it is both the request id for loading rules and the
     * filter value for bus events.
     */
    private var channelId = -1
    /**
     * Initial expanded flag given to every card built by fetchGroupRules; toggling later changes
     * single cards only.
     */
    private var expandRules = false

    private fun fetchGroupRules() {
        channel?.rules?.let {
            val itemList = ArrayList<DataModel>()
            for (rule in it) {
                itemList.add(FaqExpandableCardData.of(rule, expandRules))
            }
            items = itemList.toMutableList()
            // Diffing against an empty list makes every rule arrive as an insertion, so the
            // adapter needs no prior contents.
            updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(ArrayList(), items))))
            updateUiState(ListState.LoadingState(false))
            // The empty state is true only for a zero-length rules list.
            updateUiState(
                ListState.EmptyState(if (items.isEmpty()) true else false))
            return  // Don't fetch elements from repository since channel rules are already fetched!
        }
        // With null disposables nothing is loaded and no state is emitted; otherwise the
        // subscription is kept so it can be disposed with the others.
        disposables?.let {
            val groupRulesObservable =
                mGetChannelDetailsUseCase.loadPlans(GetChannelDetailsUseCase.PlanRequest(channelId))
                    .map { o -> mChannelDetailMapper.convert(o) }
                    .map { c -> c.details.rules }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { updateUiState(ListState.LoadingState(false)) }
                    .doOnNext { updateUiState(ListState.LoadingState(false)) }
                    .map {
                        // This local list shadows the items property, which is why the next
                        // assignment qualifies the property with the class name.
                        val items: MutableList<DataModel> = ArrayList()
                        for (r in it) {
                            items.add(FaqExpandableCardData.of(r, expandRules))
                        }
                        this@GroupRulesViewModel.items = items.toMutableList()
                        DiffUtil.calculateDiff(
                            DataModelDiffCallback(
                                ArrayList(),
                                this@GroupRulesViewModel.items
                            )
                        )
                    }
                    .subscribe({ t ->
                        updateUiState(ListState.ListDiffState(t))
                    }, { e ->
                        handleException(e, "Failed to fetch OnBoard Discover Communities") {
                            // The error state is emitted only through the callback handed to
                            // handleException.
                            updateUiState(ListState.ErrorState(it))
                        }
                    }) {
                        // On completion, this items is the property set inside the map, so the
                        // empty state reflects the rules just loaded.
                        updateUiState(
                            ListState.EmptyState(if (items.isEmpty()) true else false))
                    }
            it.add(groupRulesObservable)
        }
    }

    override fun fetch(reset: Boolean, forward: Boolean, limit: Int) {
        super.fetch(reset, forward, limit)
        // A reset or a load-more only clears the loading indicator: the rules come whole, and a
        // second fetch would announce them again as insertions into the shown list.
        if (!reset && !forward) fetchGroupRules() else updateUiState(ListState.LoadingState(false))
    }

    fun toggleRuleExpanded(position: Int) {
        // Out-of-range positions such as -1 or items.size are ignored rather than throwing.
        if (position > -1 && position < items.size) {
            val item = items[position]
            if (item is FaqExpandableCardData) {
                // The old list is copied before the swap so the diff sees exactly one changed
                // card, e.g. position 2 going from collapsed to expanded.
                val oldList: List<DataModel> = ArrayList(items)
                items = items.toMutableList().also { it[position] = FaqExpandableCardData.of(item.faq, !item.isExpanded) }
                updateUiState(
                    ListState.ListDiffState(
                        DiffUtil.calculateDiff(
                            DataModelDiffCallback(
                                oldList,
                                items
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Both subscriptions only update the channel field and emit no UI state; the change
        // becomes visible on the next fetch.
        disposables?.addAll(mRxEventBus.observeLive(
            ChannelJoinedEvent::class.java)
            .filter({ it.position == channelId })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channel = it.channel }) { t ->
                Logger.e(
                    t,
                    "Failed to receive Join Pub event!"
                )
            }, mRxEventBus.observeLive(ChannelLeftEvent::class.java)
            .filter({ it.code == channelId })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A leave event is ignored when no channel is held.
                channel?.let {
                    channel = ChannelData.withMemberLeft(it)
                }
            }) { t -> Logger.e(t, "Failed to receive Leave Pub event!") })
    }

    fun setChannelInfo(channel: ChannelData?, channelId: Int, expand: Boolean) {
        // The channel's own id wins over the parameter: a channel with id 7 and channelId 3 gives
        // 7, and a null channel gives 3.
        this.channelId = channel?.id ?: channelId
        this.channel = channel
        expandRules = expand
    }
}
