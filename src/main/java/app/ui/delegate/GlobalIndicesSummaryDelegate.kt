/*
 * Shows the global indices summary card for GlobalIndicesSummaryData items. Each
 * GlobalIndicesViewHolder is created with the listener from the constructor, so user actions on
 * any summary card go to that one listener.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.GlobalIndicesSummaryBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.GlobalIndicesSummaryData
import `in`.melvivan.one.ui.adapter.viewholder.GlobalIndicesListener
import `in`.melvivan.one.ui.adapter.viewholder.GlobalIndicesViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class GlobalIndicesSummaryDelegate(private val listener: GlobalIndicesListener) : AbsListItemAdapterDelegate<GlobalIndicesSummaryData, DataModel, GlobalIndicesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): GlobalIndicesViewHolder {
        return GlobalIndicesViewHolder(
            GlobalIndicesSummaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is GlobalIndicesSummaryData
    }

    /**
     * Calls the holder's bindSummary rather than a general bind. Payloads are not read, so any
     * change notification redraws the summary in full.
     */
    override fun onBindViewHolder(
        item: GlobalIndicesSummaryData,
        holder: GlobalIndicesViewHolder,
        payloads: List<Any>
    ) {
        holder.bindSummary(item)
    }
}
