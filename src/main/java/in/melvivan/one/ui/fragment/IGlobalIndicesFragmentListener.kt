/*
 * Joins the paper-trade watchlist card and global indices listeners, so one implementer answers
 * both.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.GlobalIndicesListener
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewListener

interface IGlobalIndicesFragmentListener: PaperTradeWatchlistCardViewListener, GlobalIndicesListener
