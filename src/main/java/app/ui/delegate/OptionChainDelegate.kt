/*
 * Shows OptionChainCardData items as chart rows and releases each holder's subscription when
 * RecyclerView recycles it. onCreateViewHolder gives every holder the same listener, isForViewType
 * claims items by type alone, and onBindViewHolder passes the item to the holder's bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.base.AdapterDelegate
import app.binding.OptionChainChartItemBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.OptionChainCardData
import `in`.melvivan.one.ui.adapter.viewholder.OptionChainListener
import `in`.melvivan.one.ui.adapter.viewholder.OptionChainViewHolder

class OptionChainDelegate(
    private val mOptionChainChartViewHolderListener: OptionChainListener
) : AdapterDelegate<OptionChainCardData, DataModel, OptionChainViewHolder>(){
    /**
     * The safe cast makes this a no-op for holders of other types. OptionChainViewHolder instances
     * are unsubscribed before reuse, so a later bind starts without the earlier item's
     * subscription.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? OptionChainViewHolder)?.unsubscribe()
    }
    override fun onCreateViewHolder(parent: ViewGroup): OptionChainViewHolder {
        return OptionChainViewHolder(
            OptionChainChartItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false),
            mOptionChainChartViewHolderListener)
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is OptionChainCardData
    }

    override fun onBindViewHolder(
        item: OptionChainCardData,
        holder: OptionChainViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }

}
