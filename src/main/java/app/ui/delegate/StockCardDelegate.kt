package app.ui.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PaperTradeWatchlistBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewListener
import ma.a_2

/**
 * listener may be null and is handed unchanged to each holder.
 */
class StockCardDelegate(private val listener: PaperTradeWatchlistCardViewListener?) : a_2<StockCardData, DataModel, PaperTradeWatchlistCardViewHolder>() {

    override fun h(
        item: StockCardData,
        holder: PaperTradeWatchlistCardViewHolder,
        payloads: List<Any>
    ) {
        // Only payloads[0] is checked. A Bundle there leads to partialBind with that bundle, while
        // an empty list or another type rebinds fully.
        if (payloads.isNotEmpty() && payloads[0] is Bundle) {
            holder.partialBind(payloads[0] as Bundle, item)
        } else {
            holder.bind(item)
        }
    }

    override fun c(parent: ViewGroup): PaperTradeWatchlistCardViewHolder {
        return PaperTradeWatchlistCardViewHolder(
            PaperTradeWatchlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun f(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is StockCardData
    }
}
