/*
 * Callbacks for a click and an action on a single trade journal entry, each given its
 * TradeJournalExpandableData.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import `in`.melvivan.data.api.model.TradeJournalExpandableData

interface TradeJournalItemListener {
    fun onTradeJournalItemClick(tradeJournal: TradeJournalExpandableData)
    fun onTradeJournalItemAction(tradeJournal: TradeJournalExpandableData)
}
