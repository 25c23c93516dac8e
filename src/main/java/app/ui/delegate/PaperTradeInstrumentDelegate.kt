/*
 * Renders PaperTradeInstrumentCardData items as instrument text rows. The listener is nullable and
 * goes to every holder exactly as given, null included, so rows may be built with no click
 * handler.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TradeInstrumentTextBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PaperTradeInstrumentCardData
import `in`.melvivan.one.ui.adapter.viewholder.InstrumentLabelClickListener
import `in`.melvivan.one.ui.adapter.viewholder.PaperTradeInstrumentViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class PaperTradeInstrumentDelegate(private val listener: InstrumentLabelClickListener?) : AbsListItemAdapterDelegate<PaperTradeInstrumentCardData, DataModel, PaperTradeInstrumentViewHolder>() {

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is PaperTradeInstrumentCardData
    }

    /**
     * Payloads are ignored; each call binds the full item.
     */
    override fun onBindViewHolder(
        item: PaperTradeInstrumentCardData,
        holder: PaperTradeInstrumentViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaperTradeInstrumentViewHolder {
        return PaperTradeInstrumentViewHolder(
            TradeInstrumentTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }
}
