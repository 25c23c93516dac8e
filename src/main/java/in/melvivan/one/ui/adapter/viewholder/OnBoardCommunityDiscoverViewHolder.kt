/*
 * Renders one onboarding community row with the channel's name, its avatar and an add or added
 * state, and sends taps on the card, icon and label to the join listener. bind fills the views
 * from ChannelData and then installs listeners for that same item.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.OnboardCommunitySearchItemBinding
import collage.forEachItem
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.AvatarImageLoader

class OnBoardCommunityDiscoverViewHolder(
    private val mBinding: OnboardCommunitySearchItemBinding,
    private val mOnBoardCommunityCardListener: JoinCommunityListener
) : RecyclerView.ViewHolder(mBinding.root) {

    private fun bindListeners(data: ChannelData) {
        // The whole card, the add icon and the add label all trigger the join action
        forEachItem(mBinding.container, mBinding.imageAdd, mBinding.textAdd) {
            setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, so it reflects any moves
                // since binding.
                mOnBoardCommunityCardListener.onJoinCommunityClick(data, absoluteAdapterPosition)
            }
        }
    }

    private fun bindViews(data: ChannelData) {
        mBinding.textInstrumentLabel.text = data.name

        AvatarImageLoader.loadAvatar(
            mBinding.imageInstrument,
            data.imgUrl,
            data.name,
            NumberUtils.systemDpToPx(32)
        )

        // Only a joinStatus of exactly 1 shows the added check; any other value, including 0,
        // shows the add prompt.
        if (data.joinStatus == 1) {
            mBinding.textAdd.text = mBinding.getFormattedString(R.string.label_added)
            mBinding.imageAdd.setImageDrawable(mBinding.getDrawable(R.drawable.ic_action_green_check_circle_20dp))
            mBinding.textAdd.setTextColor(mBinding.getColorFromBinding(R.color.color_bg_checked))
        } else {
            mBinding.textAdd.text = mBinding.getFormattedString(R.string.label_add)
            mBinding.imageAdd.setImageDrawable(mBinding.getDrawable(R.drawable.ic_accent_circle_plus_24dp))
            mBinding.textAdd.setTextColor(mBinding.getColorFromBinding(R.color.color_accent))
        }
    }

    fun bind(channelData: ChannelData) {
        bindViews(channelData)
        // Each bind replaces the earlier click listeners, so taps report this channelData rather
        // than the item the row showed before.
        bindListeners(channelData)
    }

}
