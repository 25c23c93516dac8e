/*
 * Shows channel cards for joined groups. Any ChannelCardData position is claimed, and a
 * JoinedGroupFeedCardViewHolder is built with the channel listener. Binding is either full or
 * limited to the last post time, depending on payloads.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.GroupFeedCardBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.ChannelListener
import `in`.melvivan.one.ui.adapter.viewholder.JoinedGroupFeedCardViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class JoinedGroupFeedDelegate(private val cardActionCallBack: ChannelListener) :
    AbsListItemAdapterDelegate<ViewHolderData.ChannelCardData, DataModel, JoinedGroupFeedCardViewHolder>() {

    override fun onBindViewHolder(
        item: ViewHolderData.ChannelCardData,
        holder: JoinedGroupFeedCardViewHolder,
        payloads: List<Any>,
    ) {
        // An empty payload list means a full bind, and any non-empty payload only refreshes the
        // last post time. For example, notifyItemChanged(i) rebinds the whole card, while
        // notifyItemChanged(i, anyPayload) updates just that time when the holder is rebound in
        // place.
        if (payloads.isEmpty()){
            holder.bind(item)
        }
        else {
            holder.bindLastPostTime(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): JoinedGroupFeedCardViewHolder {
        val binding =
            GroupFeedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JoinedGroupFeedCardViewHolder(binding, cardActionCallBack)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return items[position] is ViewHolderData.ChannelCardData
    }
}
