/*
 * Binds a joined-group card: the name with a crown icon for one subtype, a last-posted line,
 * member avatars or a members label depending on the expanded flag, and a divider shown when
 * enabled. `bind` fills the views first and then attaches listeners that forward to
 * `ChannelListener` with the channel captured at that moment. `bindLastPostTime` is public and
 * only touches the last-post text and its dot, so it can refresh the time without rebinding the
 * rest. Visibility is set in both branches each time, because recycled views keep whatever state
 * the previous item left.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.text.format.DateUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.GroupFeedCardBinding
import collage.performAction
import com.google.android.material.imageview.ShapeableImageView
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.ViewHelper

class JoinedGroupFeedCardViewHolder(
    private val mBinding: GroupFeedCardBinding,
    private val cardActionCallBack: ChannelListener
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(channelData: ViewHolderData.ChannelCardData) {
        bindChannelCard(channelData)
        val data = channelData.channel
        bindListeners(data)
    }

    /**
     * The line appears only when a last-post time exists and the card is clickable. Otherwise the
     * dot is hidden with the text, so no stray separator remains.
     */
    fun bindLastPostTime(channelCardData: ViewHolderData.ChannelCardData) {
        val lpTime = channelCardData.channel.lpTime
        if (lpTime != null && channelCardData.isClickable) {
            // Passes the last-post time with second and minute constants, and the
            // a-few-seconds-ago label as the fallback text. The result is placed into the
            // last-posted label.
            val timeText = DateTextUtils.getTimeSpanOrFallback(
                mBinding.root.context,
                lpTime,
                DateUtils.SECOND_IN_MILLIS,
                DateUtils.MINUTE_IN_MILLIS,
                mBinding.getFormattedString(R.string.label_a_few_seconds_ago),
                "",
                65536
            )
            mBinding.textLastPost.text = mBinding.getFormattedString(R.string.label_last_posted_time, timeText)
            arrayOf(mBinding.textLastPost, mBinding.textDot).performAction { isVisible = true }
        } else {
            arrayOf(mBinding.textLastPost, mBinding.textDot).performAction { isGone = true }
        }
    }

    private fun bindListeners(data: ChannelData) {
        // Each bind replaces these listeners, so a recycled card never reports an earlier channel.
        mBinding.root.setOnClickListener { cardActionCallBack.onItemClick(data) }
        // The three avatars and the member count all open the same members action.
        ViewHelper.setClickListeners(
            View.OnClickListener { cardActionCallBack.onMembersClick(data) },
            mBinding.imageMember1,
            mBinding.imageMember2,
            mBinding.imageMember3,
            mBinding.textMemberCount)
        mBinding.textLastPost.setOnClickListener { cardActionCallBack.onLastPostInfoClick(data) }
    }

    /**
     * Image views are filled by position from `members`. A null list or a short one leaves the
     * remaining views with the anonymous placeholder; for example, two members means the third
     * view shows the placeholder. The count is shown here as a bare compact number.
     */
    private fun bindMemberAvatars(data: ChannelData, imageViews: List<ShapeableImageView>) {
        imageViews.forEachIndexed { index, imageView ->
            val member = data.members?.getOrNull(index)
            if (member != null) {
                AvatarImageLoader.loadAvatar(
                    imageViews[index],
                    member.thumbUrl(),
                    member.username(),
                    mBinding.root.resources.getDimensionPixelSize(R.dimen.group_avatar_member_size)
                )
            } else {
                imageView.setImageResource(R.drawable.ic_anonymous_profile)
            }
        }
        mBinding.textMemberCount.apply {
            text = NumberUtils.formatCompact(data.numMembers)
            isVisible = true
        }
    }

    private fun bindChannelCard(channelCardData: ViewHolderData.ChannelCardData) {
        val channel = channelCardData.channel
        mBinding.apply {
            textGroupName.text = channel.name
            // Subtype 37 gets a crown at the end of the name. The else branch clears the drawable
            // because a recycled view may still hold the crown.
            if (channel.subType == 37) {
                textGroupName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_pro_club_crown_16dp, 0
                )
            } else {
                textGroupName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        bindLastPostTime(channelCardData)
        // Expanded cards show the avatars plus a bare count. Collapsed cards hide the avatars and
        // wrap the count in the members label.
        if (channelCardData.isExpanded) {
            bindMemberAvatars(
                channelCardData.channel,
                listOf(mBinding.imageMember1, mBinding.imageMember2, mBinding.imageMember3)
            )
            arrayOf(mBinding.imageMember1, mBinding.imageMember2, mBinding.imageMember3).performAction {
                isVisible = true
            }
        } else {
            mBinding.textMemberCount.apply {
                text = mBinding.getFormattedString(
                    R.string.label_members_value,
                    NumberUtils.formatCompact(channelCardData.channel.numMembers)
                )
                isVisible = true
            }
            arrayOf(mBinding.imageMember1, mBinding.imageMember2, mBinding.imageMember3).performAction {
                isGone = true
            }
        }

        // The divider follows `isEnabled`, independently of the expanded state.
        mBinding.divider.isVisible = channelCardData.isEnabled
    }
}
