/*
 * Shows the paper trade summary card for ViewHolderData.PaperTradeSummaryData items. It chooses
 * between two holder entry points depending on whether a bind carries payloads. Holders are
 * created with the PaperTradeSummaryViewHolderListener passed to the constructor.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialPaperTradeSummaryBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeSummaryViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeSummaryViewHolderListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class PaperTradeSummaryDelegate(private val listener: PaperTradeSummaryViewHolderListener) : AbsListItemAdapterDelegate<ViewHolderData.PaperTradeSummaryData, DataModel, PaperTradeSummaryViewHolder>() {

    /**
     * Any non-empty payload list, whatever it contains, leads to bindDetails, and the payload
     * contents are never read. An empty list, as on a first bind or a change without payload,
     * leads to bind.
     */
    override fun onBindViewHolder(
        item: ViewHolderData.PaperTradeSummaryData,
        holder: PaperTradeSummaryViewHolder,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            holder.bindDetails(item)
        } else {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaperTradeSummaryViewHolder {
        return PaperTradeSummaryViewHolder(
            PartialPaperTradeSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), listener
        )
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is ViewHolderData.PaperTradeSummaryData
    }
}
