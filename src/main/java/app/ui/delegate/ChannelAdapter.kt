/*
 * Shows ChannelData as group list cards. isForViewType checks the list element at the given
 * position, and createViewHolder wraps GroupListCardItemBinding and the card callback in a
 * GroupListViewHolder. onBindViewHolder passes the channel to bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.viewholder.ChannelCardListener
import `in`.melvivan.one.ui.adapter.viewholder.GroupListViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.GroupListCardItemBinding

class ChannelAdapter(private val groupListCardActionCallback: ChannelCardListener) :
    AdapterDelegate<ChannelData, DataModel, GroupListViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // This tests items[position] rather than the item argument. Both give the same answer when
        // item is that element. A position outside items throws IndexOutOfBoundsException.
        return items[position] is ChannelData
    }

    override fun createViewHolder(parent: ViewGroup): GroupListViewHolder {
        val binding = GroupListCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The same callback instance is shared by every GroupListViewHolder this delegate creates.
        return GroupListViewHolder(binding, groupListCardActionCallback)
    }

    override fun onBindViewHolder(
        item: ChannelData,
        holder: GroupListViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

}
