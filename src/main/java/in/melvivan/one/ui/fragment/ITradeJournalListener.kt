/*
 * Extends TradeJournalItemListener alone and adds no members of its own.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeJournalItemListener

interface ITradeJournalListener: TradeJournalItemListener
