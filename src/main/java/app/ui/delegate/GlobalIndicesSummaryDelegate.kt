package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.GlobalIndicesSummaryBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.GlobalIndicesSummaryData
import `in`.melvivan.one.ui.adapter.viewholder.GlobalIndicesListener
import `in`.melvivan.one.ui.adapter.viewholder.GlobalIndicesViewHolder
import ma.a_2

class GlobalIndicesSummaryDelegate(private val listener: GlobalIndicesListener) : a_2<GlobalIndicesSummaryData, DataModel, GlobalIndicesViewHolder>() {
    override fun c(parent: ViewGroup): GlobalIndicesViewHolder {
        // The listener is shared by every holder created here.
        return GlobalIndicesViewHolder(
            GlobalIndicesSummaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }

    override fun f(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Matches any GlobalIndicesSummaryData; items and position are unused.
        return item is GlobalIndicesSummaryData
    }

    override fun h(
        item: GlobalIndicesSummaryData,
        holder: GlobalIndicesViewHolder,
        payloads: List<Any>
    ) {
        // Passes the whole item to bindSummary. Payloads are ignored, so every update is a full
        // summary bind.
        holder.bindSummary(item)
    }
}
