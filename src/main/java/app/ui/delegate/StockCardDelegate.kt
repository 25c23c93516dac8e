/*
 * Renders StockCardData items as paper trade watchlist cards. A Bundle payload triggers a partial
 * rebind, and anything else triggers a full bind. The nullable PaperTradeWatchlistCardViewListener
 * is given to each holder as is.
 */
package app.ui.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PaperTradeWatchlistBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class StockCardDelegate(private val listener: PaperTradeWatchlistCardViewListener?) : AbsListItemAdapterDelegate<StockCardData, DataModel, PaperTradeWatchlistCardViewHolder>() {

    /**
     * Only the first payload is checked. A Bundle there goes to partialBind with the current item,
     * so only the views covered by that Bundle need changing. An empty list, or a first payload
     * that is not a Bundle, gives a full bind. For example, notifyItemChanged(pos, bundle) takes
     * the partial path.
     */
    override fun onBindViewHolder(
        item: StockCardData,
        holder: PaperTradeWatchlistCardViewHolder,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty() && payloads[0] is Bundle) {
            holder.partialBind(payloads[0] as Bundle, item)
        } else {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaperTradeWatchlistCardViewHolder {
        return PaperTradeWatchlistCardViewHolder(
            PaperTradeWatchlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    /**
     * Every StockCardData item is claimed, with no further condition.
     */
    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is StockCardData
    }
}
