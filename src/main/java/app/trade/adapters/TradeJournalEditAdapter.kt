/*
 * Supplies trade-journal rows to a delegate-based list. It claims every TradeJournalExpandableData
 * item and inflates TradeJournalItemBinding into a TradeJournalDetailViewHolder wired to the
 * constructor's TradeJournalItemListener. It binds by passing the item straight to the holder. The
 * same listener instance goes to every holder it creates.
 */
package app.trade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.TradeJournalItemBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeJournalDetailViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeJournalItemListener

class TradeJournalEditAdapter (private val editListener: TradeJournalItemListener) :
    AdapterDelegate<TradeJournalExpandableData, DataModel, TradeJournalDetailViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup): TradeJournalDetailViewHolder {
        val binding = TradeJournalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradeJournalDetailViewHolder(binding, editListener)
    }

    override fun isForViewType(
        item: DataModel,
        items: List<DataModel>,
        position: Int
    ): Boolean {
        return item is TradeJournalExpandableData
    }

    /**
     * Payloads are ignored, so every bind, partial or not, rebinds the whole item.
     */
    override fun onBindViewHolder(
        item: TradeJournalExpandableData,
        holder: TradeJournalDetailViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
