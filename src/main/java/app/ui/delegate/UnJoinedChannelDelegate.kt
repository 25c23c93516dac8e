/*
 * Shows ChannelData cards that match one fixed access mode and join status, using the unjoined
 * group card layout. The optional club listener and the view type given to the constructor go to
 * every GroupCardViewHolder it creates.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.UnjoinedGroupFeedCardBinding
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.viewholder.ClubCardListener
import `in`.melvivan.one.ui.adapter.viewholder.GroupCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.UnJoinedCardViewType
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class UnJoinedChannelDelegate(private val cardActionCallBack: ClubCardListener?,private val unJoinedCardViewType: UnJoinedCardViewType)  :
    AbsListItemAdapterDelegate<ChannelData, DataModel, GroupCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): GroupCardViewHolder {
        val binding = UnjoinedGroupFeedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupCardViewHolder(binding, cardActionCallBack, unJoinedCardViewType)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // All three checks must pass. A ChannelData with accessMode 5 and joinStatus 0 is claimed,
        // while joinStatus 1 or any other accessMode leaves it to other delegates. items[position]
        // is the same element passed as item.
        return ((items[position] is ChannelData) && (items[position] as ChannelData).accessMode == 5 && (items[position] as ChannelData).joinStatus == 0)
    }

    override fun onBindViewHolder(item: ChannelData, holder: GroupCardViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
