/*
 * Joins the community row action callbacks with the fragment contract, so one object can serve as
 * both.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder
import `in`.melvivan.one.ui.fragment.manager.IFragment

interface IPaperTradeSortDelegateListeners : UnReadCommunityViewHolder.CommunityActionListener,
    IFragment {
    /**
     * Restating these members adds no behaviour beyond the inherited callbacks.
     */
    override fun removeCommunity(userPub: UserPubData, position: Int)
    override fun onCommunityItemClick(userPub: UserPubData, position: Int)
    override fun onLongPressItemClick(userPub: UserPubData, position: Int)
}
