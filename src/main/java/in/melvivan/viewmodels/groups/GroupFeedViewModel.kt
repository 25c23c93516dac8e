/*
 * Keeps a club feed split into joined club cards and not-yet-joined clubs grouped by category, and
 * turns both into one flat display list with section headers. fetch loads both lists through the
 * discover-channel use case and replaces them. Join and leave events from the bus move a single
 * club between the two lists locally, with no refetch. Every change goes through refreshFeedItems,
 * which diffs the previous items against the rebuilt list before storing it and emitting a scroll
 * state.
 */
package `in`.melvivan.viewmodels.groups

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.NavTabReSelectedEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.UnJoinedClubCategoryData
import `in`.melvivan.data.api.model.ViewHolderData.ChannelCardData
import `in`.melvivan.data.api.model.ViewHolderData.TextItemCard
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.ClubMembership
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ScrollState
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.GetDiscoverChannelUseCase

class GroupFeedViewModel(private val mGetDiscoverChannelUseCase: GetDiscoverChannelUseCase, private val mRxEventBus: RxBus) : BaseRecyclerViewModel() {

    /**
     * Cards in display order; joins insert at index 0, so the latest join shows first under "Your
     * Clubs".
     */
    private var joinedClubs = mutableListOf<ChannelCardData>()
    private var unJoinedClubs = mutableListOf<UnJoinedClubCategoryData>()

    override fun fetch(isReloadRequest: Boolean, isPaginationRequest: Boolean, page: Int) {
        super.fetch(isReloadRequest, isPaginationRequest, page)
        fetchGroupsList()
    }

    override fun onInitialize() {
        super.onInitialize()
        // The subscriptions are collected in disposables so they are released with it. Join and
        // leave events are observed on the main thread, where they change both club lists and
        // rebuild the feed.
        disposables?.addAll(
            mRxEventBus.observeLive(ChannelLeftEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        leaveChannelById(event.code)
                    },
                    { error ->
                        Logger.e(error, "Failed to receive Leave Pub event!")
                    }
                ),
            mRxEventBus.observeLive(ChannelJoinedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        joinChannelById(event.position)
                    },
                    { error ->
                        Logger.e(error, "Error in receiving Follow User event")
                    }
                ),
            mRxEventBus.observeLive(NavTabReSelectedEvent::class.java)
                // only reselection of the first tab scrolls this feed
                .filter({ event -> event.id == 0 })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        emitScrollState(
                            ScrollState(
                                isSmoothScroll = false,
                                isReselected = true,
                                isReselectedBottomNav = true
                            )
                        )
                    },
                    { error ->
                        Logger.e(error, "Failed to Smooth scroll club list Feed")
                    }
                )
        )
    }

    private fun fetchGroupsList() {
        callBaseModelAPI(
            mGetDiscoverChannelUseCase.loadArtists(),
            onSuccess = { membership: ClubMembership ->
                setLoadingBackward(false)
                unJoinedClubs = membership.unjoinedClubs.map { UnJoinedClubCategoryData.fromResponse(it) }.toMutableList()
                joinedClubs = membership.joinedClubs.map { ChannelCardData.ofEntity(it) }.toMutableList()
                refreshFeedItems()
                emitScrollState(ScrollState())
            },
            exceptionMessage = "Failed to fetch Discover clubs"
        )
    }

    /**
     * Hands out the live list typed as read-only, so callers see later join and leave changes to
     * it.
     */
    fun getUnJoinedClubs(): List<UnJoinedClubCategoryData> {
        return unJoinedClubs
    }

    private fun buildDisplayItems(): List<DataModel> {
        val joinedClubItems = mutableListOf<DataModel>()
        val result = mutableListOf<DataModel>()
        // One timestamp is taken and passed to every card built in this pass.
        val now = System.currentTimeMillis()

        joinedClubs.forEach { club ->
            joinedClubItems.add(ChannelCardData.ofChannelWithId(club.channel, now))
        }

        // A header is added only for a non-empty section. With no joined clubs, the list starts
        // with the "Discover Clubs" header and the category items.
        if (joinedClubItems.isNotEmpty()) {
            result.add(TextItemCard.ofWithMargin("Your Clubs", Margin(8f)))
            result.addAll(joinedClubItems)
        }

        if (unJoinedClubs.isNotEmpty()) {
            result.add(TextItemCard.ofWithMargin("Discover Clubs", Margin(12f)))
            result.addAll(unJoinedClubs)
        }

        return result
    }

    /**
     * Scans every category, and the last match wins. Example: category A holds clubs 3, 5 and 7.
     * Joining 5 puts its card at the top of joinedClubs and re-adds A with 3 and 7 at the front of
     * unJoinedClubs. Joining 3 and then 7 empties A, so A is dropped entirely.
     */
    private fun joinChannelById(id: Int) {
        var chan: ChannelData? = null
        var categoryData: UnJoinedClubCategoryData? = null

        unJoinedClubs.forEach { cat->
            cat.clubs?.forEach { club->
                if (club.id == id) {
                    chan = ChannelData.withJoinState(club, 1)
                    categoryData = cat
                }
            }
        }

        // If the id is not found in any category, nothing changes and no refresh or scroll is
        // emitted.
        chan?.let {
            joinedClubs.add(0, ChannelCardData.ofChannel(it))
            // the category keeps only the clubs that are still not joined
            val transient = mutableListOf<ChannelData>()
            categoryData?.clubs?.forEach { club ->
                if (club.id != it.id) {
                    transient.add(club)
                }
            }

            categoryData?.let { unJoinedClubs.remove(it) }
            if (transient.isNotEmpty()) {
                unJoinedClubs.add(0, UnJoinedClubCategoryData.create(categoryData, transient))
            }
            refreshFeedItems()
            emitScrollState(ScrollState())
        }
    }

    /**
     * Finds the joined card whose channel id matches; when several match, the last one is used.
     * That card's channel goes back to the front of the category whose category value matches. If
     * no category matches, a new single-club category is created at the top of the list.
     */
    private fun leaveChannelById(id: Int) {
        var chan: ChannelCardData? = null
        joinedClubs.forEach { if (it.channel.id == id) chan = it }
        chan?.let {
            val unJoinedClub = it.channel
            unJoinedClub?.let { uc->
                joinedClubs.remove(it)
                // put the channel back at the top of its category, creating the category if needed
                var catData: UnJoinedClubCategoryData? = null
                unJoinedClubs.forEach { cat -> if (cat.category == uc.category) catData = cat }
                if (catData == null) {
                    unJoinedClubs.add(0, UnJoinedClubCategoryData.create(
                            uc.categoryTitle,
                            uc.category,
                            listOf(uc)))
                } else {
                    unJoinedClubs.remove(catData)
                    // The clubs are copied into a new list so the old category object is not
                    // changed in place; the rebuilt category then goes to the front.
                    var clubs = catData?.clubs?.toMutableList()
                    clubs?.add(0, uc)
                    unJoinedClubs.add(0, UnJoinedClubCategoryData.create(catData, clubs))
                }

                refreshFeedItems()
                // Unlike the join and fetch paths, this scroll is emitted with a 200 delay.
                emitScrollState(ScrollState(), delayTime = 200)
            }
        }
    }

    private fun refreshFeedItems() {
        // The current items are copied first, so the diff compares a fixed snapshot even after
        // setItems replaces them.
        val oldList = ArrayList(getItems())
        val newList = buildDisplayItems()
        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
        updateUiState(ListState.ListDiffState(diffResult))
        setItems(newList)
        // Emptiness is read after setItems, so it reflects the new list.
        updateUiState(ListState.EmptyState(getItems().isEmpty()))
    }
}
