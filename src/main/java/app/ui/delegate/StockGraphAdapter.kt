/*
 * Shows StockGraphCardData as graph cards. isForViewType accepts only that type, and
 * createViewHolder inflates StockGraphBinding into a StockGraphViewHolder that holds the position
 * click listener. onBindViewHolder hands the card data to bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockGraphCardData
import `in`.melvivan.one.ui.adapter.viewholder.ItemPositionClickListener
import `in`.melvivan.one.ui.adapter.viewholder.StockGraphViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.StockGraphBinding

/**
 * A single ItemPositionClickListener serves every graph holder this delegate builds.
 */
class StockGraphAdapter (private val mIStockGraphViewHolderInterface: ItemPositionClickListener) :
    AdapterDelegate<StockGraphCardData, DataModel, StockGraphViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is StockGraphCardData
    }

    override fun createViewHolder(parent: ViewGroup): StockGraphViewHolder {

        // Inflated with the parent for layout params but not attached, so the caller decides when
        // the view joins the parent.
        val binding = StockGraphBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StockGraphViewHolder(binding, mIStockGraphViewHolderInterface)
    }

    override fun onBindViewHolder(
        item: StockGraphCardData,
        holder: StockGraphViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }
}
