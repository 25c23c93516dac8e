/*
 * Renders WatchlistHeaderCardData items as the watchlist header in paper trading screens. Actions
 * from the header go to the optional PaperTradeActions listener supplied at construction.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.WatchlistHeaderCardBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.WatchlistHeaderCardData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeActions
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistHeaderViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The nullable PaperTradeActions listener is passed to every holder as given.
 */
class PaperTradeWatchlistHeaderDelegate(private val listener: PaperTradeActions?) : AbsListItemAdapterDelegate<WatchlistHeaderCardData, DataModel, PaperTradeWatchlistHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): PaperTradeWatchlistHeaderViewHolder {
        return PaperTradeWatchlistHeaderViewHolder(
            WatchlistHeaderCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is WatchlistHeaderCardData
    }

    /**
     * Payloads are ignored, so every update rebinds the header in full.
     */
    override fun onBindViewHolder(
        item: WatchlistHeaderCardData,
        holder: PaperTradeWatchlistHeaderViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
