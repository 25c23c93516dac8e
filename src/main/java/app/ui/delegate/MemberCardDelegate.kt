/*
 * Turns MemberCardData entries into member rows. Any MemberCardData is claimed, the
 * MemberViewHolderBinding layout is inflated unattached, and each holder keeps the one listener
 * given to the delegate.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.MemberViewHolderBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.MemberCardData
import `in`.melvivan.one.ui.adapter.viewholder.MemberCardListener
import `in`.melvivan.one.ui.adapter.viewholder.MemberCardViewHolder

class MemberCardDelegate(
    private val memberCardListener: MemberCardListener
) : AdapterDelegate<MemberCardData, DataModel, MemberCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): MemberCardViewHolder {
        return MemberCardViewHolder(
            MemberViewHolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            memberCardListener
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // Matching is by type alone, so position and the rest of the list play no part.
        return item is MemberCardData
    }

    override fun onBindViewHolder(
        item: MemberCardData,
        holder: MemberCardViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not read, and every bind passes the whole item to the holder.
        holder.bind(item)
    }

}
