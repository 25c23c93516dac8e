/*
 * Renders a group card from a ChannelData and routes taps back to an optional listener. `bind`
 * first fills the text, join state, badges and up to three member avatars, then attaches click
 * handlers that capture the same data. The card type chosen at construction then adjusts which
 * controls show and how the card is spaced. Each bind resets every property it touches, so a
 * recycled holder does not keep state from an earlier group.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.google.android.material.imageview.ShapeableImageView
import app.binding.UnjoinedGroupFeedCardBinding
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.data.util.NumberUtils
import androidx.recyclerview.widget.RecyclerView

/**
 * `cardType` is fixed for the life of the holder, so every group bound to it gets the same layout
 * variant.
 */
class GroupCardViewHolder(
    private val binding: UnjoinedGroupFeedCardBinding,
    private val callback: ClubCardListener?,
    private val cardType: UnJoinedCardViewType,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fills the avatar views by position: view i shows member i. If `members` is null or has fewer
     * entries than there are views, the extra views get the anonymous placeholder. For example,
     * two members leave the third view as a placeholder.
     */
    private fun bindMemberAvatars(data: ChannelData, memberViews: List<ShapeableImageView>) {
        memberViews.forEachIndexed { i, _ ->
            val member = data.members?.getOrNull(i)
            if (member != null) {
                AvatarImageLoader.loadAvatar(
                    memberViews[i],
                    member.thumbUrl(),
                    member.username(),
                    binding.root.resources.getDimensionPixelSize(R.dimen.group_avatar_member_size)
                )
            } else {
                // The placeholder must be set explicitly, or a recycled view would keep an avatar
                // from a previously bound group.
                memberViews[i].setImageResource(R.drawable.ic_anonymous_profile)
            }
        }

        binding.textMemberCount.run {
            // The count comes from `numMembers`, not from the size of the members list, so it can
            // exceed the three avatars shown.
            val memberCount = NumberUtils.formatCompact(data.numMembers.toDouble())
            text = memberCount
            visibility = View.VISIBLE
        }

    }

    private fun bindCardContent(data: ChannelData) {
        binding.run {

            textGroupName.text = data.name
            textGroupDesc.text = data.description

            val joinText: Int
            // A `joinStatus` of zero gives the join label, a raised card and a selected button.
            // Any other value gives the joined label, a flat card and a selected root.
            // `refreshDrawableState` lets the button's selector drawable follow the new selected
            // flag.
            if (data.joinStatus == 0) {
                joinText = R.string.label_text_join
                root.cardElevation = 4f
                constraintLayoutRoot.isSelected = false
                btnJoinNow.isSelected = true
                btnJoinNow.refreshDrawableState()
            } else {
                joinText = R.string.label_text_joined
                root.cardElevation = 0f
                constraintLayoutRoot.isSelected = true
                btnJoinNow.isSelected = false
                btnJoinNow.refreshDrawableState()
            }

            textFeaturedGroup.setVisibleOrGone(data.featured > 0)
            // Subtype 37 adds a trailing crown icon. Every other subtype clears the compound
            // drawables, so a reused view does not keep the crown.
            if (data.subType == 37){
                textGroupName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_pro_club_crown,0)
            }else{
                textGroupName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
            binding.btnJoinNow.setText(joinText)

            bindMemberAvatars(data, listOf(imageMember1, imageMember2, imageMember3))

            when (cardType){
                UnJoinedCardViewType.ON_BOARDING -> {
                    btnJoinNow.visibility = View.VISIBLE
                    imageEnterClub.visibility = View.GONE
                }
                // This branch runs after the join-status branch, so its zero elevation overrides
                // the raised card that an unjoined group would otherwise get.
                UnJoinedCardViewType.MAIN_FEED -> {
                    btnJoinNow.visibility = View.GONE
                    textGroupDesc.minLines = 3
                    root.cardElevation = 0f
                    root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = root.resources.getDimensionPixelSize(R.dimen.general_spacing_half)
                        marginStart = root.resources.getDimensionPixelSize(R.dimen.general_spacing_half)
                    }
                }
                UnJoinedCardViewType.CLUB_DISCOVER -> {
                    btnJoinNow.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun bindClickListeners(data: ChannelData) {
        binding.run {
            // Each handler captures the `data` from this bind and hands it to the listener. When
            // the listener is null, taps do nothing.
            root.setOnClickListener {
                callback?.onItemClick(data)
            }

            btnJoinNow.setOnClickListener {
                callback?.joinGroup(data)
            }

            // The three avatars and the count label share one handler, so any of them opens the
            // member list.
            ViewHelper.setClickListeners(
                { callback?.onMembersClick(data) },
                imageMember1, imageMember2, imageMember3, textMemberCount)
        }
    }

    fun bind(data: ChannelData) {
        bindCardContent(data)
        bindClickListeners(data)
    }
}
