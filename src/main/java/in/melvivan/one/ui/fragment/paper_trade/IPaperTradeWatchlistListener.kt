/*
 * Gathers the search hint, search finish, watchlist card and paper trade action callbacks into one
 * listener type, so a single implementer can be handed to each of those sources.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.one.ui.adapter.viewholder.SearchCommunityHintViewHolder.OnSearchHintClickListener
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeActions
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewListener
import `in`.melvivan.one.ui.fragment.SearchBottomSheetFragment.OnFinishSearchListener

interface IPaperTradeWatchlistListener : OnSearchHintClickListener,
                                OnFinishSearchListener,
                                 PaperTradeWatchlistCardViewListener,
                                 PaperTradeActions
