/*
 * Loads paged member statistics for a channel and turns them into member cards, grouped under
 * headers when no member type is set. setChannelAndType has to be called before fetch, because the
 * request reads channel and memberType. A fetch that does not load further clears the accumulated
 * rows and restarts at page 1. A further-page fetch increments the page and appends to the same
 * rows. Each response is stored, turned into rows, diffed against the previous items and set.
 */
package `in`.melvivan.viewmodels.groups

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.MemberCardData
import `in`.melvivan.data.api.model.ViewHolderData.MemberHeaderCard
import `in`.melvivan.one.model.CommunityStats
import `in`.melvivan.one.model.Member
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import app.query.ChartLoader

class GroupMemberListViewModel(
    private val mGetPubMembersUseCase: ChartLoader
) : BaseRecyclerViewModel() {

    /**
     * Holds only the latest response; buildMemberItems reads it to append rows.
     */
    private var memberListData: CommunityStats? = null
    /**
     * Accumulates rows across pages and is cleared only when a fetch restarts at page 1.
     */
    private val members = mutableListOf<DataModel>()
    var memberType: String = ""
        private set
    var channel: ChannelData? = null
        private set

    private var pageNumber = 1

    override fun fetch(
        showNetworkCheckToast: Boolean,
        canLoadBackward: Boolean,
        currentPageSize: Int
    ) {
        super.fetch(showNetworkCheckToast, canLoadBackward, currentPageSize)
        fetchGroupMembers(showNetworkCheckToast)
    }

    /**
     * Headers are added only when no member type is set. The second argument is true when the
     * header is the first row, for example the top post creators header on an empty list.
     */
    private fun addHeaderAndMembers(headerType: MemberHeaderCard.MemberHeaderType, members: List<Member>) {
        if(isQueryEmpty())
            this.members.add(MemberHeaderCard.of(headerType, this.members.isEmpty()))
        this.members.addAll(members.map { MemberCardData.create(it, headerType.memberListViewType) })
    }

    private fun fetchGroupMembers(canLoadBackward: Boolean) {
        // Determine the page number to use
        val pageNumber = when {
            canLoadBackward -> {
                // The incremented value is stored before use, so the request after page 1 sends 2.
                this.pageNumber++
                this.pageNumber
            }
            else -> {
                // Starting over resets the UI state and empties the accumulated rows before page 1
                // is requested.
                updateUiState(ListState.InitialState)
                this.members.clear()
                this.pageNumber = 1
                1
            }
        }

        // Create a request object for data loading
        val request = ChartLoader.ChartRequest(
            channel?.id,
            pageNumber,
            memberType
        )

        // Load data and process it
        callBaseModelAPI(
            mGetPubMembersUseCase.load(request),
            onSuccess = { statsData ->
                // Store the response
                setMemberData(statsData)

                // Create new items for processing
                val oldItems = items
                val newItems = ArrayList(buildMemberItems())

                // Determine the count of items
                val listSize = when {
                    // The size comes from the first non-null list, checked as recent members, then
                    // top commenters, then top post creators. With a member type set, a page of 20
                    // allows another load, while 12 ends paging.
                    statsData.recentMembers != null -> statsData.recentMembers?.size
                    statsData.topCommenters != null -> statsData.topCommenters?.size
                    statsData.topPostCreators != null -> statsData.topPostCreators?.size
                    else -> null
                }

                // More pages only for a set member type that returned a full page
                setHasMore(2, !isQueryEmpty() && listSize == 20)

                // Calculate DiffResult and update UI
                val difResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))
                updateUiState(ListState.ListDiffState(difResult))

                // Set the new items for later use
                setItems(newItems)

            },
            exceptionMessage = "Failed to fetch OnBoard Discover Communities"
        )
    }

    /**
     * Appends to members instead of rebuilding, in the order top post creators, top commenters,
     * recent members, and skips null or empty groups. With no stored response it returns members
     * unchanged.
     */
    private fun buildMemberItems(): List<DataModel> {
        val stats = memberListData ?: return members

        stats.topPostCreators?.let {
            if (it.isNotEmpty()) addHeaderAndMembers(MemberHeaderCard.MemberHeaderType.TOP_POST_CREATORS, it)
        }

        stats.topCommenters?.let {
            if (it.isNotEmpty()) addHeaderAndMembers(MemberHeaderCard.MemberHeaderType.TOP_COMMENTERS, it)
        }

        stats.recentMembers?.let {
            if (it.isNotEmpty()) addHeaderAndMembers(MemberHeaderCard.MemberHeaderType.RECENT_MEMBERS, it)
        }

        return members
    }

    private fun setMemberData(statsData: CommunityStats) {
        memberListData = statsData
    }

    /**
     * An empty member type means the combined view: headers are shown and paging stays off.
     */
    private fun isQueryEmpty(): Boolean{
        return memberType.isEmpty()
    }

    /**
     * Only stores the values; the next fetch puts them into its request.
     */
    fun setChannelAndType(channel: ChannelData?, memberType: String) {
        this.channel = channel
        this.memberType = memberType
    }
}
