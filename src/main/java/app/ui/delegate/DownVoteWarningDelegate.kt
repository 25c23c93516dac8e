package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DislikeTabWarningMessageBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.DownVoteWarningViewHolder
import ma.a_2

class DownVoteWarningDelegate: a_2<ViewHolderData.DownVoteWarningMessageData, DataModel, DownVoteWarningViewHolder>()  {

    override fun c(parent: ViewGroup): DownVoteWarningViewHolder {
        // With no parent passed, the root view gets no layout params from the list.
        val viewBinding = DislikeTabWarningMessageBinding.inflate(LayoutInflater.from(parent.context))
        return DownVoteWarningViewHolder(viewBinding)
    }

    override fun f(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is ViewHolderData.DownVoteWarningMessageData
    }

    override fun h(
        item: ViewHolderData.DownVoteWarningMessageData,
        holder: DownVoteWarningViewHolder,
        payloads: List<Any>,
    ) {
        // The holder receives only the down-vote count; no other field of the item reaches it.
        holder.bindWarning(item.downVoteCount)
    }

}
