/*
 * Bundles the community, search-hint, filter, watchlist-card, socket, search-sheet and fragment
 * contracts into one interface, so that one object can be handed to every watchlist list delegate
 * as its listener. The overrides add no bodies; they restate the inherited callbacks, so an
 * implementer must supply each one.
 */
package `in`.melvivan.one.ui.fragment.watchlist

import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SearchCommunityHintViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.WatchlistCardViewHolder
import `in`.melvivan.one.ui.fragment.SearchBottomSheetFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.SocketHandler

interface IWatchListDelegateListeners: UnReadCommunityViewHolder.CommunityActionListener, SearchCommunityHintViewHolder.OnSearchHintClickListener, FilterCardViewHolder.FilterClickListener, WatchlistCardViewHolder.Listener, SocketHandler.SubInstrumentProvider, SearchBottomSheetFragment.OnFinishSearchListener, IFragment {

    override fun onFinishSearch(search: SearchData)
    override fun removeCommunity(userPub: UserPubData, position: Int)
    override fun onCommunityItemClick(userPub: UserPubData, position: Int)
    override fun onLongPressItemClick(userPub: UserPubData, position: Int)
    override fun onSearchFilterClick(position: Int)
    override fun onLeftFilterClick()
    override fun onRightFilterClick()
    override fun onSearchCommunityClick(position: Int)
    override fun onEditClick(watchlist: WatchlistData, position: Int)
    /**
     * Comes from SocketHandler.SubInstrumentProvider; the implementer returns a String together
     * with a set of Int ids, and being a set it holds each id at most once.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int>>
}
