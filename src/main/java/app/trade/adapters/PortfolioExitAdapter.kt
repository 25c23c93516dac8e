/*
 * Supplies partial-exit order cards to a delegate-based list for PortfolioExitOrderViewHolderData
 * items. Every PaperTradeExitViewHolder it creates shares the constructor's
 * TradeSelectionListener. Binding takes one of two paths: a full bind of the item, or, when change
 * payloads are present, a lighter refresh of only the trade's returns.
 */
package app.trade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialExitOrderCardBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.ViewHolderData.PortfolioExitOrderViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeExitViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeSelectionListener

class PortfolioExitAdapter (
    private val exitListener: TradeSelectionListener
) : AdapterDelegate<PortfolioExitOrderViewHolderData, DataModel, PaperTradeExitViewHolder>(){

    override fun onBindViewHolder(
        item: PortfolioExitOrderViewHolderData,
        holder: PaperTradeExitViewHolder,
        payloads: List<Any>
    ) {
        // Any non-empty payload list counts as a returns update, whatever it holds. Only
        // updateReturns(item.trade) runs, and the early return keeps bind from redrawing the whole
        // card.
        if(payloads.isNotEmpty()){
            val data: TradeData = item.trade
            holder.updateReturns(data)
            return
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaperTradeExitViewHolder {
        val binding = PartialExitOrderCardBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return PaperTradeExitViewHolder(binding, exitListener)
    }

    override fun isForViewType(
        item: DataModel,
        items: List<DataModel>,
        position: Int
    ): Boolean {
        return item is PortfolioExitOrderViewHolderData
    }
}
