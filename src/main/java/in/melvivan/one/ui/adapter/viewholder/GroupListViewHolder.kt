/*
 * Shows a channel as a row with its name and description. Channels of sub type 37 get a crown
 * drawable at the end of the title. A tap on the row goes to ChannelCardListener with the bound
 * data.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.binding.GroupListCardItemBinding

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.one.R

class GroupListViewHolder(
    private val binding: GroupListCardItemBinding,
    private val listener: ChannelCardListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channelData: ChannelData) {
        bindContent(channelData)
        bindClickListener(channelData)
    }

    private fun bindClickListener(data: ChannelData) {
        binding.root.setOnClickListener {
            listener.onCardClickAction(data)
        }
    }

    private fun bindContent(data: ChannelData) {
        binding.textTitle.text = data.name
        binding.textDescription.text = data.description
        // Sub type 37 marks a pro club, shown with a crown icon
        if (data.subType == 37) {
            binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_pro_club_crown,
                0
            )
        } else {
            // Clearing the drawables matters because a recycled row may still carry the crown from
            // an earlier channel.
            binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
