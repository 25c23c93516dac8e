/*
 * Provides the header row of a member list for MemberHeaderCard items. Each created
 * MemberHeaderViewHolder is wired to the one SeeAllListener the delegate was built with, and
 * binding passes the card on unchanged.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialMembersHeaderBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.MemberHeaderCard
import `in`.melvivan.one.ui.adapter.viewholder.MemberHeaderViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SeeAllListener

internal class MemberHeaderDelegate(
    private val memberHeaderListener: SeeAllListener
) : AdapterDelegate<MemberHeaderCard, DataModel, MemberHeaderViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup): MemberHeaderViewHolder {
        return MemberHeaderViewHolder(
            PartialMembersHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            memberHeaderListener
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is MemberHeaderCard
    }

    override fun onBindViewHolder(
        item: MemberHeaderCard,
        holder: MemberHeaderViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so any update rebinds the whole header.
        holder.bind(item)
    }

}
