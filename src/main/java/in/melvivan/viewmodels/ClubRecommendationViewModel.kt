/*
 * Backs a list of recommended clubs: a fetch through the discover use case replaces the card set,
 * and each change to that set is turned into a DiffUtil diff and published as list state. Join and
 * leave requests go to their own use cases, but the cards' join state changes only when the
 * matching bus event arrives, through the subscriptions made in onInitialize. One-off events such
 * as a finished fetch or a change in joined count go out on a shared flow. Every Rx result is
 * observed on the main thread, which is where the card set is changed.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import logging.Logger
import app.query.GetDiscoverChannelUseCase
import app.query.JoinChannelUseCase
import app.query.LeaveChannelUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UnJoinedClubCardData
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ClubRecommendationViewModel(
    private val mGetDiscoverChannelUseCase: GetDiscoverChannelUseCase,
    private val mJoinChannelUseCase: JoinChannelUseCase,
    private val mLeaveChannelUseCase: LeaveChannelUseCase,
    private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    /**
     * Set only when a fetch response carries a non-null cursor; a response without one leaves the
     * previous value in place.
     */
    var nextCursor: String? = null
        private set

    /**
     * Running tally kept by updateJoinState: it goes up on each join event and down on each leave
     * event for a club held in the cards. A new fetch does not reset it.
     */
    var joinedCount = 0
        private set

    /** The screen that opened the recommendations, for analytics; nothing hands one in yet. */
    var source: String? = null

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ClubEvent>()
    val events: SharedFlow<ClubEvent> = mutableEvents

    /**
     * Keeps the response order, and an entry equal to one already held is not added twice.
     * updateJoinState swaps in a new set rather than editing this one.
     */
    private var clubCards: MutableSet<UnJoinedClubCardData> = LinkedHashSet()

    /**
     * Counts the cards themselves, not the published items.
     */
    fun getClubCount()  = clubCards.size

    /**
     * Builds a list from clubCards, diffs it against a copy of the current items and publishes
     * that diff before items is replaced. It then publishes the empty flag for the new list.
     */
    private fun refreshItems() {
        val stalelisting = ArrayList(items)
        val latestListing = toDataModels()
        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(stalelisting, latestListing))
        updateUiState(ListState.ListDiffState(diffResult))
        items = latestListing.toList()
        updateUiState(ListState.EmptyState(items.isEmpty()))
    }

    private fun fetchClubSuggestions(isReload: Boolean) {
        // Nothing is requested when disposables is null.
        disposables?.let {
            it.add(
                mGetDiscoverChannelUseCase.loadGenres()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { ex ->
                        updateUiState(ListState.LoadingState(false))
                    }
                    .doOnNext { props ->
                        updateUiState(ListState.LoadingState(false))
                    }
                    .subscribe({ response ->
                        setHasMore(2, false)
                        // A response replaces the whole card set rather than appending to it; map
                        // is used here only for the adding it does.
                        clubCards.clear()
                        response.pubs.map {
                            clubCards.add(
                                UnJoinedClubCardData.ClubRecommendationData(
                                    ChannelData.fromResponse(
                                        it
                                    )
                                )
                            )
                        }

                        val cursor = response.nextCursor()
                        cursor?.let { nextCursor = it }

                        // Passes isReload through from fetch so collectors can tell a reload from
                        // another load.
                        sendClubRecommendationAction(ClubEvent.ClubRecommendationFetch(isReload))
                        refreshItems()
                        emitScrollState(ScrollState())
                    }, { ex ->
                        handleException(ex, "Failed to fetch Club Suggestions") { errorInfo ->
                            updateUiState(ListState.ErrorState(errorInfo))
                        }
                    }, {
                        // On completion the empty flag is published again from the current items.
                        updateUiState(ListState.EmptyState(items.isEmpty()))
                    })
            )
        }
    }

    override fun fetch(loadBackward: Boolean, isReload: Boolean, loadMorePageCount: Int) {
        // The base fetch runs first, then the club request. The paging arguments are not passed
        // on, since loadGenres takes none.
        super.fetch(loadBackward, isReload, loadMorePageCount)

        fetchClubSuggestions(isReload)

    }

    override fun onInitialize() {
        super.onInitialize()

        // Both bus subscriptions go into the same bag as the requests, so they are disposed with
        // it. Without this step, join and leave results never reach the cards.
        disposables?.let { bag ->
            val leaveCodeNameEventSubscription = mRxEventBus.observeLive(ChannelLeftEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A ChannelLeftEvent event clears the join state of the club whose code matches. A
                    // ChannelJoinedEvent event sets it, using position as the club id.
                    updateJoinState(it.code, false)
                }, {
                    Logger.e(it, "Failed to receive Leave Pub event!")
                })

            val followChannelEventSubscription = mRxEventBus.observeLive(ChannelJoinedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateJoinState(it.position, true)
                }, {
                    Logger.e(it, "Failed to receive Follow User event")
                })

            bag.addAll(leaveCodeNameEventSubscription, followChannelEventSubscription)
        }
    }

    /**
     * Copies the cards into a new list, so items never shares the set that fetches and
     * updateJoinState replace.
     */
    private fun toDataModels() : List<DataModel> {
        val discoverChannelCards = ArrayList<DataModel>()
        discoverChannelCards.addAll(clubCards)
        return discoverChannelCards
    }

    // Rebuilds the cards with the new join state of the matching club and updates the joined count
    private fun updateJoinState(clubId: Int, follow: Boolean) {
        // Holds the new join state of the matched card. A leave resets it to false, so it ends
        // true only after a join event for a held club.
        var channelJoined = false
        val newClubCards = LinkedHashSet<UnJoinedClubCardData>()

        for (clubCard in clubCards) {
            if (clubCard.channelData.id == clubId) {
                channelJoined = true
                if (follow) {
                    joinedCount++
                } else {
                    joinedCount--
                    channelJoined = false
                }
                // Example: with joinedCount 0, a join event for club 7 rebuilds card 7 with join
                // state 1, raises the count to 1 and sends JoinedClubsChange(1, 1, 7). A later
                // leave event for club 7 gives state 0, count 0 and JoinedClubsChange(0, 0, 7).
                val modified = ChannelData.withJoinState(clubCard.channelData, if (channelJoined) 1 else 0)

                newClubCards.add(UnJoinedClubCardData.ClubRecommendationData(modified))

            } else {
                newClubCards.add(clubCard)
            }
        }

        // Sent even when no card matched; in that case it carries the unchanged count and state 0.
        sendClubRecommendationAction(ClubEvent.JoinedClubsChange(joinedCount, if (channelJoined) 1 else 0, clubId))

        // The set is replaced before refreshItems so the diff is taken against the new cards.
        clubCards = newClubCards

        refreshItems()
    }

    /**
     * The success callback leaves the cards untouched; the card's join state changes only when a
     * ChannelJoinedEvent arrives through the bus.
     */
    fun joinClub(clubId: Int) {

        updateUiState(ListState.LoadingState(true))

        disposables?.let { bag ->

            bag.add(
                mJoinChannelUseCase.execute(JoinChannelUseCase.Params(clubId, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { props ->
                        updateUiState(ListState.LoadingState(false))
                    }
                    .doOnError { ex ->
                        updateUiState(ListState.LoadingState(false))
                    }
                    .subscribe({ pubWrapper ->
                    }, { ex ->
                        val errorInfo = ErrorUtils.toErrorInfo(ex)
                        Logger.e(ex, ErrorUtils.formatError(errorInfo, "Failed to join Community"))
                        // doOnError has already cleared the loading flag by the time the error
                        // state is published.
                        updateUiState(ListState.ErrorState(errorInfo))
                    }, {
                        // Completion clears the loading flag too, which covers a stream that
                        // completes without emitting.
                        updateUiState(ListState.LoadingState(false))
                    })
            )
        }
    }

    /**
     * Works like joinClub but uses the leave use case; the card is updated only by the
     * ChannelLeftEvent on the bus.
     */
    fun leaveClub(clubId: Int) {

        updateUiState(ListState.LoadingState(true))

        disposables?.let { bag ->

            bag.add(
                mLeaveChannelUseCase.fetch(LeaveChannelUseCase.IdCountStringParams(clubId, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { props ->
                        updateUiState(ListState.LoadingState(false))
                    }
                    .doOnError { ex ->
                        updateUiState(ListState.LoadingState(false))
                    }
                    .subscribe({ response ->
                    }, { ex ->
                        val errorInfo = ErrorUtils.toErrorInfo(ex)
                        Logger.e(ex, ErrorUtils.formatError(errorInfo, "Failed to join Community"))
                        updateUiState(ListState.ErrorState(errorInfo))
                    }, {
                        updateUiState(ListState.LoadingState(false))
                    })
            )
        }
    }

    private fun sendClubRecommendationAction(action: ClubEvent) {
        // Launching in viewModelScope lets non-suspending callers emit, and the launch is
        // cancelled with the view model.
        viewModelScope.launch {
            mutableEvents.emit(action)
        }
    }

}
