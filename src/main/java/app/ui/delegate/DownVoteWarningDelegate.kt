/*
 * Shows a warning row on the dislike tab: any DownVoteWarningMessageData item is claimed, its
 * binding is inflated, and each bind passes only the item's downVoteCount to the view holder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DislikeTabWarningMessageBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.DownVoteWarningViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class DownVoteWarningDelegate: AbsListItemAdapterDelegate<ViewHolderData.DownVoteWarningMessageData, DataModel, DownVoteWarningViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup): DownVoteWarningViewHolder {
        val viewBinding = DislikeTabWarningMessageBinding.inflate(LayoutInflater.from(parent.context))
        return DownVoteWarningViewHolder(viewBinding)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is ViewHolderData.DownVoteWarningMessageData
    }

    override fun onBindViewHolder(
        item: ViewHolderData.DownVoteWarningMessageData,
        holder: DownVoteWarningViewHolder,
        payloads: List<Any>,
    ) {
        // The holder gets the count alone, not the item, so no other field of the message data
        // affects the row. Payloads are ignored, so every bind is full.
        holder.bindWarning(item.downVoteCount)
    }

}
