/*
 * Supplies trade-journal rows built from EditTradeJournalBinding. It claims every
 * TradeJournalExpandableData item and creates TradeJournalViewHolder instances that all share the
 * constructor's TradeJournalListener. Binding passes the item to the holder unchanged.
 */
package app.trade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.EditTradeJournalBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeJournalListener
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeJournalViewHolder

class TradeJournalExpandableAdapter (private val editListener: TradeJournalListener)
    : AdapterDelegate<TradeJournalExpandableData, DataModel, TradeJournalViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup): TradeJournalViewHolder {
        val binding = EditTradeJournalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradeJournalViewHolder(binding, editListener)
    }

    /**
     * The match is decided by type alone; the position and the other items are not consulted.
     */
    override fun isForViewType(
        item: DataModel,
        items: List<DataModel>,
        position: Int
    ): Boolean {
        return item is TradeJournalExpandableData
    }

    /**
     * Payloads are ignored, so a partial change still triggers a full bind of the item.
     */
    override fun onBindViewHolder(
        item: TradeJournalExpandableData,
        holder: TradeJournalViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
