/*
 * Shows ReputationBreakdownData entries as breakdown rows. isForViewType claims them,
 * onCreateViewHolder inflates PartialReputationBreakdownBinding with the delegate's listener, and
 * onBindViewHolder hands the data to ReputationBreakdownViewHolder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialReputationBreakdownBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ReputationBreakdownData
import `in`.melvivan.one.ui.adapter.viewholder.ReputationBreakdownListener
import `in`.melvivan.one.ui.adapter.viewholder.ReputationBreakdownViewHolder

class ReputationBreakdownDelegate(
    private val mReputationBreakdownViewListener: ReputationBreakdownListener
) : AdapterDelegate<ReputationBreakdownData, DataModel, ReputationBreakdownViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ReputationBreakdownViewHolder {
        // Every holder shares the one listener passed to the delegate.
        return ReputationBreakdownViewHolder(
            PartialReputationBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mReputationBreakdownViewListener
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // Tests the entry at position in items instead of the item argument.
        return items[position] is ReputationBreakdownData
    }

    override fun onBindViewHolder(
        item: ReputationBreakdownData,
        holder: ReputationBreakdownViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not read, and each bind passes the whole item.
        holder.bind(item)
    }
}
