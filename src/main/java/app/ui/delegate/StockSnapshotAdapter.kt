/*
 * Shows StockSnapshotCardData as snapshot cards. isForViewType accepts only that type, and
 * createViewHolder inflates StockSnapshotBinding into a StockSnapShotViewHolder together with the
 * snapshot listener. onBindViewHolder passes each card to bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockSnapshotCardData
import `in`.melvivan.one.ui.adapter.viewholder.StockSnapShotViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.StockSnapshotListener
import app.ui.adapter.base.AdapterDelegate
import app.binding.StockSnapshotBinding

/**
 * listener is passed to every holder this delegate creates, so all snapshot cards report to one
 * object.
 */
class StockSnapshotAdapter(private val listener: StockSnapshotListener) :
    AdapterDelegate<StockSnapshotCardData, DataModel, StockSnapShotViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is StockSnapshotCardData
    }

    override fun createViewHolder(parent: ViewGroup): StockSnapShotViewHolder {
        val binding = StockSnapshotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StockSnapShotViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        item: StockSnapshotCardData,
        holder: StockSnapShotViewHolder,
        payloads: MutableList<Any>
    ) {
        // payloads are ignored here, so any update goes through the full bind.
        holder.bind(item)
    }
}
