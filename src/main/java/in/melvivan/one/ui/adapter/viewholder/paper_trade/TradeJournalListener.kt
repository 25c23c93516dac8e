/*
 * Trade journal callbacks for see more, AI speak and item click, each given the entry's
 * TradeJournalExpandableData; PaperTradeListener inherits them.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import `in`.melvivan.data.api.model.TradeJournalExpandableData

interface TradeJournalListener {
    fun onSeeMoreTradeJournalItemClick(tradeJournal: TradeJournalExpandableData)
    fun onAiSpeakTradeJournalClick(tradeJournal: TradeJournalExpandableData)
    fun onTradeJournalItemClick(tradeJournal: TradeJournalExpandableData)
}
