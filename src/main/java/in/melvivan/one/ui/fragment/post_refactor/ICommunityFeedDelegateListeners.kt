/*
 * Community feed contract: the shared post callbacks plus filter-card, trade-filter and
 * community-post-detail listeners, so one object can serve all those view holders.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.TradeFilterCardViewHolder

interface ICommunityFeedDelegateListeners :
    PostCommonCallbacks,
    FilterCardViewHolder.FilterClickListener,
    TradeFilterCardViewHolder.TradeFilterListener,
    CommunityPostDetailViewHolder.CommunityPostActionListener
